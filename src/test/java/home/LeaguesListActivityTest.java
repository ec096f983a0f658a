/*
 * Robolectric tests of the home screen. open puts a numbered list of categories in the launch
 * intent, builds the activity and lets 500 ms of posted work run before returning it. The tests
 * cover the date header, the featured news taken from StartMainSplashActivity.newsItems, tiles
 * that open their category, the exit dialog turned on by "is_show_dialog", and where native ad
 * slots go in the categories list.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.LeaguesListActivity;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.OneLeagueListActivity;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.StartMainSplashActivity;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.ViewAll_NewsActivity;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import model.CategoryItem;
import model.NewsItem;
import util.Prefs;

@RunWith(RobolectricTestRunner.class)
public class LeaguesListActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private LeaguesListActivity open(int categories) {
        ArrayList<CategoryItem> items = new ArrayList<>();
        for (int i = 1; i <= categories; i++) {
            CategoryItem item = new CategoryItem();
            // Ids run "1" to "n" with names "League n", so the tile at index 1 is "League 2" with
            // id "2".
            item.id = "" + i;
            item.name = "League " + i;
            items.add(item);
        }
        Intent intent = new Intent(app, LeaguesListActivity.class).putParcelableArrayListExtra("list_cat", items);
        LeaguesListActivity home = Robolectric.buildActivity(LeaguesListActivity.class, intent).setup().get();
        // Gives delayed work posted during setup time to run before any assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return home;
    }

    @Test
    public void homeShowsTodayNewsAndTilesThatOpenTheirCategory() {
        // "1" turns on the exit dialog used at the end of this test; the back test below leaves it
        // unset.
        Prefs.putString(app, "is_show_dialog", "1");
        NewsItem news = new NewsItem();
        news.title = "Late winner";
        news.description = "Derby report";
        news.dateTime = "2026-12-14 21:45";
        // newsItems is a static list, so it is cleared before this test's single item is added.
        StartMainSplashActivity.newsItems.clear();
        StartMainSplashActivity.newsItems.add(news);
        LeaguesListActivity home = open(3);

        // The header is today's date in dd-MMM-yyyy for the default locale, followed by a fixed
        // suffix.
        String today = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(new Date());
        assertEquals(today + " (Today's Match)", home.binding.dateText.getText().toString());
        // The featured card shows the news title with its date and time in brackets, and the
        // description in the category line.
        assertEquals("Late winner (2026-12-14 21:45)", home.binding.featuredTitle.getText().toString());
        assertEquals("Derby report", home.binding.featuredCategory.getText().toString());
        home.binding.featuredMatchCard.performClick();
        assertEquals(ViewAll_NewsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        RecyclerView tiles = home.binding.recyclerView;
        // No native flag is set, so the three tiles are the whole list.
        assertEquals(3, tiles.getChildCount());
        assertEquals("League 2", ((TextView) tiles.getChildAt(1).findViewById(R.id.txtCategoryName)).getText().toString());
        tiles.getChildAt(1).performClick();
        Intent category = shadowOf(home).getNextStartedActivity();
        assertEquals(OneLeagueListActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("2", category.getStringExtra("id"));
        assertEquals("League 2", category.getStringExtra("category_name"));

        // With the dialog flag on, back opens the exit dialog, and Yes opens this app's market
        // page and finishes the screen.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.btnYes).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(home).getNextStartedActivity().getDataString());
        assertTrue(home.isFinishing());
    }

    @Test
    public void backWithoutTheExitDialogFinishes() {
        LeaguesListActivity home = open(1);
        home.onBackPressed();
        // Without the flag, back shows no dialog and finishes at once.
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertTrue(home.isFinishing());
    }

    @Test
    public void nativeAdSlotsGoAtTwoAndFiveWhenAFlagIsOn() {
        assertEquals(6, open(6).categories.size());
        // Any native priority flag turns the slots on, so six tiles become eight items.
        Prefs.putString(app, "meta_native_priority", "1");
        ArrayList<Object> withAds = open(6).categories;
        assertEquals(8, withAds.size());
        for (int i = 0; i < withAds.size(); i++) {
            // Slots sit at final indices 2 and 5: two tiles, a slot, two tiles, a slot, then the
            // rest.
            assertEquals("position " + i, i == 2 || i == 5, withAds.get(i) instanceof FrameLayout);
        }
        // Three tiles only get the slot at index 2, giving four items.
        assertEquals(4, open(3).categories.size());
    }
}
