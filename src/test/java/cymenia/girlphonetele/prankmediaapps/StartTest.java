/*
 * Checks start-up under Robolectric with StubServer running. The application must be
 * MyApplication, and it must load this package's ad ids from the server's config in the
 * background. The splash must move to HowToUseActivity after three seconds. The intro must show a
 * text in place of a failed native ad, and its start button must open NumberAdfirst once.
 */
package cymenia.girlphonetele.prankmediaapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import cymenia.girlphonetele.prankmediaapps.GirlfriendNumberActivity.Constant;
import cymenia.girlphonetele.prankmediaapps.GirlfriendNumberActivity.HowToUseActivity;
import cymenia.girlphonetele.prankmediaapps.GirlfriendNumberActivity.MyApplication;
import cymenia.girlphonetele.prankmediaapps.GirlfriendNumberActivity.NumberAdfirst;
import cymenia.girlphonetele.prankmediaapps.GirlfriendNumberActivity.NumberAppDetail;
import cymenia.girlphonetele.prankmediaapps.GirlfriendNumberActivity.SplashScreen;
import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Test
    public void appStartKeepsInstallerCheckAndTakesOnlyThisPackagesAdIds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest's application class must be MyApplication, and Constant.isShow must still
        // be false right after start.
        assertTrue(app instanceof MyApplication);
        assertFalse(Constant.isShow);
        // The other package's entry comes after this one's in the server's list.
        Waits.until(() -> "stub-inter1-prank".equals(NumberAppDetail.ad_inter));
        assertEquals("stub-banner1-prank", NumberAppDetail.ad_banner);
        assertEquals("stub-appid-prank", NumberAppDetail.ad_appid);
        assertTrue(Constant.isadmob);
    }

    @Test
    public void splashOpensIntroAfterThreeSeconds() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertTrue(splash.findViewById(R.id.spin_kit) instanceof SpinKitView);
        // Idling 2.9 s and then 0.2 s more brackets the splash's 3-second delay. Before the delay
        // nothing has started and the splash is still running; after it, HowToUseActivity has
        // started and the splash is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HowToUseActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void introShowsNativeAdErrorAndStartOpensAppGrid() {
        HowToUseActivity intro = Robolectric.buildActivity(HowToUseActivity.class).setup().get();
        // This is the ad-failure path: the ad area must hold exactly one TextView, with the error
        // text in place of the native ad.
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout adArea = intro.findViewById(R.id.nativeAdLayout);
        assertEquals(1, adArea.getChildCount());
        assertEquals("Error while loading Native Ad", ((TextView) adArea.getChildAt(0)).getText().toString());

        // The main looper is idled so a posted start happens; start must open NumberAdfirst and
        // nothing else.
        intro.findViewById(R.id.start).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(NumberAdfirst.class.getName(), next.getComponent().getClassName());
        assertNull(shadowOf(intro).getNextStartedActivity());
    }
}
