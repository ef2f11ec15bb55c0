/*
 * Shows a fullscreen grid of ten fixed profile entries and, when one is tapped, tries a full-page
 * StartApp ad before opening GirlCountryFullDetailActivity with the tapped position and the key
 * "aus". onCreate refills the static list, points ModelGlob.models at that same list object and
 * hands it to CategoryAdapterActivity, so the grid and readers of ModelGlob see the same entries
 * in the same order. The detail screen is opened either from the video-completed callback or from
 * a failed ad load.
 */
package cymenia.girlphonetele.prankmediaapps.GirlfriendNumberActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.VideoListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

import cymenia.girlphonetele.prankmediaapps.GirlfriendNumberUtills.CategoryAdapterActivity;
import cymenia.girlphonetele.prankmediaapps.GirlfriendNumberUtills.ModelGlob;
import cymenia.girlphonetele.prankmediaapps.R;

public class AusGirlCountryActivity extends AppCompatActivity {

    /**
     * Static, so it outlives any one instance of this activity and is shared through
     * ModelGlob.models; onCreate must clear it before refilling.
     */
    public static ArrayList<GirlFriendNumberModel> GirlsLists = new ArrayList<>();

    GridView girdView;
    ImageView imageView_back;

    /**
     * Built at field initialisation with this activity as context and reused for every tap, so
     * each tap replaces the previous video listener.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    /**
     * Entries are appended in a fixed order, and a position here is the grid position sent as the
     * "id" extra, so reordering lines changes which entry a given id means.
     */
    public void nolistdata() {
        GirlsLists.add(new GirlFriendNumberModel("Mio ", "+55 491 570 987", "Recife", R.drawable.austrail7, "21", "Relationship"));
        GirlsLists.add(new GirlFriendNumberModel("Nozomi ", "+55 491 570 147", "Goiânia", R.drawable.austrai8, "19", "Friendship"));
        GirlsLists.add(new GirlFriendNumberModel("Rie", "+55 491 570 223", "Belém", R.drawable.austrail9, "24", "Friendship"));
        GirlsLists.add(new GirlFriendNumberModel("Shay", "+55 491 570 156", "São Paulo", R.drawable.austrai1, "21", "Relationship"));
        GirlsLists.add(new GirlFriendNumberModel("Koharu", "+55 491 570 157", " Rio de Janeiro", R.drawable.austrai2, "20", "Relationship"));
        GirlsLists.add(new GirlFriendNumberModel("Lea", "+55 491 570 158", "Brasília", R.drawable.austrai3, "22", "Online Dating"));
        GirlsLists.add(new GirlFriendNumberModel("Louise", "+55 491 570 159", "Fortaleza", R.drawable.austrail4, "22", "Friendship"));
        GirlsLists.add(new GirlFriendNumberModel("Lina", "+55 491 570 110", "Belo Horizonte", R.drawable.austrail5, "20", "Relationship"));
        GirlsLists.add(new GirlFriendNumberModel("Sakura ", "+55 491 570 258", "Curitiba", R.drawable.austrail6, "20", "Online Dating"));
        GirlsLists.add(new GirlFriendNumberModel("Charlotte ", "+55 491 570 998", "Porto Alegre", R.drawable.australi10, "22", "Online Dating"));
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.girlscountry_name);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Without this, recreating the activity would append a second batch to the static list,
        // giving 20 entries after the second onCreate instead of 10.
        GirlsLists.clear();
        girdView = findViewById(R.id.girls_list);
        nolistdata();
        // Java assigns the reference here, so later changes to GirlsLists are visible through
        // ModelGlob.models.
        ModelGlob.models = GirlsLists;
        imageView_back = findViewById(R.id.iv_back);
        imageView_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the category screen on top of this one rather than finishing, so this
                // activity stays in the back stack.
                AusGirlCountryActivity.this.startActivity(new Intent(AusGirlCountryActivity.this, GirlCountryCategoryActivity.class));
            }
        });

        girdView.setAdapter(new CategoryAdapterActivity(this, GirlsLists));


        girdView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long j) {
                startAppAd.setVideoListener(new VideoListener() {
                    @Override
                    public void onVideoCompleted() {
                        Intent intent = new Intent(AusGirlCountryActivity.this, GirlCountryFullDetailActivity.class);
                        intent.putExtra("id", i);
                        intent.putExtra("name", "aus");
                        AusGirlCountryActivity.this.startActivity(intent);
                    }
                });
                // A full-page ad is loaded on each tap; if loading fails the user goes straight to
                // the details with the same position and key, and if it succeeds the ad is shown.
                startAppAd.loadAd(StartAppAd.AdMode.FULLPAGE, new AdEventListener() {
                    @Override
                    public void onFailedToReceiveAd(Ad arg0) {
                        Intent intent = new Intent(AusGirlCountryActivity.this, GirlCountryFullDetailActivity.class);
                        intent.putExtra("id", i);
                        intent.putExtra("name", "aus");
                        AusGirlCountryActivity.this.startActivity(intent);
                    }

                    @Override
                    public void onReceiveAd(Ad arg0) {
                        startAppAd.showAd();
                    }
                });
            }
        });
    }

    /**
     * Closes only this activity instead of opening another screen, unlike the back icon.
     */
    public void onBackPressed() {
        finish();
    }
}
