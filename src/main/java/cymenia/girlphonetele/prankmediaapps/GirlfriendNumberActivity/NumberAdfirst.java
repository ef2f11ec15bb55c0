/*
 * Start screen that shows a three-column grid of promoted apps and leads on to the country
 * category screen, with an optional interstitial ad in between. onCreate decides whether the app
 * list comes from a string cached in the "pref" preferences or from a fresh request made by
 * DownloadJSON1. Either way, the parsed names, icons and package names end up in NumberAppDetail's
 * static lists, and the grid adapter is told to redraw. The cache is reset when the stored date
 * differs from today, so at most one download per calendar day is forced by the date check. A
 * one-time count request runs on the first launch, and back press opens an exit dialog.
 */
package cymenia.girlphonetele.prankmediaapps.GirlfriendNumberActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.onesignal.OneSignal;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import cymenia.girlphonetele.prankmediaapps.R;
import cymenia.girlphonetele.prankmediaapps.girlAdapter.NumberAdAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NumberAdfirst extends AppCompatActivity {
    /**
     * Key in the package-named preferences file; checkNewInstall writes true under it on its first
     * call.
     */
    private static String INSTALL_PREF = "new_install";
    private TextView privacyPolicy;
    RecyclerView recyclerView;
    private NumberAdAdapter adapterStart;
    JSONObject jsonObject;
    JSONArray json_results;
    String responsestr;
    ListView lv_data;

    private StartAppAd startAppAd = new StartAppAd(this);
    private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
    private ImageView startAct, Ratebtn, moreact;
    public InterstitialAd mInterstitialAd;
    TransparentProgressDialog pd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.number_adfirst);
        OneSignal.startInit(this).init();
        // Day-resolution string; comparing it with the stored one tells whether a new day has
        // begun.
        String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The cached app list is refreshed once per day
        if (getpreferences("curr_date").equalsIgnoreCase("0")) {
            SavePreferences("curr_date", currentDate);
        } else {
            // A stored date from an earlier day is replaced, and the cache is reset to the "0"
            // sentinel, which sends the check below down the download path.
            if (!getpreferences("curr_date").equalsIgnoreCase(currentDate)) {
                SavePreferences("curr_date", currentDate);
                SavePreferences("jsonObject", "0");
            }
        }

        // "0" means no cached response, so the list is fetched in the background and the grid
        // fills when onPostExecute runs.
        if (getpreferences("jsonObject").equalsIgnoreCase("0")) {
            new DownloadJSON1().execute();

        } else {
            try {
                jsonObject = new JSONObject(getpreferences("jsonObject"));
                // An empty cached object also starts a download; the code below then runs on that
                // same object.
                if (jsonObject.length() == 0) {
                    new DownloadJSON1().execute();
                }
                if (jsonObject.getJSONArray("data") != null) {
                    json_results = jsonObject.getJSONArray("data");
                    Log.e("json_results", String.valueOf(json_results));
                    Log.e("json_results", String.valueOf(json_results.length()));

                    // Clearing first makes the cached entries replace, not append to, entries left
                    // from an earlier run in the same process.
                    NumberAppDetail.Appname.clear();
                    NumberAppDetail.Applink.clear();
                    NumberAppDetail.Appicon.clear();
                    // Element i fills index i of all three lists, so Appname.get(i),
                    // Appicon.get(i) and Applink.get(i) describe one app.
                    for (int i = 0; i < json_results.length(); i++) {
                        jsonObject = (JSONObject) json_results.get(i);

                        String name = jsonObject.getString("appName");
                        String icon = jsonObject.getString("appIcon");
                        String applink = jsonObject.getString("appPackageName");


                        NumberAppDetail.Appname.add(name);
                        NumberAppDetail.Appicon.add(icon);
                        NumberAppDetail.Applink.add(applink);
                    }

                    // On the first onCreate, adapterStart is still null here because it is
                    // assigned further down, so the notify is skipped and the adapter is built
                    // after the lists are filled.
                    if (adapterStart != null) {
                        adapterStart.notifyDataSetChanged();
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        recyclerView = (RecyclerView) findViewById(R.id.recycle_view_exit);
        // checkNewInstall returns false only while its flag is unset, so the count request goes
        // out on the first launch and not again until the app's preferences are cleared.
        if (!checkNewInstall(NumberAdfirst.this)) {
            new AppDownloadCounter().execute();
        }
        privacyPolicy = (TextView) findViewById(R.id.txt_start_privacy);
        startAct = (ImageView) findViewById(R.id.getStrtedButton);
        moreact = (ImageView) findViewById(R.id.getMoreButton);
        Ratebtn = (ImageView) findViewById(R.id.getRateButton);
        adapterStart = new NumberAdAdapter(NumberAdfirst.this);
        recyclerView.setLayoutManager(new GridLayoutManager(NumberAdfirst.this, 3));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapterStart);

        pd = new TransparentProgressDialog(this, R.drawable.spinner);


        // The interstitial object always exists so the click handler can query isLoaded; a load is
        // requested only when both Constant flags are true, otherwise isLoaded stays false and the
        // start button navigates directly.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(NumberAppDetail.ad_inter);
        if (Constant.isadmob) {
            if (Constant.isShow) {
                pd.setTitle("Please Wait.....");
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        super.onAdFailedToLoad(i);
                        Log.e("admob", "" + i);
                    }

                    // On the ad path, navigation happens here after the user dismisses the ad,
                    // matching the direct path in the start button's else branch.
                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(NumberAdfirst.this, GirlCountryCategoryActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        NumberAdfirst.this.finish();
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }
                });
            }
        }

        startAct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an ad ready, the progress dialog covers a 1000 ms pause before the ad is
                // shown; the next screen then opens from onAdClosed.
                if (mInterstitialAd.isLoaded()) {
                    pd.show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mInterstitialAd.show();
                            pd.dismiss();
                        }
                    }, 1000);
                } else {
                    // CLEAR_TOP removes any activities above an existing category screen in the
                    // task, and finish keeps this screen from being returned to with back.
                    Intent intent = new Intent(NumberAdfirst.this, GirlCountryCategoryActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    NumberAdfirst.this.finish();
                }
            }
        });


        moreact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NumberAdfirst.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constant.MoreApp)));

            }
        });

        Ratebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the store listing for this app, built from its own package name.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + NumberAdfirst.this.getPackageName())));

            }
        });
        privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Privacy_Policy_activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });


    }

    /**
     * Returns the stored flag and then sets it: the first call sees the default false and writes
     * true, and every later call returns true. It uses the preferences file named after the
     * package, not "pref".
     */
    public static boolean checkNewInstall(Context context) {

        SharedPreferences prefs = context.getSharedPreferences(
                context.getPackageName(), Context.MODE_PRIVATE);

        boolean newInstall = prefs.getBoolean(INSTALL_PREF, false);
        if (!newInstall) {
            // commit writes synchronously, so the flag is stored before the method returns.
            prefs.edit().putBoolean(INSTALL_PREF, true).commit();
        }
        return newInstall;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Fetches the app list on a background thread into its own lists. onPostExecute moves them into
     * the shared static lists and notifies the adapter on the UI thread.
     */
    private class DownloadJSON1 extends AsyncTask<Void, Void, String> {
        ArrayList<String> names = new ArrayList<>(), icons = new ArrayList<>(), links = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... params) {

            String packageName = getApplicationContext().getPackageName();
            // Blocking GET that sends the package name; a null reply is treated as failure.
            responsestr = API.startSynchronousGetRequest(NumberAdfirst.this, "https://appgrid.example/api/GetAppGrid.php", packageName);

            Log.i("response_login", "response_login:" + responsestr);
            if (responsestr == null) {
                return "error";
            } else {
                try {
                    jsonObject = new JSONObject(responsestr);
                    Log.e("Json", String.valueOf(jsonObject));

                    // Each element of "data" needs appName, appIcon and appPackageName strings,
                    // otherwise getString throws and the task returns "error" without caching.
                    if (jsonObject.getJSONArray("data") != null) {
                        json_results = jsonObject.getJSONArray("data");
                        for (int i = 0; i < json_results.length(); i++) {
                            jsonObject = (JSONObject) json_results
                                    .get(i);

                            String name = jsonObject.getString("appName");
                            String icon = jsonObject.getString("appIcon");
                            String applink = jsonObject.getString("appPackageName");


                            names.add(name);
                            icons.add(icon);
                            links.add(applink);


                        }
                    }
                    // The response is cached only once its "data" has been read.
                    SavePreferences("jsonObject", responsestr);

                    return "done";
                } catch (JSONException e) {
                    e.printStackTrace();
                    return "error";
                }
            }
        }

        @Override
        protected void onPostExecute(String result) {
            // On "error" the static lists keep their previous contents, but the adapter is
            // notified in both cases.
            if (result.equals("done")) {
                NumberAppDetail.Appname.clear();
                NumberAppDetail.Applink.clear();
                NumberAppDetail.Appicon.clear();
                NumberAppDetail.Appname.addAll(names);
                NumberAppDetail.Appicon.addAll(icons);
                NumberAppDetail.Applink.addAll(links);
            }
            if (adapterStart != null)
                adapterStart.notifyDataSetChanged();

        }
    }


    /**
     * Writes synchronously with commit into the "pref" file shared with getpreferences;
     * DownloadJSON1 also calls it from its background thread.
     */
    private void SavePreferences(String key, String value) {
        SharedPreferences sharedPreferences = getSharedPreferences("pref", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Missing keys come back as "0", which both the date check and the cache check treat as not
     * set.
     */
    private String getpreferences(String key) {
        SharedPreferences sharedPreferences = getSharedPreferences("pref", MODE_PRIVATE);
        return sharedPreferences.getString(key, "0");
    }

    /**
     * Sends the package name to the count endpoint; the reply is only logged.
     */
    private class AppDownloadCounter extends AsyncTask<String, String, String> {
        String responsestr;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {

            String packageName = getApplicationContext().getPackageName();
            responsestr = API.startSynchronousGetRequest(NumberAdfirst.this, "https://appgrid.example/api/SaveAppCount.php", packageName);

            Log.i("response_login", "response_login:" + responsestr);
            // Returning null leaves onPostExecute's argument unused; it logs the field instead.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            Log.i("res_que", "res_que : " + responsestr);
        }
    }

    @Override
    public void onBackPressed() {
        // Back press shows the exit dialog instead of closing the screen.
        new ExitViewDialog().showDialog(this);
    }

}
