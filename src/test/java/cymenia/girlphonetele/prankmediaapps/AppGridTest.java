/*
 * Checks the app-grid screen NumberAdfirst against StubServer under Robolectric. A first launch
 * fills the grid from the server and stores the reply and today's date in the "pref" preferences.
 * A launch on the same date reads the stored reply, while a new date or a reply without data
 * fetches again. The install count is sent once, and API.startSynchronousGetRequest gives null on
 * failure or without network. Each test starts the server through the @BeforeClass hook, and
 * launch() waits for queued background work before the asserts run.
 */
package cymenia.girlphonetele.prankmediaapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

import cymenia.girlphonetele.prankmediaapps.GirlfriendNumberActivity.API;
import cymenia.girlphonetele.prankmediaapps.GirlfriendNumberActivity.NumberAdfirst;
import cymenia.girlphonetele.prankmediaapps.GirlfriendNumberActivity.NumberAppDetail;
import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AppGridTest {
    /**
     * A stored reply in the shape the grid reads: a data array of entries with appName, appIcon
     * and appPackageName. It has one entry, so a cache hit shows as an Appname size of 1.
     */
    private static final String CACHED = "{\"data\":[{\"appName\":\"Cached App\",\"appIcon\":\"\",\"appPackageName\":\"com.example.cached\"}]}";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * These are the same preferences file and keys (jsonObject, curr_date) that the screen uses,
     * so tests can seed its cache and read it back.
     */
    private final SharedPreferences pref = app.getSharedPreferences("pref", Context.MODE_PRIVATE);
    /**
     * The date is in yyyy-MM-dd, the form the screen stores in curr_date, so the seeded 2000-01-01
     * below never matches it.
     */
    private final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    private NumberAdfirst launch() throws InterruptedException {
        NumberAdfirst screen = Robolectric.buildActivity(NumberAdfirst.class).setup().get();
        // This waits for the AsyncTasks queued by onCreate and runs their onPostExecute, so the
        // asserts see the fetched or cached list.
        Waits.backgroundDone();
        return screen;
    }

    @Test
    public void firstLaunchShowsServersAppsCachesThemAndOpensStorePage() throws Exception {
        NumberAdfirst screen = launch();
        RecyclerView grid = screen.findViewById(R.id.recycle_view_exit);
        // Rows are laid out only after the reply arrives, so this polls; the server's
        // GetAppGrid.json gives three apps.
        Waits.until(() -> grid.getChildCount() == 3);
        assertEquals("Color Match", ((TextView) grid.getChildAt(0).findViewById(R.id.appName1)).getText().toString());
        assertTrue(pref.getString("jsonObject", "0").contains("Voice Changer"));
        assertEquals(today, pref.getString("curr_date", "0"));

        // Tapping the third row's rel view should open the Play Store details page of that row's
        // package through ACTION_VIEW.
        grid.getChildAt(2).findViewById(R.id.rel).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.example.fakecall", store.getDataString());
    }

    @Test
    public void sameDayReadsTheCacheAndNewDayFetchesAgain() throws Exception {
        // commit writes synchronously, so the launch below already sees the seeded cache.
        pref.edit().putString("curr_date", today).putString("jsonObject", CACHED).commit();
        launch();
        assertEquals(1, NumberAppDetail.Appname.size());
        assertEquals("Cached App", NumberAppDetail.Appname.get(0));

        // An older stored date forces a fetch that replaces the cached reply and stamps today's
        // date.
        pref.edit().putString("curr_date", "2000-01-01").commit();
        launch();
        assertEquals(3, NumberAppDetail.Appname.size());
        assertEquals(today, pref.getString("curr_date", "0"));
        assertFalse(pref.getString("jsonObject", "0").contains("Cached App"));
    }

    @Test
    public void replyWithoutDataIsNotCachedSoTheNextLaunchFetchesAgain() throws Exception {
        // This reply has no data array. The finally block resets the reply so later tests get the
        // file again even if launch throws.
        StubServer.gridReply = "{\"error\":\"try later\"}";
        try {
            launch();
        } finally {
            StubServer.gridReply = null;
        }
        // The default "0" comes back, which means nothing was stored under jsonObject.
        assertEquals("0", pref.getString("jsonObject", "0"));
        launch();
        assertEquals(3, NumberAppDetail.Appname.size());
    }

    @Test
    public void onlyTheFirstLaunchCountsTheInstall() throws Exception {
        // Count requests from earlier launches in this process land first, so the baseline does
        // not move during the test.
        Waits.backgroundDone();
        int before = StubServer.count(app.getPackageName());
        launch();
        assertEquals(before + 1, StubServer.count(app.getPackageName()));
        // A second launch finds the install already recorded, so the count must not rise again.
        launch();
        assertEquals(before + 1, StubServer.count(app.getPackageName()));
    }

    @Test
    public void checkNewInstallIsFalseOnlyOnItsFirstCall() {
        // The first call records the install and answers false; the later calls answer true.
        assertFalse(NumberAdfirst.checkNewInstall(app));
        assertTrue(NumberAdfirst.checkNewInstall(app));
        assertTrue(NumberAdfirst.checkNewInstall(app));
    }

    @Test
    public void apiAnswersNullOnErrorAndWithoutNetwork() {
        String grid = "https://appgrid.example/api/GetAppGrid.php";
        // A path the server doesn't serve answers 404, and a host it doesn't answer for fails to
        // connect; both end in the catch and give null.
        assertNull(API.startSynchronousGetRequest(app, "https://appgrid.example/api/Missing.php", app.getPackageName()));
        assertNull(API.startSynchronousGetRequest(app, "https://unknown.example/api/GetAppGrid.php", app.getPackageName()));
        assertTrue(API.startSynchronousGetRequest(app, grid, app.getPackageName()).contains("Color Match"));

        // Marking mobile as disconnected makes the network check at the start of the request
        // return null before any connection is opened.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_MOBILE,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        assertNull(API.startSynchronousGetRequest(app, grid, app.getPackageName()));
    }
}
