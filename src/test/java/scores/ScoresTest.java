/*
 * Tests the league list screen, which reads the leagues and news the splash keeps in static lists.
 * league and news build model items with fixed values and are shared with NewsTest. One test fills
 * both lists and checks the featured news card, the rows and the intent a row click sends. The
 * other leaves news empty and checks that the card is hidden.
 */
package scores;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.MainScoreLeagueActivity;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.ScoresDetails_Activity;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.StartMainSplashActivity;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import model.CountryItem;
import model.NewsItem;

@RunWith(RobolectricTestRunner.class)
public class ScoresTest {


    /**
     * key is what the fixtures screen receives; the name is what the row shows.
     */
    static CountryItem league(String key, String name) {
        CountryItem item = new CountryItem();
        item.key = key;
        item.setName(name);
        return item;
    }

    static NewsItem news(String title) {
        NewsItem item = new NewsItem();
        item.title = title;
        item.description = title + " text";
        item.imageUrl = "https://league-data.example/img/news1.png";
        // A fixed date that the tests compare against text shown on screen.
        item.dateTime = "2026-12-14 21:45";
        return item;
    }

    @Test
    public void leaguesFromTheSplashAreListedAndOneOpensItsFixtures() {
        // The static lists keep data from earlier tests, so each is cleared first.
        StartMainSplashActivity.leagueItems.clear();
        StartMainSplashActivity.leagueItems.add(league("epl", "Premier League"));
        StartMainSplashActivity.leagueItems.add(league("laliga", "La Liga"));
        StartMainSplashActivity.newsItems.clear();
        StartMainSplashActivity.newsItems.add(news("Derby"));
        MainScoreLeagueActivity activity = Robolectric.buildActivity(MainScoreLeagueActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, activity.binding.featuredCard.getVisibility());
        // The featured title is the first news item's title followed by its date in brackets.
        assertEquals("Derby (2026-12-14 21:45)", activity.binding.featuredTitle.getText().toString());
        RecyclerView list = activity.findViewById(R.id.rvScoreList);
        assertEquals(2, list.getChildCount());
        assertEquals("La Liga", ((TextView) list.getChildAt(1)).getText().toString());

        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScoresDetails_Activity.class.getName(), next.getComponent().getClassName());
        // The row's key, not its name, goes in the country extra.
        assertEquals("epl", next.getStringExtra("country"));
    }

    @Test
    public void noNewsHidesTheFeaturedCard() {
        // leagueItems is left as it is; only empty news matters for the card.
        StartMainSplashActivity.newsItems.clear();
        MainScoreLeagueActivity activity = Robolectric.buildActivity(MainScoreLeagueActivity.class).setup().get();
        assertEquals(View.GONE, activity.binding.featuredCard.getVisibility());
    }
}
