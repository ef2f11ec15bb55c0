/*
 * Lists seven countries as image cards in a sliding RecyclerView and opens a per-country activity
 * when a card's image is tapped, but only after a StartApp ad step. fill_with_data builds the card
 * list once in onCreate, HorizontalAdapter binds it, and the click handler set in onBindViewHolder
 * picks the target activity by adapter position. The first three positions go through the
 * rewardedVideo instance and the last four through the interstitial startAppAd, both owned by the
 * activity. A native ad load is started in onCreate, and nativeAdListener renders the result into
 * the nativeAdLayout container.
 */
package cymenia.girlphonetele.prankmediaapps.GirlfriendNumberActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.VideoListener;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cymenia.girlphonetele.prankmediaapps.R;
import cymenia.girlphonetele.prankmediaapps.girlAdapter.CardSliderLayoutManager;

public class GirlCountryCategoryActivity extends AppCompatActivity {

    RecyclerView recycler_view;
    HorizontalAdapter horizontalAdapter;
    /**
     * Card list built by fill_with_data; its order is the order the position checks in the click
     * handler rely on.
     */
    private List<Data> data;
    /**
     * Read only in onResume; while it is false, each resume schedules runnable.
     */
    public boolean flag = false;
    Handler handler = new Handler();
    /**
     * Interstitial used by positions 3 to 6. It is created with the activity instance as its
     * context when the field initializers run, before onCreate.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    /**
     * Preloads native ads; nativeAdListener renders the first one.
     */
    private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
    //for rewardded video
    final StartAppAd rewardedVideo = new StartAppAd(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.girlcountry_category);


        // The list must exist before the adapter is built, because the adapter stores this same
        // list reference and reads it for every bind and count.
        data = fill_with_data();

        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);

        recycler_view.setLayoutManager(new CardSliderLayoutManager(this));

        horizontalAdapter = new HorizontalAdapter(data, getApplication());

        recycler_view.setAdapter(horizontalAdapter);
        new CardSnapHelper().attachToRecyclerView(recycler_view);
        //native ads
        startAppNativeAd.loadAd(new NativeAdPreferences()
                .setAdsNumber(5)                 // Number of ads to preload.
                .setAutoBitmapDownload(true)    // If set to true, images await for download in cache with ad.
                .setPrimaryImageSize(2), nativeAdListener);

    }

    /**
     * Posted from onResume with a 4000 ms delay; its run body is empty.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {

        }
    };

    /**
     * Called by the StartApp SDK after the native load started in onCreate. On success it shows
     * the first preloaded ad, and on failure a plain text message, both inside nativeAdLayout.
     */
    private AdEventListener nativeAdListener = new AdEventListener() {
        @Override
        public void onReceiveAd(Ad arg0) {

            // get NativeAds list from NativeAdController
            ArrayList<NativeAdDetails> nativeAdResponseList = startAppNativeAd.getNativeAds();

            NativeAdDetails adDetails = null;

            // With an empty list, adDetails stays null and the null check below returns without
            // touching the layout.
            if (nativeAdResponseList.size() > 0) {

                // get the first NativeAd object
                adDetails = nativeAdResponseList.get(0);
            }
            if (null == adDetails)
                return;

            LinearLayout secondView = (LinearLayout) findViewById(R.id.nativeAdLayout);

            // Inflated with attachToRoot false so the container's layout params apply, then added
            // to the container explicitly on the next line.
            LinearLayout adTemplate = (LinearLayout) LayoutInflater.from(GirlCountryCategoryActivity.this)
                    .inflate(R.layout.adnative_startapp, secondView,false);
            secondView.addView(adTemplate);

            TextView title = (TextView) adTemplate.findViewById(R.id.texttitle);
            // Title and rating get text labels in front; the rating value is concatenated into the
            // string as returned.
            title.setText("Title: " + adDetails.getTitle());
            TextView rating = (TextView) adTemplate.findViewById(R.id.textrating);
            rating.setText("Rating: " + adDetails.getRating());
            ImageView imageView = (ImageView) adTemplate.findViewById(R.id.imageView);
            imageView.setImageBitmap(adDetails.getImageBitmap());

            // The whole nativeAdLayout container, not only the inflated template, is handed to the
            // SDK for interaction tracking.
            adDetails.registerViewForInteraction(secondView);
        }

        /** This is called when an ad fails to be received. */
        @Override
        public void onFailedToReceiveAd(Ad arg0) {

            // The failure message is a new TextView appended to the same container the ad would
            // have used.
            LinearLayout secondView = (LinearLayout)findViewById(R.id.nativeAdLayout);
            TextView textMsg = new TextView(GirlCountryCategoryActivity.this);
            textMsg.setText("Error while loading Native Ad");
            secondView.addView(textMsg);
        }
    };


    /**
     * Builds the seven cards in a fixed order: Indian 0, USA 1, Canada 2, UK 3, Australia 4,
     * Ireland 5, Belgium 6. These indices are what the click handler compares position against, so
     * reordering or inserting an entry here sends taps to a different country screen.
     */
    public List<Data> fill_with_data() {

        List<Data> data = new ArrayList<>();

        data.add(new Data(R.drawable.indian08, "Indian"));
        data.add(new Data(R.drawable.usa, "USA"));
        data.add(new Data(R.drawable.canada, "Canada"));
        data.add(new Data(R.drawable.uk, "UK"));
        data.add(new Data(R.drawable.australia, "Australia"));
        data.add(new Data(R.drawable.iriland, "Ireland"));
        data.add(new Data(R.drawable.belgi, "Belgium"));

        return data;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Schedules runnable 4000 ms after each resume, but only while flag is false.
        if (flag == false) {
            handler.postDelayed(runnable, 4000);
        }
    }

    /**
     * Each item shows an image and a caption from one Data entry. Only the image carries the click
     * listener that runs the ad-then-navigate flow.
     */
    public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.MyViewHolder> {


        /**
         * Empty placeholder that the constructor replaces; getItemCount reads whatever list was
         * passed in.
         */
        List<Data> horizontalList = Collections.emptyList();
        Context context;


        public HorizontalAdapter(List<Data> horizontalList, Context context) {
            this.horizontalList = horizontalList;
            this.context = context;

        }


        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


            // attachToRoot is false because RecyclerView adds the item view itself.
            View v = LayoutInflater.from(parent.getContext()).inflate
                    (R.layout.vertical_menu, parent, false);

            return new MyViewHolder(v);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            // Reads imageId and txt from the Data entry at this position for the image and the
            // caption.
            holder.imageView.setImageResource(horizontalList.get(position).imageId);
            holder.txtview.setText(horizontalList.get(position).txt);


            // A new listener is set on every bind. It captures the bind-time position, which the
            // branches below compare with the fill_with_data order.
            holder.imageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {


                    // Positions 0 to 2 use the shared rewardedVideo. setVideoListener replaces any
                    // listener left from an earlier tap, and the target activity starts either
                    // when the video completes or when the ad fails to load.
                    if (position == 0) {
                        rewardedVideo.setVideoListener(new VideoListener() {
                            @Override
                            public void onVideoCompleted() {
                                startActivity(new Intent(GirlCountryCategoryActivity.this, IndiaGirlCountryActivity.class));


                            }
                        });
                        rewardedVideo.loadAd(StartAppAd.AdMode.VIDEO, new AdEventListener() {
                            @Override
                            public void onReceiveAd(Ad ad) {
                                // showAd is called only from the load callback, so the ad is never
                                // shown before it has been received.
                                rewardedVideo.showAd();

                            }

                            @Override
                            public void onFailedToReceiveAd(Ad ad) {
                                startActivity(new Intent(GirlCountryCategoryActivity.this, IndiaGirlCountryActivity.class));


                            }
                        });


                    }
                    // Same flow as position 0, but the ad loads in OFFERWALL mode. A failed load
                    // opens USAGirlCountryActivity right away.
                    if (position == 1) {
                        rewardedVideo.setVideoListener(new VideoListener() {
                            @Override
                            public void onVideoCompleted() {


                                startActivity(new Intent(GirlCountryCategoryActivity.this, USAGirlCountryActivity.class));

                            }
                        });
                        rewardedVideo.loadAd(StartAppAd.AdMode.OFFERWALL, new AdEventListener() {
                            @Override
                            public void onReceiveAd(Ad ad) {

                                rewardedVideo.showAd();

                            }

                            @Override
                            public void onFailedToReceiveAd(Ad ad) {
                                startActivity(new Intent(GirlCountryCategoryActivity.this, USAGirlCountryActivity.class));

                            }
                        });


                    } if (position == 2) {
                        rewardedVideo.setVideoListener(new VideoListener() {
                            @Override
                            public void onVideoCompleted() {

                                startActivity(new Intent(GirlCountryCategoryActivity.this, CanadaGirlCountryActivity.class));

                            }
                        });
                        rewardedVideo.loadAd(StartAppAd.AdMode.VIDEO, new AdEventListener() {
                            @Override
                            public void onReceiveAd(Ad ad) {
                                rewardedVideo.showAd();

                            }

                            @Override
                            public void onFailedToReceiveAd(Ad ad) {
                                startActivity(new Intent(GirlCountryCategoryActivity.this, CanadaGirlCountryActivity.class));

                            }
                        });


                    }
                    // Positions 3 to 6 show the interstitial startAppAd instead of loading a
                    // rewarded ad. The country screen opens from adHidden or from adNotDisplayed,
                    // so either outcome leads on.
                    if (position == 3) {
                        startAppAd.showAd(new AdDisplayListener() {
                            @Override
                            public void adHidden(Ad ad) {


                                startActivity(new Intent(GirlCountryCategoryActivity.this, UKGirlCountryActivity.class));

                            }

                            @Override
                            public void adDisplayed(Ad ad) {


                            }

                            @Override
                            public void adClicked(Ad ad) {
                            }

                            @Override
                            public void adNotDisplayed(Ad ad) {

                                startActivity(new Intent(GirlCountryCategoryActivity.this, UKGirlCountryActivity.class));

                            }
                        });

                    }
                    // Position 4 is Australia in fill_with_data, so AusGirlCountryActivity opens
                    // from either adHidden or adNotDisplayed.
                    if (position == 4) {
                        startAppAd.showAd(new AdDisplayListener() {
                            @Override
                            public void adHidden(Ad ad) {


                                startActivity(new Intent(GirlCountryCategoryActivity.this, AusGirlCountryActivity.class));

                            }

                            @Override
                            public void adDisplayed(Ad ad) {


                            }

                            @Override
                            public void adClicked(Ad ad) {
                            }

                            @Override
                            public void adNotDisplayed(Ad ad) {

                                startActivity(new Intent(GirlCountryCategoryActivity.this, AusGirlCountryActivity.class));

                            }
                        });

                    }
                    if (position == 5) {
                        startAppAd.showAd(new AdDisplayListener() {
                            @Override
                            public void adHidden(Ad ad) {


                                startActivity(new Intent(GirlCountryCategoryActivity.this, IreGirlCountryActivity.class));

                            }

                            @Override
                            public void adDisplayed(Ad ad) {


                            }

                            @Override
                            public void adClicked(Ad ad) {
                            }

                            @Override
                            public void adNotDisplayed(Ad ad) {

                                startActivity(new Intent(GirlCountryCategoryActivity.this, IreGirlCountryActivity.class));

                            }
                        });

                    }
                    if (position == 6) {
                        startAppAd.showAd(new AdDisplayListener() {
                            @Override
                            public void adHidden(Ad ad) {


                                startActivity(new Intent(GirlCountryCategoryActivity.this, BelGirlCountryActivity.class));

                            }

                            @Override
                            public void adDisplayed(Ad ad) {


                            }

                            @Override
                            public void adClicked(Ad ad) {
                            }

                            @Override
                            public void adNotDisplayed(Ad ad) {

                                startActivity(new Intent(GirlCountryCategoryActivity.this, BelGirlCountryActivity.class));

                            }
                        });

                    }




                }
            });

        }

        @Override
        public int getItemCount() {
            // Follows the list size, which is seven with the list from fill_with_data.
            return horizontalList.size();
        }

        /**
         * Looks up the two views once per inflated item, so binds do not search the view tree
         * again.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {

            ImageView imageView;
            TextView txtview;


            public MyViewHolder(View view) {
                super(view);

                imageView = (ImageView) itemView.findViewById(R.id.imageview);
                txtview = (TextView) itemView.findViewById(R.id.txtview);


            }

        }

    }

    /**
     * The back press goes to ExitViewDialog.showDialog, and super is not called, so the activity
     * is not finished here.
     */
    @Override
    public void onBackPressed() {

        new ExitViewDialog().showDialog(this);

    }
}
