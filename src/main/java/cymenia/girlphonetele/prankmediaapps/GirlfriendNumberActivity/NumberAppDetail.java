/*
 * Static holder shared across screens. It keeps ad unit identifiers read when ads are set up, and
 * three parallel lists of promoted apps that NumberAdfirst fills, where the same index in Appname,
 * Applink and Appicon describes one app. It also offers a connectivity check.
 */
package cymenia.girlphonetele.prankmediaapps.GirlfriendNumberActivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;

public class NumberAppDetail {

    public static String ad_banner="ca-app-pub-3940256099942544/6300978111";//test Id
    public static String ad_inter="ca-app-pub-3940256099942544/1033173712";
    public static String ad_inter2="ca-app-pub-3940256099942544/1033173712";
    public static String ad_inter3="ca-app-pub-3940256099942544/1033173712";
    public static String ad_inter4="ca-app-pub-3940256099942544/1033173712";
    public static String fb_inter =  "";
    public static String fb_nativebanner = "";
    public static String fb_banner =  "";
    public static String fb_nativebanner2 =  "";
    public static String fb_native =  "";
    public static String ad_appid="ca-app-pub-3940256099942544~3347511713";
    public static String ad_native="ca-app-pub-3940256099942544/2247696110";
    public static String fb_inter2="";
    public static String fb_nativebanner1="";


    /**
     * Cleared and refilled together by NumberAdfirst; any new code adding entries must keep the
     * three lists in step by index.
     */
    public static ArrayList<String> Appname = new ArrayList<>();
    public static ArrayList<String> Applink = new ArrayList<>();
    public static ArrayList<String> Appicon = new ArrayList<>();

    public static ArrayList<String> status = new ArrayList<>();

    /**
     * Returns true as soon as any network reports CONNECTED. Returns false when the connectivity
     * service is missing, no network info comes back, or none is connected.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null)
            return false;
        NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
        if (info != null) {
            for (int i = 0; i < info.length; i++)
                if (info[i].getState() == NetworkInfo.State.CONNECTED)
                    return true;

        }
        return false;
    }
}
