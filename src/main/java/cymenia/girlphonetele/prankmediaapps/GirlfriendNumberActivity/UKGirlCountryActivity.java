/*
 * Shows a fixed set of profiles in a grid and opens a detail screen for the tapped one, after a
 * StartApp ad. onCreate clears and refills the static GirlsDetailsLists, publishes the same list
 * through ModelGlob.models, and binds it to the grid adapter, so grid positions match list
 * indices. The detail screen receives the tapped position and the tag "uk".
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

public class UKGirlCountryActivity extends AppCompatActivity {
	GridView girdView;
	ImageView imageView_back;
	/**
	 * Static, so it outlives the activity; onCreate clears it before refilling so that a second
	 * creation does not double the entries.
	 */
	public static ArrayList<GirlFriendNumberModel> GirlsDetailsLists = new ArrayList<>();

    private StartAppAd startAppAd = new StartAppAd(this);

	/**
	 * Appends ten hard-coded entries, each with its own drawable resource; callers must clear the
	 * list first to avoid duplicates.
	 */
	public void nolistdata() {
		GirlsDetailsLists.add(new GirlFriendNumberModel("Lerry",
				"+48 1632 960055", "Warsaw", R.drawable.uk1, "21", "Relationship"));

		GirlsDetailsLists.add(new GirlFriendNumberModel("Emma",
				"+48 1632 960857", "Lodz", R.drawable.uk2, "20", "Relationship"));

		GirlsDetailsLists.add(new GirlFriendNumberModel("Olivia",
				"+48 1632 960732", "Krakow", R.drawable.uk3, "22", "Online Dating"));

		GirlsDetailsLists.add(new GirlFriendNumberModel("Sophia",
				"+48 1632 960189", "Wroclaw", R.drawable.uk4, "22", "Friendship"));

		GirlsDetailsLists.add(new GirlFriendNumberModel("Isabella",
				"+48 1632 960247", "Poznan", R.drawable.uk5, "20", "Relationship"));

		GirlsDetailsLists.add(new GirlFriendNumberModel("Mia ",
				"+48 1632 975656", "Gdansk", R.drawable.uk6, "20", "Online Dating"));

		GirlsDetailsLists.add(new GirlFriendNumberModel("Charlotte ",
				"+48 1632 960022", "Szczecin", R.drawable.uk7, "21", "Relationship"));

		GirlsDetailsLists.add(new GirlFriendNumberModel("Abigail ", "+48 1632 960014",
				"Bydgoszcz", R.drawable.uk8, "19", "Friendship"));

		GirlsDetailsLists.add(new GirlFriendNumberModel("Emily",
				"+48 1632 960088", "Lublin", R.drawable.uk9, "24", "Friendship"));

		GirlsDetailsLists.add(new GirlFriendNumberModel("Sabela ",
				"+48 1632 960422", "Katowice", R.drawable.uk10, "22", "Online Dating"));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.girlscountry_name);
		// Hides the status bar for this window.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		GirlsDetailsLists.clear();
		girdView = (GridView) findViewById(R.id.girls_list);
		nolistdata();
		// Assigns the same list object, not a copy, so later changes to GirlsDetailsLists are seen
		// through ModelGlob.models.
		ModelGlob.models = GirlsDetailsLists;
		imageView_back = (ImageView)findViewById(R.id.iv_back);
		imageView_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Opens the category screen without finishing this one.
				startActivity(new Intent(UKGirlCountryActivity.this, GirlCountryCategoryActivity.class));
			}
		});


		girdView.setAdapter(new CategoryAdapterActivity(this, GirlsDetailsLists));

		girdView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View itemView,
									final int position, long id) {
				// The detail screen opens from both adHidden and adNotDisplayed, so a tap reaches
				// it whether the ad is shown and closed or never appears. position indexes
				// GirlsDetailsLists because the adapter is built on that list.
				startAppAd.showAd(new AdDisplayListener() {
					@Override
					public void adHidden(Ad ad) {
						Intent intent = new Intent(UKGirlCountryActivity.this,
								GirlCountryFullDetailActivity.class);
						intent.putExtra("id", position);
						intent.putExtra("name", "uk");
						startActivity(intent);
					}

					@Override
					public void adDisplayed(Ad ad) {

					}

					@Override
					public void adClicked(Ad ad) {

					}

					@Override
					public void adNotDisplayed(Ad ad) {
						Intent intent = new Intent(UKGirlCountryActivity.this,
								GirlCountryFullDetailActivity.class);
						intent.putExtra("id", position);
						intent.putExtra("name", "uk");
						startActivity(intent);
					}
				});



			}
		});

	}


	@Override
	public void onBackPressed() {
		// Back closes this screen directly.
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

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

}
