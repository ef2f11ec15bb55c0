/*
 * Full-screen splash that waits three seconds, then opens HowToUseActivity and finishes itself so
 * back does not return to it. The timer is cancelled in onDestroy so that leaving early does not
 * start the next screen. The preference helpers read and write the same "pref" file as
 * NumberAdfirst.
 */
package cymenia.girlphonetele.prankmediaapps.GirlfriendNumberActivity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.InterstitialAd;

import cymenia.girlphonetele.prankmediaapps.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class SplashScreen extends Activity{
    TransparentProgressDialog pd;
    public InterstitialAd mInterstitialAd;
    String responsestr;
    JSONObject jsonObject;
    JSONArray json_results;
    CountDownTimer countdown=null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before content is set, so this comes ahead of
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.splash);
        // Runs 3000 ms with ticks every 500 ms; only onFinish does any work.
        countdown = new CountDownTimer(3000, 500){

			@Override
			public void onTick(long l) {

			}

			@Override
			public void onFinish() {

				Intent i = new Intent( SplashScreen.this,  HowToUseActivity.class );
				startActivity(i);
				countdown.cancel();
				finish();

			}

		};
        countdown.start();
	}

	@Override
	protected void onDestroy() {
		countdown.cancel();
		super.onDestroy();
	}
    /**
     * Missing keys return "0", the same sentinel NumberAdfirst uses.
     */
    private String getpreferences(String key){
        SharedPreferences sharedPreferences=getSharedPreferences("pref", MODE_PRIVATE);
        return sharedPreferences.getString(key,"0");
    }
    private void SavePreferences(String key, String value){
        SharedPreferences sharedPreferences = getSharedPreferences("pref",MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key,value);
        editor.commit();
    }



}
