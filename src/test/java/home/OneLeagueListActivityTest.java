/*
 * Robolectric tests of the single-league match list, run against a local Backend that serves JSON
 * files from a temporary directory. counter tracks every Volley request in NetworkChecker's shared
 * queue, and settle waits for that count to fall to zero before idling the looper, so assertions
 * see the answered response. setUp sets the default zone to Asia/Kolkata and tearDown restores it,
 * which fixes the match times the screen shows.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.DetailMatchActivity;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.OneLeagueListActivity;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

import model.ChannelItem;
import network.NetworkChecker;
import stubs.backend.Backend;
import ui.MatchAdapter;
import util.Prefs;

@RunWith(RobolectricTestRunner.class)
public class OneLeagueListActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so tearDown can put the JVM-wide default zone back for later tests.
     */
    private final TimeZone zone = TimeZone.getDefault();
    /**
     * Volley reports events from its own threads as well as the caller's, so the count is atomic.
     */
    private final AtomicInteger pending = new AtomicInteger();
    private final RequestQueue.RequestEventListener counter = (request, event) -> {
        // Only queued and finished events change the count; other events are ignored.
        if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) pending.incrementAndGet();
        if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) pending.decrementAndGet();
    };

    @Before
    public void setUp() {
        // Kolkata is UTC+5:30 with no daylight saving, so every conversion below shifts by the
        // same amount.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        // The queue is shared, so the listener must be removed in tearDown or it keeps counting in
        // later tests.
        NetworkChecker.getRequestQueue(app).addRequestEventListener(counter);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        NetworkChecker.getRequestQueue(app).removeRequestEventListener(counter);
    }

    private OneLeagueListActivity open(String id) {
        // The screen fetches the category by id from this base; open("3") fails until a file named
        // 3 exists under categories.
        Prefs.putString(app, "cat_list_url", "https://league-data.example/categories/");
        Intent intent = new Intent(app, OneLeagueListActivity.class).putExtra("id", id).putExtra("category_name", "Premier League");
        return Robolectric.buildActivity(OneLeagueListActivity.class, intent).setup().get();
    }

    /** Lets the requests sent so far land, then lays the screen out. */
    private void settle() throws InterruptedException {
        // At most 200 rounds, each advancing the looper 50 ms and sleeping 20 ms of real time so
        // the network threads can progress, which caps the wait at about 4 s.
        for (int i = 0; i < 200 && pending.get() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // A final 500 ms lets the adapter bind and lay out the rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheCategoryRefreshesAndOpensTheMatch() throws Exception {
        // The fixture is copied to a temporary directory so the test can rewrite it without
        // changing the shared data.
        Path data = Files.createTempDirectory("categories");
        Files.createDirectories(data.resolve("categories"));
        Files.copy(Path.of("stubs/data/categories/1"), data.resolve("categories/1"));
        // Try-with-resources stops the backend even when an assertion fails.
        try (AutoCloseable backend = Backend.start(data)) {
            OneLeagueListActivity screen = open("1");
            settle();
            assertEquals("Premier League", ((TextView) screen.findViewById(R.id.heading_txt)).getText().toString());
            RecyclerView list = screen.binding.recyclerView;
            assertEquals(2, list.getChildCount());
            assertEquals("Arsenal ", text(list.getChildAt(0), R.id.txtHomeTeam));
            // The shown time is the fixture's time moved into the local zone.
            assertEquals("20-12-2026 23:00", text(list.getChildAt(0), R.id.txtMatchTime));

            list.getChildAt(0).performClick();
            Intent detail = shadowOf(screen).getNextStartedActivity();
            assertEquals(DetailMatchActivity.class.getName(), detail.getComponent().getClassName());
            // A row click passes the stream address and the already formatted time to the detail
            // screen.
            assertEquals("https://league-data.example/streams/arsenal-chelsea.m3u8", detail.getStringExtra("channel_url"));
            assertEquals("20-12-2026 23:00", detail.getStringExtra("livetime"));

            // An empty channels list, picked up by a refresh, shows the empty view.
            Files.writeString(data.resolve("categories/1"), "{\"channels\": []}");
            screen.binding.refreshButton.performClick();
            settle();
            assertEquals(View.VISIBLE, screen.binding.emptyView.getVisibility());

            OneLeagueListActivity missing = open("3");
            settle();
            // With no file for id 3 the request fails and the loading view stays up, until the
            // file is copied and a refresh fills the list.
            assertEquals(View.VISIBLE, missing.binding.loadingView.getVisibility());
            Files.copy(Path.of("stubs/data/categories/1"), data.resolve("categories/3"));
            missing.binding.refreshButton.performClick();
            settle();
            assertEquals(2, missing.binding.recyclerView.getChildCount());
        }
    }

    @Test
    public void formatDateShowsGmtInTheLocalZoneOrGivesTheInputBack() {
        // 17:30:00 is read as GMT and shifted by 5:30 to 23:00; seconds are dropped in the output.
        assertEquals("20-12-2026 23:00", OneLeagueListActivity.formatDate("2026-12-20 17:30:00"));
        // A trailing " Gmt" is accepted: 23:59:59 plus 5:30 is 05:29:59 the next day, shown as
        // 05:29.
        assertEquals("21-12-2026 05:29", OneLeagueListActivity.formatDate("2026-12-20 23:59:59 Gmt"));
        // Text that cannot be parsed comes back with the suffix removed.
        assertEquals("tonight", OneLeagueListActivity.formatDate("tonight Gmt"));
    }

    @Test
    public void matchRowsSplitOnVs() {
        // Splitting around "vs" keeps the spaces beside it, and the channel name gets its own
        // field.
        View split = row("Home vs Away");
        assertEquals("Home ", text(split, R.id.txtHomeTeam));
        assertEquals(" Away", text(split, R.id.txtAwayTeam));
        assertEquals("Sports 1", text(split, R.id.txtChannelName));
        // Without "vs" the home team view is hidden and the channel is added to the title in
        // brackets.
        View plain = row("Highlights");
        assertEquals(View.GONE, plain.findViewById(R.id.txtHomeTeam).getVisibility());
        assertEquals("Highlights (Sports 1)", text(plain, R.id.txtChannelName));
    }

    /**
     * Binds a single item through a fresh adapter, with a FrameLayout as parent and an empty time.
     */
    private View row(String title) {
        ChannelItem item = new ChannelItem();
        item.title = title;
        item.channelName = "Sports 1";
        item.time = "";
        MatchAdapter adapter = new MatchAdapter(1);
        adapter.items = List.of(item);
        adapter.context = app;
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder(holder, 0);
        return holder.itemView;
    }

    @Test
    public void oneNativeAdSlotGoesAtOneWhenAFlagIsOn() {
        // The mediation flag alone is enough to turn on the native slot on this screen.
        Prefs.putString(app, "is_mediation", "1");
        OneLeagueListActivity screen = open("1");
        // items is replaced directly so insertNativeAds is tested on a known list.
        screen.items = new ArrayList<>(List.of("a", "b", "c"));
        screen.insertNativeAds();
        // Three items gain one slot at index 1: a, slot, b, c.
        assertEquals(4, screen.items.size());
        assertTrue(screen.items.get(1) instanceof FrameLayout);
        screen.items = new ArrayList<>(List.of("a"));
        screen.insertNativeAds();
        // A one-item list gets no slot.
        assertEquals(1, screen.items.size());
    }
}
