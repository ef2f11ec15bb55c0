/*
 * Shows one profile from ModelGlob.models, picked by the "id" intent extra, with an optional AdMob
 * banner in the adMobView container. onCreate copies the extras into the static pos and country
 * fields, and showDialogBox and onBackPressed read them later. The number dialog can share the
 * name and number as plain text through a chooser. The back handling branches on the country
 * string.
 */
package cymenia.girlphonetele.prankmediaapps.GirlfriendNumberActivity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.github.abdularis.civ.CircleImageView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.adsCommon.StartAppAd;

import cymenia.girlphonetele.prankmediaapps.GirlfriendNumberUtills.ModelGlob;
import cymenia.girlphonetele.prankmediaapps.R;

public class GirlCountryFullDetailActivity extends AppCompatActivity {


    TextView textViewName, textViewCity, textViewAge, textViewHobby, txt;
    private TextView textViewnum;
    CircleImageView CircleimageView;
    /**
     * Static, so pos and country are shared by every instance and replaced each time onCreate
     * runs.
     */
    public static String country;
    public static int pos;
    ImageView imageView_back, btn_getnumber;
    AdView mAdView;
    View adContainer;
    private StartAppAd startAppAd = new StartAppAd(this);



    /**
     * Builds a new title-less dialog on each tap of the get-number button and reads pos when it is
     * built, so it reflects the profile from the latest onCreate.
     */
    private void showDialogBox() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.numberdialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final TextView textViewNumber = (TextView) dialog.findViewById(R.id.tv2);

        // Same entry the detail screen shows, indexed by the static pos.
        textViewNumber.setText(ModelGlob.models.get(pos).Number());

        Button dialogButtonOk = (Button) dialog.findViewById(R.id.btn_ok);
        dialogButtonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        Button dialogButtonShare = (Button) dialog.findViewById(R.id.btn_prank);
        dialogButtonShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both strings are rebuilt on each tap from the entry at pos. The longer text goes
                // in EXTRA_TEXT and the name-and-number line goes in EXTRA_SUBJECT.
                String shareText = "Chat On Be a Friend For This Beautifull  Girl Name:" + (ModelGlob.models.get(pos).Name()) + "  Number:" + (ModelGlob.models.get(pos).Number());
                String subject = "Name:" + (ModelGlob.models.get(pos).Name()) + "  Number:" + (ModelGlob.models.get(pos).Number());
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                sendIntent.setType("text/plain");
                // createChooser lets the user pick the receiving app, and the chooser title comes
                // from the share_using string.
                startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.share_using)));

            }
        });

        dialog.show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.girlcountry_fulldetail);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The banner code below casts this view to RelativeLayout, so adMobView must be one in the
        // layout.
        adContainer = findViewById(R.id.adMobView);
        // The banner is built and loaded only when both Constant flags are true; otherwise nothing
        // is added to adContainer.
        if (Constant.isadmob && Constant.isShow) {

            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView = new AdView(this);
            mAdView.setAdSize(AdSize.SMART_BANNER);
            mAdView.setAdUnitId(NumberAppDetail.ad_banner);
            ((RelativeLayout) adContainer).addView(mAdView);
            mAdView.loadAd(adRequest);
            Log.e("mAdView1", "AdView 1 :" + mAdView);

        }


        // A missing "id" extra falls back to 0, the first entry in ModelGlob.models.
        pos = getIntent().getIntExtra("id", 0);
        country = getIntent().getStringExtra("name");

        CircleimageView = (CircleImageView) findViewById(R.id.ivpic);
        // Every view below reads the same entry through the static pos just set; Glide loads
        // girlImage into the circular view.
        Glide.with(this).load(ModelGlob.models.get(GirlCountryFullDetailActivity.pos).girlImage()).into(CircleimageView);
        textViewName = (TextView) findViewById(R.id.tvName);
        textViewName.setText(ModelGlob.models.get(GirlCountryFullDetailActivity.pos).Name());
        textViewCity = (TextView) findViewById(R.id.tvCity);
        textViewCity.setText(ModelGlob.models.get(GirlCountryFullDetailActivity.pos).City());
        textViewAge = (TextView) findViewById(R.id.tvAge);
        textViewAge.setText(ModelGlob.models.get(GirlCountryFullDetailActivity.pos).Age());
        textViewHobby = (TextView) findViewById(R.id.tvHobby);
        textViewHobby.setText(ModelGlob.models.get(GirlCountryFullDetailActivity.pos).Hobby());
        textViewnum = (TextView) findViewById(R.id.tnnum);
        textViewnum.setText(ModelGlob.models.get(GirlCountryFullDetailActivity.pos).Number());
        imageView_back = (ImageView) findViewById(R.id.iv_back);
        btn_getnumber = (ImageView) findViewById(R.id.btn_get_number);



        //buttons functions
        imageView_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes through onBackPressed so the back icon takes the same country-based exit.
                onBackPressed();
            }
        });
        btn_getnumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogBox();


            }
        });







    }

    @Override
    public void onBackPressed() {

        Log.e("position",""+country);

        // The comparison ignores case, so "India", "USA" or "canada" only finish. Any other value,
        // for example "UK", first passes the back press to startAppAd and then finishes.
        if (country.equalsIgnoreCase("india")){
            finish();

        }
        else if (country.equalsIgnoreCase("usa")){
            finish();

        }
        else if (country.equalsIgnoreCase("canada")){
            finish();

        }
        else {
            startAppAd.onBackPressed();
            finish();
        }

    }
    //preferences for stroing state of activity
    private void SavePreferences(String key, String value) {
        // The "pref" file is the same one getpreferences reads.
        SharedPreferences sharedPreferences = getSharedPreferences("pref", MODE_PRIVATE);
        // commit writes synchronously and returns only after the write.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();


    }

    private String getpreferences(String key) {
        SharedPreferences sharedPreferences = getSharedPreferences("pref", MODE_PRIVATE);

        // A key that was never saved comes back as the string "0".
        return sharedPreferences.getString(key, "0");

    }
}
