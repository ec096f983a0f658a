/*
 * Tests the all-news screen, which lists the static news list the splash fills. open refills that
 * list with numbered items from ScoresTest.news before building the activity. One test opens a
 * row's dialog, and the other pages through twelve items ten at a time.
 */
package scores;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.StartMainSplashActivity;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.ViewAll_NewsActivity;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {


    private static ViewAll_NewsActivity open(int count) {
        // The list is static and outlives each test, so it is cleared before refilling.
        StartMainSplashActivity.newsItems.clear();
        for (int i = 1; i <= count; i++) StartMainSplashActivity.newsItems.add(ScoresTest.news("News " + i));
        ViewAll_NewsActivity activity = Robolectric.buildActivity(ViewAll_NewsActivity.class).setup().get();
        // Idling lets the RecyclerView lay out its rows so getChildCount counts them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void newsAreListedAndARowOpensItsDialog() {
        ViewAll_NewsActivity activity = open(3);
        assertEquals(3, activity.binding.recyclerView.getChildCount());
        assertEquals(View.GONE, activity.binding.loadMoreLayout.getVisibility());

        // The second row, so the dialog must show item 2's title, its text and the fixed date.
        activity.binding.recyclerView.getChildAt(1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("News 2", ((TextView) dialog.findViewById(R.id.headline12)).getText().toString());
        assertEquals("News 2 text", ((TextView) dialog.findViewById(R.id.textViewdescrpation12)).getText().toString());
        assertEquals("2026-12-14 21:45", ((TextView) dialog.findViewById(R.id.txtnewsDate12)).getText().toString());
    }

    @Test
    public void loadMoreAddsTheNextPageUntilAllShow() {
        ViewAll_NewsActivity activity = open(12);
        // Twelve items show a first page of ten with the load-more bar visible; one click adds the
        // last two and hides the bar.
        assertEquals(10, activity.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.binding.loadMoreLayout.getVisibility());
        activity.binding.loadMoreLayout.performClick();
        assertEquals(12, activity.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.binding.loadMoreLayout.getVisibility());
    }
}
