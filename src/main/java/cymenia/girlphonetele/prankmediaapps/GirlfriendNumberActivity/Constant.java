/*
 * Holds global static switches and strings; the Canada screen requests and shows an interstitial
 * only when isadmob and isShow are both true.
 */
package cymenia.girlphonetele.prankmediaapps.GirlfriendNumberActivity;

public class Constant {
    public static String MoreApp = "https://play.google.com/store/apps/developer?id=Example+Studio";
    public static boolean isadmob = false;
    public static boolean isShow = false;
    public static boolean isFb = false;
    public static String PRIVACY_POLICY = "";
    public static String PRIVACY_POLICY2 = "";

}
