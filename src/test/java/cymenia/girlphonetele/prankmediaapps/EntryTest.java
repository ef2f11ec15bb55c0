/*
 * Checks the entry screen NumberAdfirst under Robolectric with StubServer started: its more-apps,
 * rate, privacy and start buttons, the bundled privacy page, and the exit prompt that back shows
 * on both the entry screen and the slider.
 */
package cymenia.girlphonetele.prankmediaapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.util.Arrays;

import cymenia.girlphonetele.prankmediaapps.GirlfriendNumberActivity.Constant;
import cymenia.girlphonetele.prankmediaapps.GirlfriendNumberActivity.GirlCountryCategoryActivity;
import cymenia.girlphonetele.prankmediaapps.GirlfriendNumberActivity.NumberAdfirst;
import cymenia.girlphonetele.prankmediaapps.GirlfriendNumberActivity.Privacy_Policy_activity;
import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
public class EntryTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    /**
     * The main looper is idled after the click so posted work runs before the started intent is
     * taken; the result is null if nothing started.
     */
    private static Intent tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void entryButtonsOpenSliderMoreAppsStorePageAndPrivacy() {
        NumberAdfirst screen = Robolectric.buildActivity(NumberAdfirst.class).setup().get();
        // More-apps opens Constant.MoreApp, and rate opens this package's own Play Store page.
        assertEquals(Constant.MoreApp, tap(screen, R.id.getMoreButton).getDataString());
        assertEquals("https://play.google.com/store/apps/details?id=cymenia.girlphonetele.prankmediaapps",
                tap(screen, R.id.getRateButton).getDataString());
        // Only the start button finishes the entry screen. The privacy and store taps come first,
        // so the test can check the screen is still running before start.
        assertEquals(Privacy_Policy_activity.class.getName(), tap(screen, R.id.txt_start_privacy).getComponent().getClassName());
        assertFalse(screen.isFinishing());
        assertEquals(GirlCountryCategoryActivity.class.getName(), tap(screen, R.id.getStrtedButton).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void privacyPageLoadsTheBundledPolicy() throws Exception {
        Privacy_Policy_activity page = Robolectric.buildActivity(Privacy_Policy_activity.class).setup().get();
        WebView web = page.findViewById(R.id.webview);
        // The policy is a bundled asset loaded by file URL; reading a first byte above zero shows
        // the asset is packaged and not empty.
        assertEquals("file:///android_asset/spinlover.html", shadowOf(web).getLastLoadedUrl());
        try (InputStream policy = RuntimeEnvironment.getApplication().getAssets().open("spinlover.html")) {
            assertTrue(policy.read() > 0);
        }
    }

    @Test
    public void backAsksBeforeLeavingAndOnlyExitFinishes() {
        // Both screens send back through the exit prompt rather than finishing at once.
        for (Class<? extends Activity> type : Arrays.asList(NumberAdfirst.class, GirlCountryCategoryActivity.class)) {
            Activity screen = Robolectric.buildActivity(type).setup().get();
            screen.onBackPressed();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // Cancel closes the prompt and leaves the screen running. The second back builds a new
            // dialog, which is why it is fetched again as the latest.
            dialog.findViewById(R.id.btn_cancel).performClick();
            assertFalse(dialog.isShowing());
            assertFalse(screen.isFinishing());

            screen.onBackPressed();
            dialog = ShadowDialog.getLatestDialog();
            // Exit closes the prompt and finishes the screen; the simple name labels a failure.
            dialog.findViewById(R.id.btn_exit).performClick();
            assertFalse(dialog.isShowing());
            assertTrue(type.getSimpleName(), screen.isFinishing());
        }
    }
}
