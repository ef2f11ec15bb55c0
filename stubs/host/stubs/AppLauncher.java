/*
 * Stand-in for the Android device that hosts the app: it runs under Robolectric, which creates the
 * manifest's application, and starts the manifest's LAUNCHER activity with the stand-in server
 * (StubServer) up. It runs the main looper on through timers and network replies, starts each
 * activity that the app starts, prints each screen with its visible texts and at the end the app's
 * error-level log (as logcat *:E would), and taps nothing.
 * Run it with: mvn -q -Pstart test
 */
package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    private static final long QUIET_MILLIS = 6000;

    @Test
    public void start() throws Exception {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        long lastChange = System.currentTimeMillis();
        Activity shown = null;
        while (System.currentTimeMillis() - lastChange < QUIET_MILLIS) {
            if (shown != null && shown.isFinishing()) {
                System.out.println("== " + shown.getClass().getSimpleName() + " finished");
                shown = null;
            }
            if (intent != null) {
                Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                shown = Robolectric.buildActivity(screen, intent).setup().get();
                print(shown);
                lastChange = System.currentTimeMillis();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            intent = shadowOf(app).getNextStartedActivity();
        }
        System.out.println("== Log (errors)");
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.type >= Log.ERROR) {
                System.out.println("   E/" + item.tag + ": " + item.msg);
            }
        }
    }

    private static void print(Activity activity) {
        System.out.println("== Screen " + activity.getClass().getSimpleName());
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
