/*
 * Application class that decides at startup which ad path to use, then fetches a remote JSON
 * config to fill the ad ids. onCreate first sets Constant.isShow from the installer check, then
 * calls Getid. That order matters because the success callback reads isShow when deciding whether
 * to initialize MobileAds. Matching config values are written into the static fields of
 * NumberAppDetail and Constant, which the activities read later.
 */
package cymenia.girlphonetele.prankmediaapps.GirlfriendNumberActivity;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyApplication extends Application {

    public static SharedPreferences clear;
    public static int totaltime = 12, beforeshow = 3;
    public static SharedPreferences addpref;

    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing MultiDex here, before onCreate, makes classes from secondary dex files
        // loadable when startup code first needs them.
        MultiDex.install(this);
    }

    /**
     * The request is asynchronous. Its callbacks run after onCreate has already returned, so the
     * ad SDK is initialized there, from the fetched values.
     */
    public void Getid() {
        AsyncHttpClient client = new AsyncHttpClient();
        client.get("http://adconfig.example/Adresponse/spinlover/spingirlno.json", null, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Log.e("REspones", "" + response);
                try {
                    // Expects an object with an "array" key; a missing key or field throws
                    // JSONException, which is caught below, leaving the earlier values in place.
                    JSONArray array = response.getJSONArray("array");

                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);

                        String packagename = object.getString("PackageName");

                        // Only entries whose PackageName equals this app's package are applied; if
                        // several match the last one wins, and if none match every field keeps its
                        // prior value.
                        if (packagename.equals(getPackageName())) {

                            // Boolean.parseBoolean gives true only for "true" in any letter case,
                            // so any other text turns AdMob off.
                            Constant.isadmob = Boolean.parseBoolean(object.getString("isadmob"));
                            NumberAppDetail.ad_appid = object.getString("appid");
                            NumberAppDetail.ad_inter = object.getString("adinter1");
                            NumberAppDetail.ad_inter2 = object.getString("adinter2");
                            NumberAppDetail.ad_inter3 = object.getString("adinter3");
                            NumberAppDetail.ad_inter4 = object.getString("adinter4");
                            NumberAppDetail.ad_native = object.getString("adnative1");
                            NumberAppDetail.ad_banner = object.getString("adbanner1");
                        }
                        Log.e("dv",packagename);
                    }
                    // Runs after the loop so the app id comes from the matched entry, and only
                    // when both the remote flag and the installer check allow AdMob.
                    if (Constant.isadmob && Constant.isShow) {
                        MobileAds.initialize(MyApplication.this,
                                NumberAppDetail.ad_appid);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                Log.e("Respones", "" + response);
            }
        });
    }

    /**
     * Returns true only when the installer package is one of the two listed names; a null
     * installer, as for an app not installed through a store, gives false.
     */
    boolean verifyInstallerId(Context context) {
        // A list with valid installers package name
        List<String> validInstallers = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));

        // The package name of the app that has installed your app
        final String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());

        // true if your app has been downloaded from Play Store
        return installer != null && validInstallers.contains(installer);
    }

    public void onCreate() {
        super.onCreate();
        if (verifyInstallerId(this)) {
            Constant.isShow = true;
            Log.e("admob true", "admob");
        } else {
            Constant.isShow = false;
            Log.e("start true", "start");
        }
        // Called after isShow is set, because the response handler reads that flag.
        Getid();
    }
}
