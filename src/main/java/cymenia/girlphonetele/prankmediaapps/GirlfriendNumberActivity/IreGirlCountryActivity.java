/*
 * Shows a grid of ten hard-coded profile entries and opens GirlCountryFullDetailActivity with the
 * tapped index as "id" and "ire" as "name". Unlike the AdMob-based screens, every tap first asks a
 * StartApp ad to show, and it doesn't check the Constant flags. The detail screen is started from
 * one of two ad callbacks: after the ad is hidden, or when no ad could be displayed. Either way
 * the tap always ends on the detail screen. The static list is cleared and refilled on each create
 * and published through ModelGlob.models.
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
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

import java.util.ArrayList;

import cymenia.girlphonetele.prankmediaapps.GirlfriendNumberUtills.CategoryAdapterActivity;
import cymenia.girlphonetele.prankmediaapps.GirlfriendNumberUtills.ModelGlob;
import cymenia.girlphonetele.prankmediaapps.R;

public class IreGirlCountryActivity extends AppCompatActivity {

    GridView girdView;
    /**
     * Static list separate from the other country screens; cleared before each refill so entries
     * are never duplicated.
     */
    public static ArrayList<GirlFriendNumberModel> GirlsLists = new ArrayList<GirlFriendNumberModel>();

    ImageView imageView_back;
    /**
     * Built at field initialisation with this activity as its context, so one ad object serves
     * every tap on this screen.
     */
    private StartAppAd startAppAd = new StartAppAd(IreGirlCountryActivity.this);

    /**
     * Ten entries whose insertion order decides grid position and therefore the "id" extra.
     */
    public void nolistdata() {
        GirlsLists.add(new GirlFriendNumberModel("Maeve", "+256 20 900 0001", "Abim", R.drawable.ireland1, "21", "Relationship"));
        GirlsLists.add(new GirlFriendNumberModel("Niamh", "+256 20 900 0002", "Adjumani", R.drawable.ireland2, "20", "Relationship"));
        GirlsLists.add(new GirlFriendNumberModel("Orla", "+256 20 900 0003", "Alebtong", R.drawable.ireland3, "22", "Online Dating"));
        GirlsLists.add(new GirlFriendNumberModel("Ciara", "+256 20 900 0004", "Amolatar", R.drawable.ireland4, "22", "Friendship"));
        GirlsLists.add(new GirlFriendNumberModel("Aoife", "+256 20 900 0005", "Amuru", R.drawable.ireland5, "20", "Relationship"));
        GirlsLists.add(new GirlFriendNumberModel("Roisin", "+256 20 900 0006", "Apac", R.drawable.ireland6, "20", "Online Dating"));
        GirlsLists.add(new GirlFriendNumberModel("Sinead", "+256 20 900 0007", "Arua", R.drawable.ireland7, "21", "Relationship"));
        GirlsLists.add(new GirlFriendNumberModel("Brona ", "+256 20 900 0008", "Bombo", R.drawable.ireland8, "19", "Friendship"));
        GirlsLists.add(new GirlFriendNumberModel("Fiadh", "+256 20 900 0009", "Budaka", R.drawable.ireland9, "24", "Friendship"));
        GirlsLists.add(new GirlFriendNumberModel("Clodagh ", "+256 20 900 0010", "Bugembe", R.drawable.ireland10, "22", "Online Dating"));
    }

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.girlscountry_name);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        GirlsLists.clear();

        girdView = (GridView) findViewById(R.id.girls_list);

        nolistdata();

        // Hands over the same list reference, so ModelGlob.models reflects this screen's entries
        // until another screen replaces it.
        ModelGlob.models = GirlsLists;

        imageView_back = (ImageView) findViewById(R.id.iv_back);
        imageView_back.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // Opens the category screen as a new activity rather than finishing this one.
                startActivity(new Intent(IreGirlCountryActivity.this, GirlCountryCategoryActivity.class));
            }
        });

        girdView.setAdapter(new CategoryAdapterActivity(IreGirlCountryActivity.this,
                GirlsLists));

        girdView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View v,
                                    final int position, long id) {

                // position is final so the anonymous listener can capture it; navigation is
                // deferred until the ad reports its outcome instead of happening here.
                startAppAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(Ad ad) {
                        // Runs once the user dismisses a displayed ad.
                        Intent iDetail = new Intent(IreGirlCountryActivity.this, GirlCountryFullDetailActivity.class);
                        iDetail.putExtra("id", position);
                        iDetail.putExtra("name", "ire");
                        startActivity(iDetail);
                    }

                    @Override
                    public void adDisplayed(Ad ad) {

                    }

                    @Override
                    public void adClicked(Ad ad) {

                    }

                    @Override
                    public void adNotDisplayed(Ad ad) {
                        // Fallback when no ad could be shown, so the tap still reaches the detail
                        // screen.
                        Intent iDetail = new Intent(IreGirlCountryActivity.this, GirlCountryFullDetailActivity.class);
                        iDetail.putExtra("id", position);
                        iDetail.putExtra("name", "ire");
                        startActivity(iDetail);

                    }
                });

            }
        });
    }


    /**
     * Finishes without calling super, closing only this screen.
     */
    public void onBackPressed() {

        finish();
    }

    protected void onResume() {
        super.onResume();
    }

    protected void onPause() {
        super.onPause();
    }

    protected void onDestroy() {
        super.onDestroy();
    }
}
