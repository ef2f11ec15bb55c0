/* Stand-in for the StartApp SDK, which is not served here: it serves no ad. */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

/** Every load fails and nothing is displayed; no video completes. */
public class StartAppAd extends Ad {
    public enum AdMode { VIDEO, OFFERWALL, FULLPAGE }

    public StartAppAd(Context context) {
    }

    public void setVideoListener(VideoListener listener) {
    }

    public void loadAd(AdMode mode, final AdEventListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onFailedToReceiveAd(StartAppAd.this);
            }
        });
    }

    public boolean showAd() {
        return false;
    }

    public boolean showAd(final AdDisplayListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.adNotDisplayed(StartAppAd.this);
            }
        });
        return false;
    }

    public void onBackPressed() {
    }
}
