/*
 * Robolectric tests of the match detail screen. controller fills a ChannelItem and sends it
 * through ActionClickListener, so the screen starts from the same intent a tapped match row
 * produces. The tests then check the bound text and the live badge, and which player the watch
 * button starts for each channel type: "embed", "m3u8player", "URLPHP" and any other value. watch
 * returns the intent the screen started, or null when it started nothing.
 */
package detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.webkit.WebView;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.DetailMatchActivity;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.EPlayerActivity;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.VLivePlayer;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.handlers.ActionClickListener;
import app.handlers.MatchCountdownTimer;
import model.ChannelItem;
import ui.MatchAdapter;
import util.Prefs;

@RunWith(RobolectricTestRunner.class)
public class DetailMatchActivityTest {
    /**
     * Uses the dd-MM-yyyy HH:mm pattern the screen parses and lies in the past, so screens opened
     * with it show the live badge instead of a countdown.
     */
    private static final String PAST = "01-01-2020 18:00";
    /**
     * Package name stored under "package_name"; the m3u8 tests either register it with the package
     * manager or leave it uninstalled.
     */
    private static final String PLAYER = "com.example.player";

    private DetailMatchActivity open(String type, String liveTime) {
        return controller(type, liveTime).get();
    }

    /** Opens the detail screen the way a match row does. */
    private ActivityController<DetailMatchActivity> controller(String type, String liveTime) {
        // Every field set here is checked later in the extras of one of the players.
        ChannelItem item = new ChannelItem();
        item.channelName = "Arsenal vs Chelsea";
        item.channelType = type;
        item.channelUrl = "https://streams.example/page.php";
        item.channelLink = "Sky";
        item.channelDescription = "<p>Derby day</p>";
        item.categoryName = "Premier League";
        item.liveTime = liveTime;
        item.agent = "TestAgent";
        item.main = "https://ref.example/";
        item.origin = "https://origin.example";
        item.cUrl = "3";
        item.eh1 = "h1";
        MatchAdapter adapter = new MatchAdapter(1);
        // The listener starts the detail screen through this context, so the Application shadow
        // below captures the intent.
        adapter.context = RuntimeEnvironment.getApplication();
        // Null is passed as the clicked view; only the started intent matters here.
        new ActionClickListener(adapter, 7, item).onClick(null);
        Intent intent = shadowOf((Application) adapter.context).getNextStartedActivity();
        return Robolectric.buildActivity(DetailMatchActivity.class, intent).setup();
    }

    private Intent watch(DetailMatchActivity activity) {
        // Clicks watch and returns the next intent recorded by the activity's shadow.
        activity.binding.watchButton.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void pastMatchShowsTeamsDetailsAndLive() {
        DetailMatchActivity activity = open("embed", PAST);
        // The title is split around "vs", so each team name keeps the space that sat beside it.
        assertEquals("Arsenal ", activity.binding.homeTeamText.getText().toString());
        assertEquals(" Chelsea", activity.binding.awayTeamText.getText().toString());
        assertEquals("Premier League", activity.binding.categoryText.getText().toString());
        assertEquals(PAST, activity.binding.timeText.getText().toString());
        assertEquals("Sky", activity.binding.linkText.getText().toString());
        // The description is HTML loaded into a WebView, so the test reads the data of the last
        // load instead of view text.
        assertTrue(shadowOf(activity.binding.descriptionWebView).getLastLoadDataWithBaseURL().data.contains("<p>Derby day</p>"));
        assertEquals("\uD83D\uDD34 LIVE", activity.binding.liveBadge.getText().toString());
    }

    @Test
    public void futureMatchCountsDownThenGoesLive() {
        // The time is formatted without seconds, so up to a minute is lost and the countdown reads
        // 01:59:xx or, at a whole minute, 02:00:00, which the regex allows.
        String inTwoHours = new SimpleDateFormat("dd-MM-yyyy HH:mm").format(new Date(System.currentTimeMillis() + 7_200_000));
        DetailMatchActivity activity = open("embed", inTwoHours);
        assertTrue(activity.binding.liveBadge.getText().toString().matches("TIME LEFT: 0[12]:[0-5]\\d:[0-5]\\d"));
        // The last argument is the target time. It is 2 s in the past here, so a tick switches the
        // badge to live.
        new MatchCountdownTimer(activity, 60_000, System.currentTimeMillis() - 2_000).onTick(58_000);
        assertEquals("\uD83D\uDD34 LIVE", activity.binding.liveBadge.getText().toString());
        // 2 × 86,400,000 + 12,600,000 ms is 2 days and 3 h 30 min ahead. Milliseconds elapse
        // before the tick, so the minutes read 30 or 29.
        new MatchCountdownTimer(activity, 60_000, System.currentTimeMillis() + 2 * 86_400_000L + 12_600_000L).onTick(58_000);
        assertTrue(activity.binding.liveBadge.getText().toString().matches("TIME LEFT: 2d 03:(29|30):[0-5]\\d"));
    }

    @Test
    public void unreadableStartTimeShowsNoBadgeAndStillWatches() {
        // An empty start time cannot be parsed. The badge stays empty, but the watch button still
        // opens the embed player.
        DetailMatchActivity activity = open("embed", "");
        assertEquals("", activity.binding.liveBadge.getText().toString());
        assertEquals(EPlayerActivity.class.getName(), watch(activity).getComponent().getClassName());
    }

    @Test
    public void embedOpensEmbedPlayerWithStreamAndAgent() {
        // Embed channels pass the page address as "url", the agent, and the cUrl value as "curl".
        Intent next = watch(open("embed", PAST));
        assertEquals(EPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://streams.example/page.php", next.getStringExtra("url"));
        assertEquals("TestAgent", next.getStringExtra("agent"));
        assertEquals("3", next.getStringExtra("curl"));
    }

    @Test
    public void otherTypeOpensLivePlayerWithEveryExtra() {
        // "hls" stands for any type without its own branch, which goes to VLivePlayer with the
        // extras under different keys.
        Intent next = watch(open("hls", PAST));
        assertEquals(VLivePlayer.class.getName(), next.getComponent().getClassName());
        assertEquals("https://streams.example/page.php", next.getStringExtra("channel_url"));
        assertEquals("https://ref.example/", next.getStringExtra("main"));
        assertEquals("TestAgent", next.getStringExtra("agent"));
        assertEquals("https://origin.example", next.getStringExtra("origin"));
        assertEquals("Premier League", next.getStringExtra("category_name"));
        assertEquals("h1", next.getStringExtra("eh1"));
    }

    @Test
    public void m3u8HandsStreamAndHeadersToInstalledPlayer() {
        Application app = RuntimeEnvironment.getApplication();
        Prefs.putString(app, "package_name", PLAYER);
        PackageInfo info = new PackageInfo();
        info.packageName = PLAYER;
        // Registers the player package with a launcher activity so the package manager can resolve
        // a launch intent for it.
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(PLAYER, PLAYER + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
        // The same values reach the external player under other keys: main becomes "referer" and
        // agent becomes "user_agent".
        Intent next = watch(open("m3u8player", PAST));
        assertEquals(main, next.getComponent());
        assertEquals("https://streams.example/page.php", next.getStringExtra("url"));
        assertEquals("https://ref.example/", next.getStringExtra("referer"));
        assertEquals("TestAgent", next.getStringExtra("user_agent"));
        assertEquals("https://origin.example", next.getStringExtra("origin"));
    }

    @Test
    public void m3u8WithoutPlayerOffersItsStorePage() {
        // The package name is set but never installed, so watch starts nothing and shows an
        // install dialog instead.
        Prefs.putString(RuntimeEnvironment.getApplication(), "package_name", PLAYER);
        DetailMatchActivity activity = open("m3u8player", PAST);
        assertNull(watch(activity));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnInstall).performClick();
        // The install button opens the player's market page and dismisses the dialog.
        assertEquals("market://details?id=" + PLAYER, shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void urlphpTakesFirstMediaRequestAsStream() {
        // The controller is kept so the test can pause and resume the screen.
        ActivityController<DetailMatchActivity> controller = controller("URLPHP", PAST);
        DetailMatchActivity activity = controller.get();
        WebView page = activity.findViewById(R.id.sourceWebView);
        // URLPHP channels load the channel's page into the screen's own WebView to watch its
        // requests.
        assertEquals("https://streams.example/page.php", shadowOf(page).getLastLoadedUrl());
        // Leaving the screen briefly keeps the page that captures the stream.
        controller.pause().resume();
        assertFalse(shadowOf(page).wasDestroyCalled());
        // The latest dialog is the loader shown while the page is watched for a stream.
        Dialog loader = ShadowDialog.getLatestDialog();
        // A request that is not a media playlist leaves the loader up.
        shadowOf(page).getWebViewClient().onLoadResource(page, "https://streams.example/player.js");
        assertTrue(loader.isShowing());
        // The first request for an .m3u8 address, query included, closes the loader.
        shadowOf(page).getWebViewClient().onLoadResource(page, "https://cdn.example/live.m3u8?t=1");
        assertFalse(loader.isShowing());
        // The captured address replaces the page address as the "channel_url" handed to the
        // player.
        assertEquals("https://cdn.example/live.m3u8?t=1", watch(activity).getStringExtra("channel_url"));
    }
}
