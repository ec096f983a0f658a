/*
 * Robolectric tests of the fixtures screen for one league, run against Backend serving the sample
 * data folder. open starts the screen for a league key, await sleeps and drains the main looper so
 * network callbacks can land, and text reads one field from a laid-out row. The tests cover a
 * league with two fixtures and a refresh, a league with no fixtures document, and the two header
 * buttons.
 */
package scores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.MainScoreLeagueActivity;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.ScoresDetails_Activity;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import stubs.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class FixturesTest {
    /** The sample data: fixtures for epl, none for laliga. */
    private static AutoCloseable backend() throws Exception {
        // A relative path, so tests must run from the folder that holds stubs; each test closes it
        // through try-with-resources.
        return Backend.start(Path.of("stubs/data"));
    }

    private static ScoresDetails_Activity open(String league) {
        return Robolectric.buildActivity(ScoresDetails_Activity.class,
                new Intent().putExtra("country", league)).setup().get();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 50 ms: about ten seconds of real time before the assertion fails.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static String text(ScoresDetails_Activity a, int row, int id) {
        // Only rows already laid out can be read, so the looper must be idled after the adapter is
        // set.
        return ((TextView) a.recyclerView.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void fixturesOfTheLeagueShowAsTeamRowsAndRefreshReloadsThem() throws Exception {
        try (AutoCloseable server = backend()) {
            ScoresDetails_Activity activity = open("epl");
            // The adapter is set once the response arrives; the extra idle lets the list lay out
            // its rows.
            await(() -> activity.recyclerView.getAdapter() != null);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, activity.recyclerView.getChildCount());
            assertEquals("Ars", text(activity, 0, R.id.txtHomeAbbr));
            assertEquals("Che", text(activity, 0, R.id.txtAwayAbbr));
            // The homeName view holds the matchday and the full-time score, not a team name.
            assertEquals("Matchday 17 FT(2-1)", text(activity, 0, R.id.homeName));
            assertEquals("Eve", text(activity, 1, R.id.txtAwayAbbr));

            // A refresh is seen as a new adapter object, so the old one is kept for an identity
            // check.
            Object before = activity.recyclerView.getAdapter();
            activity.binding.swipeRefresh.setRefreshing(true);
            // The refresh listener is a private field of SwipeRefreshLayout; reading it by
            // reflection calls it the way a pull would, without a touch gesture.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.binding.swipeRefresh)).onRefresh();
            await(() -> activity.recyclerView.getAdapter() != before);
            // Still two items after reloading, so the list is replaced rather than added to.
            assertEquals(2, activity.items.size());
        }
    }

    @Test
    public void aMissingFixturesDocumentIsReportedAndLeavesTheListEmpty() throws Exception {
        try (AutoCloseable server = backend()) {
            // The sample data has no fixtures for laliga, so the load fails and a toast is the
            // only sign.
            ScoresDetails_Activity activity = open("laliga");
            await(() -> ShadowToast.shownToastCount() > 0);
            assertEquals("Fixtures could not be loaded. Please try again", ShadowToast.getTextOfLatestToast());
            // An adapter is still set, but it holds zero rows.
            assertEquals(0, activity.recyclerView.getAdapter().getItemCount());
        }
    }

    @Test
    public void buttonsGoToTheTabsAndShareSendsTheStoreLink() {
        // No backend here, since neither button needs the fixtures.
        ScoresDetails_Activity activity = open("epl");
        activity.binding.tableButton.performClick();
        assertEquals(MainScoreLeagueActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.shareButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Sharing goes through a chooser, which wraps the SEND intent in its EXTRA_INTENT extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
