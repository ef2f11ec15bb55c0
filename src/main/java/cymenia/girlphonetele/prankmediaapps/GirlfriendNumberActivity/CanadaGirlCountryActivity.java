/*
 * Lists ten fixed entries in a fullscreen grid and opens GirlCountryFullDetailActivity with the
 * tapped position and the key "canada", putting an AdMob interstitial in front of some taps.
 * onCreate clears and refills the static list, shares it via ModelGlob.models and binds the
 * adapter, then creates the progress dialog and interstitial that the tap handler uses. The tapped
 * position is kept in pos because the ad listener is built once; after the interstitial closes, it
 * opens the detail screen for that position and requests the next ad.
 */
package cymenia.girlphonetele.prankmediaapps.GirlfriendNumberActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import cymenia.girlphonetele.prankmediaapps.GirlfriendNumberUtills.CategoryAdapterActivity;
import cymenia.girlphonetele.prankmediaapps.GirlfriendNumberUtills.ModelGlob;
import cymenia.girlphonetele.prankmediaapps.R;

public class CanadaGirlCountryActivity extends AppCompatActivity {

    public static ArrayList<GirlFriendNumberModel> GirlsLists = new ArrayList<>();

    GridView girdView;
    ImageView imageView_back;

    /**
     * Spinner dialog shown during the one-second pause before the interstitial appears.
     */
    TransparentProgressDialog pd;
    public InterstitialAd mInterstitialAd;
    /**
     * Last tapped position, written by onItemClick and read by onAdClosed.
     */
    int pos;

    /**
     * The order of entries fixes which entry each position id refers to.
     */
    public void nolistdata() {

        GirlsLists.add(new GirlFriendNumberModel("Ami", "+648756465987", "Auckland", R.drawable.canadian1, "20", "Online Dating"));
        GirlsLists.add(new GirlFriendNumberModel("Louise", "+641256887908", "Wellington", R.drawable.canadian2, "21", "Relationship"));
        GirlsLists.add(new GirlFriendNumberModel("Lisle", "+649879678543", "Christchurch ", R.drawable.canadian3, "19", "Friendship"));
        GirlsLists.add(new GirlFriendNumberModel("Vitoria", "+646790764536", "Hamilton", R.drawable.canadian4, "24", "Friendship"));
        GirlsLists.add(new GirlFriendNumberModel("Sophia ", "+646790764536", "Napier-Hastings", R.drawable.canadian5, "22", "Online Dating"));
        GirlsLists.add(new GirlFriendNumberModel("Emma", "+641290763400", "Palmerston North", R.drawable.canadian6, "20", "Relationship"));
        GirlsLists.add(new GirlFriendNumberModel("Selena ", "+644567893409", "Upper Hutt", R.drawable.canadian7, "19", "Online Dating"));
        GirlsLists.add(new GirlFriendNumberModel("Jenifer ", "+643456894567", "Nelson", R.drawable.canadian8, "21", "Online Dating"));
        GirlsLists.add(new GirlFriendNumberModel("Cristin ", "+649045672390", "Napier", R.drawable.canadian9, "22", "Friendship"));
        GirlsLists.add(new GirlFriendNumberModel("Kate ", "+647644906789 ", "Dunedin", R.drawable.canadian10, "20", "Relationship"));
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.girlscountry_name);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Keeps the static list at ten entries; without this, each new onCreate would add ten
        // more.
        GirlsLists.clear();
        girdView = findViewById(R.id.girls_list);
        nolistdata();
        ModelGlob.models = GirlsLists;
        imageView_back = findViewById(R.id.iv_back);
        imageView_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CanadaGirlCountryActivity.this.startActivity(new Intent(CanadaGirlCountryActivity.this, GirlCountryCategoryActivity.class));
            }
        });

        girdView.setAdapter(new CategoryAdapterActivity(this, GirlsLists));


        girdView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long j) {

                // Saved before branching so the ad-closed callback can open the matching entry.
                pos = i;
                // every third item shows an interstitial first, if one is ready
                if (i % 3 == 0) {

                    // isLoaded stays false unless a load was requested, which happens only when
                    // both Constant flags are true, so otherwise these taps also go straight to
                    // the details.
                    if (mInterstitialAd.isLoaded()) {
                        pd.show();
                        // The Handler is created on the UI thread during the tap, so run executes
                        // there after 1000 ms; the detail screen is opened from onAdClosed rather
                        // than here.
                        new Handler().postDelayed(new Runnable() {

                            public void run() {
                                mInterstitialAd.show();

                                pd.dismiss();
                            }
                        }, 1000);
                    } else {
                        Intent intent = new Intent(CanadaGirlCountryActivity.this, GirlCountryFullDetailActivity.class);
                        intent.putExtra("id", i);
                        intent.putExtra("name", "canada");
                        CanadaGirlCountryActivity.this.startActivity(intent);
                    }

                } else {
                    Intent intent = new Intent(CanadaGirlCountryActivity.this, GirlCountryFullDetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("name", "canada");
                    CanadaGirlCountryActivity.this.startActivity(intent);
                }
            }
        });

        // Created after the click listener is attached, but before any tap can arrive, since touch
        // events are dispatched only after onCreate returns.
        pd = new TransparentProgressDialog(this, R.drawable.spinner);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(NumberAppDetail.ad_inter4);
        if (Constant.isadmob && Constant.isShow) {
            pd.setTitle("Please Wait.....");
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
            mInterstitialAd.setAdListener(new AdListener() {
                public void onAdLoaded() {

                }

                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    // Only the error code is logged and no new request is made, so later taps on
                    // those positions navigate directly.
                    Log.e("admob", "" + i);
                }

                public void onAdClosed() {
                    Intent intent = new Intent(CanadaGirlCountryActivity.this, GirlCountryFullDetailActivity.class);
                    intent.putExtra("id", pos);
                    intent.putExtra("name", "canada");
                    CanadaGirlCountryActivity.this.startActivity(intent);
                    // A shown interstitial cannot be shown again, so a fresh ad is requested for
                    // the next tap on one of those positions.
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
        }

    }

    /**
     * Finishes this activity instead of opening another screen.
     */
    public void onBackPressed() {
        finish();
    }

    /**
     * Reads a string from the private "pref" file and returns "0" when the key is absent.
     */
    private String getpreferences(String key) {
        SharedPreferences sharedPreferences = getSharedPreferences("pref", MODE_PRIVATE);
        return sharedPreferences.getString(key, "0");
    }

    private void SavePreferences(String key, String value) {
        SharedPreferences.Editor editor = getSharedPreferences("pref", MODE_PRIVATE).edit();
        editor.putString(key, value);
        // commit writes synchronously on the calling thread and returns whether it succeeded; the
        // result is ignored here.
        editor.commit();
    }
}
