/*
 * Shows the shared fullscreen grid layout filled with ten fixed entries and sends a tap to
 * GirlCountryFullDetailActivity with the position and the key "bel". onCreate clears and refills
 * the static list, shares it through ModelGlob.models and binds it to CategoryAdapterActivity.
 * Each tap asks the StartAppAd instance to show an ad, and the detail screen opens once that ad is
 * hidden or could not be displayed.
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

public class BelGirlCountryActivity extends AppCompatActivity {

    /**
     * Static and shared by reference; each shown country activity points ModelGlob.models at its
     * own list in onCreate, so the latest onCreate decides what ModelGlob holds.
     */
    public static ArrayList<GirlFriendNumberModel> GirlsLists = new ArrayList<>();

    GridView girdView;
    ImageView imageView_back;

    private StartAppAd startAppAd = new StartAppAd(this);

    /**
     * The order of entries defines the position passed as the "id" extra when a cell is tapped.
     */
    public void nolistdata() {

        GirlsLists.add(new GirlFriendNumberModel("Shayah", "+32-474-12-34-56", "Bilzen", R.drawable.belgi1, "21", "Relationship"));
        GirlsLists.add(new GirlFriendNumberModel("Camilla", "+32-474-12-34-57", "Blankenberge", R.drawable.belgi2, "20", "Relationship"));
        GirlsLists.add(new GirlFriendNumberModel("Bambi", "+32-474-12-34-72", " Limburg", R.drawable.belgi3, "22", "Online Dating"));
        GirlsLists.add(new GirlFriendNumberModel("Barrett", "+32-474-12-34-25", " Hainaut", R.drawable.belgi4, "22", "Friendship"));
        GirlsLists.add(new GirlFriendNumberModel("Shawnee", "+32-474-12-34-33", "Namur", R.drawable.belgi5, "20", "Relationship"));
        GirlsLists.add(new GirlFriendNumberModel("Bayou", "+32-474-12-34-22", "East Flanders", R.drawable.belgi6, "20", "Online Dating"));
        GirlsLists.add(new GirlFriendNumberModel("Catalina", "+32-474-12-34-06", "Namur", R.drawable.belgium7, "21", "Relationship"));
        GirlsLists.add(new GirlFriendNumberModel("Galya ", "+32-474-12-34-08", "Hainaut", R.drawable.belgium8, "19", "Friendship"));
        GirlsLists.add(new GirlFriendNumberModel("Shingai", "+32-474-12-34-21", "Genk", R.drawable.belgium9, "24", "Friendship"));
        GirlsLists.add(new GirlFriendNumberModel("Garcelle ", "+32-474-12-34-41", "Antwerp", R.drawable.belgi10, "22", "Online Dating"));
    }

    /**
     * Only forwards to the superclass; the ad object is not touched here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.girlscountry_name);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Clearing first keeps the static list at ten entries across repeated onCreate calls
        // instead of growing by ten each time.
        GirlsLists.clear();
        girdView = findViewById(R.id.girls_list);
        nolistdata();
        ModelGlob.models = GirlsLists;
        imageView_back = findViewById(R.id.iv_back);
        imageView_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the category screen as a new activity while this one remains underneath.
                BelGirlCountryActivity.this.startActivity(new Intent(BelGirlCountryActivity.this, GirlCountryCategoryActivity.class));
            }
        });

        girdView.setAdapter(new CategoryAdapterActivity(this, GirlsLists));


        girdView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long j) {

                // The ad is shown straight from the tap; adHidden and adNotDisplayed launch the
                // same intent, so the user reaches the details whether or not an ad appears.
                startAppAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adDisplayed(Ad ad) {

                    }

                    @Override
                    public void adHidden(Ad ad) {
                        // Uses the captured final position i and the country key "bel".
                        Intent intent = new Intent(BelGirlCountryActivity.this, GirlCountryFullDetailActivity.class);
                        intent.putExtra("id", i);
                        intent.putExtra("name", "bel");
                        BelGirlCountryActivity.this.startActivity(intent);
                    }

                    @Override
                    public void adNotDisplayed(Ad ad) {
                        // Same launch as in adHidden, so a failed display does not block the user.
                        Intent intent = new Intent(BelGirlCountryActivity.this, GirlCountryFullDetailActivity.class);
                        intent.putExtra("id", i);
                        intent.putExtra("name", "bel");
                        BelGirlCountryActivity.this.startActivity(intent);
                    }

                    @Override
                    public void adClicked(Ad ad) {

                    }
                });
            }
        });
    }

    /**
     * Ends this activity rather than opening another screen, unlike the back icon.
     */
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
