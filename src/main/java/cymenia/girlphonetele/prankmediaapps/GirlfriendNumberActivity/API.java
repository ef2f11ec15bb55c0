package cymenia.girlphonetele.prankmediaapps.GirlfriendNumberActivity;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Blocking GET requests to the app-grid server. Call them off the main thread.
 */
public class API {

    /**
     * GETs url with the package name as a query parameter and returns the body, or null when no
     * network is connected or the request fails.
     */
    public static String startSynchronousGetRequest(Context context, String url, String packageName) {
        if (!new NumberAppDetail().isNetworkAvailable(context)) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            String query = Uri.parse(url).buildUpon().appendQueryParameter("packageName", packageName).build().toString();
            connection = (HttpURLConnection) new URL(query).openConnection();
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            return body.toString("UTF-8");
        } catch (Exception e) {
            Log.e("API", "GET " + url + " failed", e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
