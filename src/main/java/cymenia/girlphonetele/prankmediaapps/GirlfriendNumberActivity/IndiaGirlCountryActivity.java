/*
 * Shows a grid of ten hard-coded profile entries and opens GirlCountryFullDetailActivity with the
 * tapped index as "id" and "india" as "name". The static list is cleared and refilled on every
 * create, then handed to both the grid adapter and ModelGlob.models, so they all point at the same
 * entries. An interstitial is loaded only when Constant.isadmob and Constant.isShow are both true,
 * and those flags are set by MyApplication. On taps at positions 0, 3, 6 and 9 a loaded ad is
 * shown first, and the detail screen then opens from the ad's close callback using the saved index
 * in pos.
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

public class IndiaGirlCountryActivity extends AppCompatActivity {

    GridView girdView;
    /**
     * Static, so it outlives this activity instance; onCreate clears it before refilling so
     * repeated creates don't pile up duplicate entries.
     */
    public static ArrayList<GirlFriendNumberModel> GirlsLists = new ArrayList<GirlFriendNumberModel>();

    ImageView imageView_back;
    public InterstitialAd mInterstitialAd;
    TransparentProgressDialog pd;

    /**
     * Index of the last tapped cell, kept in a field because onAdClosed runs later and has no
     * other way to know which cell led to the ad.
     */
    int pos = 0;

    /**
     * Appends ten entries; their order fixes each grid position and so the "id" passed to the
     * detail screen. Calling it without clearing first doubles the list.
     */
    public void nolistdata() {
        GirlsLists.add(new GirlFriendNumberModel("Nisha Rao", "9000000001", "Delhi", R.drawable.indian01, "20", "Nisha Rao from Mumbai she love to chat with friends"));
        GirlsLists.add(new GirlFriendNumberModel("Kavya Menon", "9000000002", "Ahemadabad", R.drawable.indian02, "21", "Kavya Menon from Ahemadabad she love to chat with friends "));
        GirlsLists.add(new GirlFriendNumberModel("Riya Desai", "9000000003", "Surat", R.drawable.indian03, "19", "Riya Desai  from Surat she interested to Online Dating"));
        GirlsLists.add(new GirlFriendNumberModel("lavanya ", "9000000004", "Chennai", R.drawable.indian04, "24", "lavanya from Chennai she love to chat with friends"));
        GirlsLists.add(new GirlFriendNumberModel("Tanvi", "9000000005", "Delhi", R.drawable.indian05, "22", "Tanvi from Delhi she love to chat with friends "));
        GirlsLists.add(new GirlFriendNumberModel("Ishita", "+9000000001", "Kanpur", R.drawable.indian06, "20", "Ishita from Kanpur she love to chat with friends "));
        GirlsLists.add(new GirlFriendNumberModel("Diya", "+91900000006", "Pune", R.drawable.indian07, "19", "Diya from Pune she love to chat with friends "));
        GirlsLists.add(new GirlFriendNumberModel("Neha", " +91900000007", "Mumbai", R.drawable.indian09, "21", "Neha from Mumbai she love to chat with friends "));
        GirlsLists.add(new GirlFriendNumberModel("Sana", "\u00a0+91900000008", "Mumbai", R.drawable.indian11, "22", "Sana from Mumbai she love to chat with friends "));
        GirlsLists.add(new GirlFriendNumberModel("Aarti", " +91900000009", "Haidrabad", R.drawable.indian10, "20", "Aarti from Haidrabad she love to chat with friends "));
    }

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.girlscountry_name);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        pd = new TransparentProgressDialog(IndiaGirlCountryActivity.this, R.drawable.spinner);

        mInterstitialAd = new InterstitialAd(IndiaGirlCountryActivity.this);
        // The unit id is read once, at creation, from a value that MyApplication fills from a
        // network response; if that response hasn't arrived yet, whatever
        // NumberAppDetail.ad_inter3 held before is used.
        mInterstitialAd.setAdUnitId(NumberAppDetail.ad_inter3);
        // When either flag is false nothing is loaded, isLoaded() stays false, and every tap takes
        // the direct branch below.
        if (Constant.isadmob && Constant.isShow) {
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    // Only the error code is logged with no retry, so later taps at multiples of
                    // three fall through to opening the detail screen directly.
                    Log.e("admob", "" + i);

                }

                @Override
                public void onAdClosed() {
                    Intent iDetail = new Intent(IndiaGirlCountryActivity.this, GirlCountryFullDetailActivity.class);
                    iDetail.putExtra("id", pos);
                    iDetail.putExtra("name", "india");
                    startActivity(iDetail);
                    // Requests a fresh ad after each close so the next qualifying tap can show one
                    // again.
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
        }

        GirlsLists.clear();

        girdView = (GridView) findViewById(R.id.girls_list);

        nolistdata();

        // Assigns the same list reference, not a copy, so later clears or adds here are visible
        // through ModelGlob.models.
        ModelGlob.models = GirlsLists;

        imageView_back = (ImageView) findViewById(R.id.iv_back);
        imageView_back.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // Starts the category screen as a new activity instead of finishing, so this
                // screen stays on the back stack beneath it.
                startActivity(new Intent(IndiaGirlCountryActivity.this, GirlCountryCategoryActivity.class));
            }
        });

        girdView.setAdapter(new CategoryAdapterActivity(IndiaGirlCountryActivity.this,
                GirlsLists));

        girdView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View v,
                                    final int position, long id) {
                pos = position;

                Log.e("possss", "" + position);
                // Only every third position qualifies, e.g. of the ten cells 0, 3, 6 and 9 may
                // show an ad while 1, 2, 4 and the rest open details at once.
                if (position % 3 == 0) {

                    if (mInterstitialAd.isLoaded()) {
                        // The spinner covers the one-second delay, after which the ad is shown and
                        // the spinner dismissed on the main thread; navigation then waits for
                        // onAdClosed.
                        pd.show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mInterstitialAd.show();
                                pd.dismiss();
                            }
                        }, 1000);


                    } else {
                        // No loaded ad, so the detail screen opens immediately with the tapped
                        // position.
                        Intent iDetail = new Intent(IndiaGirlCountryActivity.this, GirlCountryFullDetailActivity.class);
                        iDetail.putExtra("id", position);
                        iDetail.putExtra("name", "india");
                        startActivity(iDetail);
                    }
                } else {
                    Intent iDetail = new Intent(IndiaGirlCountryActivity.this, GirlCountryFullDetailActivity.class);
                    iDetail.putExtra("id", position);
                    iDetail.putExtra("name", "india");
                    startActivity(iDetail);
                }
            }
        });
    }

    /**
     * Finishes without calling super, so only this activity closes.
     */
    public void onBackPressed() {

        finish();
    }

    protected void onResume() {
        super.onResume();
    }

    protected void onPause() {
        super.onPause();
    }

    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reads a string from the "pref" file and returns "0" when the key was never saved.
     */
    private String getpreferences(String key) {
        SharedPreferences sh = getSharedPreferences("pref", MODE_PRIVATE);
        return sh.getString(key, "0");
    }

    /**
     * commit() writes synchronously and returns only after the value is stored.
     */
    private void SavePreferences(String key, String value) {
        SharedPreferences.Editor editor = getSharedPreferences("pref", MODE_PRIVATE)
                .edit();
        editor.putString(key, value);
        editor.commit();
    }
}
