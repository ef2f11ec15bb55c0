/*
 * Checks the country part of the app under Robolectric. The slider GirlCountryCategoryActivity
 * shows seven cards in a horizontal snapping row, and each card opens one country screen. Each
 * country screen fills the shared ModelGlob.models list and shows ten profiles in a grid. A tapped
 * profile opens GirlCountryFullDetailActivity with the position as "id" and the country key as
 * "name". That detail page shows the entry's fields and a number dialog that shares the name and
 * number as plain text. Because the detail page reads the list its country screen filled,
 * profile() always builds the country screen first.
 */
package cymenia.girlphonetele.prankmediaapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import cymenia.girlphonetele.prankmediaapps.GirlfriendNumberActivity.AusGirlCountryActivity;
import cymenia.girlphonetele.prankmediaapps.GirlfriendNumberActivity.BelGirlCountryActivity;
import cymenia.girlphonetele.prankmediaapps.GirlfriendNumberActivity.CanadaGirlCountryActivity;
import cymenia.girlphonetele.prankmediaapps.GirlfriendNumberActivity.CardSnapHelper;
import cymenia.girlphonetele.prankmediaapps.GirlfriendNumberActivity.GirlCountryCategoryActivity;
import cymenia.girlphonetele.prankmediaapps.GirlfriendNumberActivity.GirlCountryFullDetailActivity;
import cymenia.girlphonetele.prankmediaapps.GirlfriendNumberActivity.GirlFriendNumberModel;
import cymenia.girlphonetele.prankmediaapps.GirlfriendNumberActivity.IndiaGirlCountryActivity;
import cymenia.girlphonetele.prankmediaapps.GirlfriendNumberActivity.IreGirlCountryActivity;
import cymenia.girlphonetele.prankmediaapps.GirlfriendNumberActivity.UKGirlCountryActivity;
import cymenia.girlphonetele.prankmediaapps.GirlfriendNumberActivity.USAGirlCountryActivity;
import cymenia.girlphonetele.prankmediaapps.GirlfriendNumberUtills.ModelGlob;
import cymenia.girlphonetele.prankmediaapps.GirlfriendNumberUtills.Pop_Roundcorner;
import cymenia.girlphonetele.prankmediaapps.girlAdapter.CardSliderLayoutManager;
import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CountryTest {
    /** The country screens in slider order, with the key each passes to the profile page. */
    private static final List<Class<? extends Activity>> COUNTRIES = Arrays.asList(
            IndiaGirlCountryActivity.class, USAGirlCountryActivity.class, CanadaGirlCountryActivity.class,
            UKGirlCountryActivity.class, AusGirlCountryActivity.class, IreGirlCountryActivity.class,
            BelGirlCountryActivity.class);
    /**
     * KEYS runs parallel to COUNTRIES by index: KEYS.get(i) is the name extra that
     * COUNTRIES.get(i) sends, so index 3, UKGirlCountryActivity, sends "uk".
     */
    private static final List<String> KEYS = Arrays.asList("india", "usa", "canada", "uk", "aus", "ire", "bel");

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    /**
     * Idling the main looper first lets a posted or delayed start happen. The second check fails
     * the test when one tap starts two screens.
     */
    private static Intent firstStarted(Activity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent first = shadowOf(screen).getNextStartedActivity();
        assertNull("a tap opens one screen", shadowOf(screen).getNextStartedActivity());
        return first;
    }

    /**
     * The holder is bound directly rather than read from the slider's children, so cards outside
     * the visible part of the row can be checked; view type 0 is passed for every position.
     */
    private static RecyclerView.ViewHolder card(RecyclerView slider, int position) {
        RecyclerView.Adapter adapter = slider.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(slider, 0);
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void sliderShowsSevenLabelledCardsAndEachOpensItsCountry() {
        GirlCountryCategoryActivity slider = Robolectric.buildActivity(GirlCountryCategoryActivity.class).setup().get();
        RecyclerView cards = slider.findViewById(R.id.recycler_view);
        // The slider must scroll sideways and snap with CardSnapHelper, which attaching a
        // SnapHelper installs as the RecyclerView's fling listener.
        assertTrue(cards.getLayoutManager() instanceof CardSliderLayoutManager);
        assertEquals(LinearLayoutManager.HORIZONTAL, ((LinearLayoutManager) cards.getLayoutManager()).getOrientation());
        assertTrue(cards.getOnFlingListener() instanceof CardSnapHelper);
        // Seven cards, one per entry of COUNTRIES and labels, in the same order.
        assertEquals(7, cards.getAdapter().getItemCount());
        List<String> labels = Arrays.asList("Indian", "USA", "Canada", "UK", "Australia", "Ireland", "Belgium");
        for (int n = 0; n < 7; n++) {
            View item = card(cards, n).itemView;
            assertEquals(labels.get(n), ((TextView) item.findViewById(R.id.txtview)).getText().toString());
            // Tapping card n's image should open COUNTRIES.get(n); for example card 4, labelled
            // Australia, opens AusGirlCountryActivity.
            item.findViewById(R.id.imageview).performClick();
            assertEquals(COUNTRIES.get(n).getName(), firstStarted(slider).getComponent().getClassName());
        }
    }

    @Test
    public void cardImageIsTheRoundedCornerView() {
        GirlCountryCategoryActivity slider = Robolectric.buildActivity(GirlCountryCategoryActivity.class).setup().get();
        RecyclerView cards = slider.findViewById(R.id.recycler_view);
        assertTrue(card(cards, 0).itemView.findViewById(R.id.imageview) instanceof Pop_Roundcorner);
    }

    @Test
    public void eachCountryListsTenProfilesAndOpensTheTappedOne() {
        for (int c = 0; c < COUNTRIES.size(); c++) {
            // Building the country screen fills ModelGlob.models, so the fifth entry is read only
            // after setup.
            Activity list = Robolectric.buildActivity(COUNTRIES.get(c)).setup().get();
            GridView grid = list.findViewById(R.id.girls_list);
            assertEquals(10, grid.getAdapter().getCount());
            GirlFriendNumberModel fifth = ModelGlob.models.get(4);
            // getView with a null convertView inflates a fresh cell for position 4.
            View cell = grid.getAdapter().getView(4, null, grid);
            assertEquals(fifth.Name(), ((TextView) cell.findViewById(R.id.txt_name)).getText().toString());
            assertEquals(fifth.Hobby(), ((TextView) cell.findViewById(R.id.txt_relation)).getText().toString());

            // A click at position 4 should pass 4 as id and this country's key as name to the
            // detail page.
            grid.performItemClick(cell, 4, 4);
            Intent detail = firstStarted(list);
            assertEquals(GirlCountryFullDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(4, detail.getIntExtra("id", -1));
            assertEquals(KEYS.get(c), detail.getStringExtra("name"));

            // The back arrow starts the slider screen, while the system back only finishes the
            // list.
            list.findViewById(R.id.iv_back).performClick();
            assertEquals(GirlCountryCategoryActivity.class.getName(), firstStarted(list).getComponent().getClassName());
            list.onBackPressed();
            assertTrue(list.isFinishing());
        }
    }

    /**
     * The country screen is built only so that it fills ModelGlob.models. The detail page then
     * gets the same extras a grid click sends.
     */
    private static GirlCountryFullDetailActivity profile(Class<? extends Activity> country, int id, String key) {
        Robolectric.buildActivity(country).setup();
        Intent intent = new Intent().putExtra("id", id).putExtra("name", key);
        return Robolectric.buildActivity(GirlCountryFullDetailActivity.class, intent).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsTheEntrysFields() throws Exception {
        GirlCountryFullDetailActivity page = profile(UKGirlCountryActivity.class, 2, "uk");
        ImageView photo = page.findViewById(R.id.ivpic);
        // The photo loads asynchronously, so the checks wait for it; the expected texts are entry
        // 2 of the UK list.
        Waits.until(() -> photo.getDrawable() != null);
        assertEquals("Olivia", text(page, R.id.tvName));
        assertEquals("Krakow", text(page, R.id.tvCity));
        assertEquals("22", text(page, R.id.tvAge));
        assertEquals("Online Dating", text(page, R.id.tvHobby));
        assertEquals("+48 1632 960732", text(page, R.id.tnnum));
    }

    @Test
    public void numberDialogShowsTheNumberAndSharesNameAndNumber() {
        GirlCountryFullDetailActivity page = profile(CanadaGirlCountryActivity.class, 1, "canada");
        // The get-number button shows a dialog whose tv2 holds the entry's number, here Canada's
        // entry 1.
        page.findViewById(R.id.btn_get_number).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("+641256887908", ((TextView) dialog.findViewById(R.id.tv2)).getText().toString());

        // btn_prank opens a chooser titled "Share using" that wraps a plain-text ACTION_SEND, and
        // its text must hold both the name and the number.
        dialog.findViewById(R.id.btn_prank).performClick();
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Louise"));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("+641256887908"));

        // btn_ok only closes the dialog.
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void profileBackFinishesForEveryCountryKey() {
        // Back must finish the detail page whatever key the intent carries; the key is the assert
        // message, so a failure names the country.
        for (int c = 0; c < COUNTRIES.size(); c++) {
            GirlCountryFullDetailActivity page = profile(COUNTRIES.get(c), 0, KEYS.get(c));
            page.onBackPressed();
            assertTrue(KEYS.get(c), page.isFinishing());
        }
        GirlCountryFullDetailActivity page = profile(IndiaGirlCountryActivity.class, 0, "india");
        // Unlike the country list's arrow, the detail page's back arrow finishes without starting
        // another screen.
        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
