/*
 * Lists ten fixed profile models in a grid and opens GirlCountryFullDetailActivity for the tapped
 * one, passing its position as "id" and "usa" as "name". onCreate clears the static GirlsLists,
 * refills it through nolistdata and points ModelGlob.models at that same list object. It then
 * hands the list to CategoryAdapterActivity and registers the click handler. Taps at positions 0,
 * 3, 6 and 9 may first show a loaded interstitial after a one-second spinner. In that case
 * navigation is deferred to the ad listener's onAdClosed, which reads the position back from the
 * pos field.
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

public class USAGirlCountryActivity extends AppCompatActivity {

    GridView girdView;
    TransparentProgressDialog pd;
    /**
     * Last tapped position, stored so onAdClosed, which runs after the click handler has returned,
     * knows which item to open.
     */
    int pos;
    public InterstitialAd mInterstitialAd;

    /**
     * Static, so it outlives any one instance and is shared with ModelGlob.models; onCreate clears
     * it before refilling.
     */
    public static ArrayList<GirlFriendNumberModel> GirlsLists = new ArrayList<GirlFriendNumberModel>();

    ImageView imageView_back;

    @Override
    protected void onResume() {
        super.onResume();


    }

    /**
     * Appends ten entries without checking what is already there, so a second call without a clear
     * would list each entry twice.
     */
    public void nolistdata() {
        GirlsLists.add(new GirlFriendNumberModel("Susen", "+82-202-555-0171", "Durban", R.drawable.us1, "20", "Online Dating"));
        GirlsLists.add(new GirlFriendNumberModel("Alexia", "+82-202-555-0170", "Johannesburg", R.drawable.us2, "21", "Relationship"));
        GirlsLists.add(new GirlFriendNumberModel("Rosa", "+82-202-555-0181 ", "Pretoria ", R.drawable.us3, "19", "Friendship"));
        GirlsLists.add(new GirlFriendNumberModel("Jenna ", "+82-202-555-2569", "Fairview", R.drawable.us8, "21", "Online Dating"));
        GirlsLists.add(new GirlFriendNumberModel("Kiera ", "+82-202-555-8985", "Northern Cape", R.drawable.usa9, "22", "Friendship"));
        GirlsLists.add(new GirlFriendNumberModel("Carly", "+82-202-555-0196", "Gauteng", R.drawable.us4, "24", "Friendship"));
        GirlsLists.add(new GirlFriendNumberModel("Lola ", "+82-202-555-0177", "Bloemfontein", R.drawable.us5, "22", "Online Dating"));
        GirlsLists.add(new GirlFriendNumberModel("Erin", "+82-202-555-0126", "Nelspruit", R.drawable.us6, "20", "Relationship"));
        GirlsLists.add(new GirlFriendNumberModel("Lila ", "+82-202-555-1126", "Kimberley", R.drawable.us7, "19", "Online Dating"));
        GirlsLists.add(new GirlFriendNumberModel("Kate ", "+82-202-555-8864 ", "Cape Town", R.drawable.us10, "20", "Relationship"));


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.girlscountry_name);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Without this, each new instance would append another ten entries to the surviving static
        // list.
        GirlsLists.clear();
        girdView = (GridView) findViewById(R.id.girls_list);
        nolistdata();
        // Assigns a reference rather than a copy, so ModelGlob.models and the grid's adapter read
        // the same ten objects.
        ModelGlob.models = GirlsLists;
        imageView_back = (ImageView) findViewById(R.id.iv_back);
        imageView_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the category screen as a new activity; this one is not finished here.
                startActivity(new Intent(USAGirlCountryActivity.this, GirlCountryCategoryActivity.class));
            }
        });

        girdView.setAdapter(new CategoryAdapterActivity(this, GirlsLists));
        girdView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, final int position, long id) {

                // The closure's position parameter is gone once onAdClosed runs, so it is kept in
                // a field.
                pos = position;

                // every third item shows an interstitial first, when one is ready
                if (position % 3 == 0) {
                    // mInterstitialAd is assigned later in onCreate, but clicks are delivered only
                    // after onCreate returns, so it is set by the time this runs.
                    if (mInterstitialAd.isLoaded()) {

                        pd.show();

                        // The ad is shown after a one-second spinner; the detail screen is opened
                        // from onAdClosed, not here.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mInterstitialAd.show();
                                pd.dismiss();
                            }
                        }, 1000);

                    } else {
                        // No ad is loaded, so the tap opens the detail screen directly, as for
                        // other positions.
                        Intent intent = new Intent(USAGirlCountryActivity.this, GirlCountryFullDetailActivity.class);
                        intent.putExtra("id", position);
                        intent.putExtra("name", "usa");
                        startActivity(intent);

                    }
                } else {
                    Intent intent = new Intent(USAGirlCountryActivity.this, GirlCountryFullDetailActivity.class);
                    intent.putExtra("id", position);
                    intent.putExtra("name", "usa");
                    startActivity(intent);

                }


            }
        });

        // Created after the click listener is registered but before any click can be delivered,
        // which the handler's pd.show() relies on.
        pd = new TransparentProgressDialog(this, R.drawable.spinner);

        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId(NumberAppDetail.ad_inter2);

        // Only with both flags true is an ad requested and the listener attached; otherwise
        // isLoaded stays false and every tap navigates directly.
        if (Constant.isadmob && Constant.isShow) {

            pd.setTitle("Please Wait.....");
            mInterstitialAd.loadAd(new AdRequest.Builder().build());

            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    // Logs the numeric failure code under the tag "admob"; no retry is made here.
                    Log.e("admob", i + "");
                }

                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdClosed() {
                    // Uses the stored pos, e.g. a tap on position 3 opens the detail screen with
                    // id 3 once the ad is closed.
                    Intent intent = new Intent(USAGirlCountryActivity.this, GirlCountryFullDetailActivity.class);
                    intent.putExtra("id", pos);
                    intent.putExtra("name", "usa");
                    startActivity(intent);


                    // Requests the next ad so a later tap at a qualifying position can show one
                    // again.
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());

                }
            });

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns "0" when the key is absent. The file is "pref", opened private.
     */
    private String getpreferences(String key) {
        return getSharedPreferences("pref", MODE_PRIVATE).getString(key, "0");
    }

    /**
     * Writes to the same "pref" file that getpreferences reads; commit() writes synchronously
     * before returning.
     */
    private void SavePreferences(String key, String value) {
        SharedPreferences sharedPreferences = getSharedPreferences("pref", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }
}
