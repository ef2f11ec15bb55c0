/*
 * Introductory screen whose start button leads to NumberAdfirst after a StartApp rewarded video
 * step. onCreate initializes the StartApp SDK, starts a native ad load that nativeAdListener
 * renders into nativeAdLayout, then sets the layout and wires the button. The same ad instance
 * serves every tap, and its video listener is replaced on each one.
 */
package cymenia.girlphonetele.prankmediaapps.GirlfriendNumberActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.VideoListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

import cymenia.girlphonetele.prankmediaapps.R;

public class HowToUseActivity extends AppCompatActivity {
    /**
     * Used only for the rewarded video behind the start button.
     */
    private StartAppAd startappad = new StartAppAd(this);
    Button startButton;  private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the native ad load below, so the SDK is set up with the app id from the
        // startapp_id string before any ad request from this activity.
        StartAppSDK.init(this, getString(R.string.startapp_id), true);
        /** native ads load */
        startAppNativeAd.loadAd(new NativeAdPreferences()
                .setAdsNumber(5)                 // Number of ads to preload.
                .setAutoBitmapDownload(true)    // If set to true, images await for download in cache with ad.
                .setPrimaryImageSize(2), nativeAdListener);
        // The layout is set after loadAd is called. nativeAdListener looks up nativeAdLayout, so
        // the layout must be in place by the time that callback runs.
        setContentView(R.layout.activity_how_to_use);
        /** native ads end */

        startButton=(Button)findViewById(R.id.start);
        // Each tap sets a new video listener and starts a new load. NumberAdfirst opens when the
        // video completes or when the load fails, so the user moves on even without an ad.
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startappad.setVideoListener(new VideoListener(){
                    @Override
                    public void onVideoCompleted() {
                        startActivity(new Intent(HowToUseActivity.this, NumberAdfirst.class));
                    }
                });
                startappad.loadAd(StartAppAd.AdMode.VIDEO, new AdEventListener() {
                    @Override
                    public void onReceiveAd(Ad ad) {
                        // The ad is shown only once it has loaded, and navigation then waits for
                        // onVideoCompleted.
                        startappad.showAd();
                    }

                    @Override
                    public void onFailedToReceiveAd(Ad ad) {
                        startActivity(new Intent(HowToUseActivity.this, NumberAdfirst.class));
                    }
                });
            }
        });

    }
    /**
     * Renders the first preloaded native ad into nativeAdLayout, or a text message there if
     * loading fails.
     */
    private AdEventListener nativeAdListener = new AdEventListener() {
        @Override
        public void onReceiveAd(Ad arg0) {

            // get NativeAds list from NativeAdController
            ArrayList<NativeAdDetails> nativeAdResponseList = startAppNativeAd.getNativeAds();

            NativeAdDetails adDetails = null;

            // An empty list leaves adDetails null, and the check below returns without adding
            // anything.
            if (nativeAdResponseList.size() > 0) {

                // get the first NativeAd object
                adDetails = nativeAdResponseList.get(0);
            }

            if (null == adDetails)
                return;

            LinearLayout secondView = (LinearLayout) findViewById(R.id.nativeAdLayout);

            // Add the AdTemplate
            LinearLayout adTemplate = (LinearLayout) LayoutInflater.from(HowToUseActivity.this)
                    .inflate(R.layout.adnative_startapp, secondView,false);
            // Inflated with attachToRoot false so the container's layout params apply, then added
            // explicitly.
            secondView.addView(adTemplate);

            TextView title = (TextView) adTemplate.findViewById(R.id.texttitle);
            title.setText("Title: " + adDetails.getTitle());
            TextView rating = (TextView) adTemplate.findViewById(R.id.textrating);
            rating.setText("Rating: " + adDetails.getRating());
            ImageView imageView = (ImageView) adTemplate.findViewById(R.id.imageView);
            imageView.setImageBitmap(adDetails.getImageBitmap());

            // The whole container, not just the template, is registered with the SDK for ad
            // interaction.
            adDetails.registerViewForInteraction(secondView);
        }

        /** This is called when an ad fails to be received. */
        @Override
        public void onFailedToReceiveAd(Ad arg0) {

            // The failure text is appended to the same container the ad would have filled.
            LinearLayout secondView = (LinearLayout)findViewById(R.id.nativeAdLayout);
            TextView textMsg = new TextView(HowToUseActivity.this);
            textMsg.setText("Error while loading Native Ad");
            secondView.addView(textMsg);
        }
    };


}
