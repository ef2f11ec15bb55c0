/* Stand-in for the StartApp SDK, which is not served here: it serves no ad. */
package com.startapp.android.publish.adsCommon;

import android.os.Handler;
import android.os.Looper;

public class Ad {
    /** Reports to the app later on the main looper, never inside the call. */
    protected static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }
}
