/*
 * Robolectric tests of the embed player screen. It loads either an address or wrapped HTML embed
 * code into its WebView with the passed user agent. It also runs banner and interstitial runnables
 * on handlers, timed by settings, that are removed when the screen pauses and posted again when it
 * resumes.
 */
package detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.EPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import util.Prefs;

@RunWith(RobolectricTestRunner.class)
public class EPlayerActivityTest {

    @Before
    public void timers() {
        Context app = RuntimeEnvironment.getApplication();
        // The timers are stored with putInt because the screen reads them as numbers (60 s for
        // banners, 90 s for interstitials). commit writes them before the activity is built.
        app.getSharedPreferences(Prefs.FILE, Context.MODE_PRIVATE).edit()
                .putString("video_screen", "1").putInt("banner_timer", 60_000).putInt("inter_timer", 90_000).commit();
    }

    private ActivityController<EPlayerActivity> play(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EPlayerActivity.class)
                .putExtra("url", url).putExtra("agent", "TestAgent");
        return Robolectric.buildActivity(EPlayerActivity.class, intent).setup();
    }

    @Test
    public void loadsAddressOrWrapsEmbedCode() {
        // An address is loaded as it is, and the agent extra becomes the WebView's user agent
        // string.
        EPlayerActivity byUrl = play("https://player.example/embed/1").get();
        assertEquals("https://player.example/embed/1", shadowOf(byUrl.webView).getLastLoadedUrl());
        assertEquals("TestAgent", byUrl.webView.getSettings().getUserAgentString());

        // Embed code is placed inside an html document, followed by a newline, and loaded as data.
        String page = shadowOf(play("<iframe src=\"//p.example/1\"></iframe>").get().webView).getLastLoadDataWithBaseURL().data;
        assertTrue(page.startsWith("<html>"));
        assertTrue(page.contains("<iframe src=\"//p.example/1\"></iframe>\n"));
        assertTrue(page.endsWith("</html>"));
    }

    @Test
    public void adTimersRunAndStopWithTheScreen() {
        ActivityController<EPlayerActivity> controller = play("https://player.example/embed/1");
        EPlayerActivity activity = controller.get();
        // Each period shows one interstitial, which posts the next one once.
        int[] reposts = {0};
        // The handler is swapped after setup, so only posts made after that point go through this
        // subclass, and postDelayed ends up in sendMessageAtTime.
        activity.interHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public boolean sendMessageAtTime(Message message, long uptimeMillis) {
                reposts[0]++;
                return super.sendMessageAtTime(message, uptimeMillis);
            }
        };
        // Advancing 90 s reaches one interstitial period, and its repost is the one message
        // counted.
        ShadowLooper.idleMainLooper(90, TimeUnit.SECONDS);
        assertEquals(1, reposts[0]);
        assertTrue(activity.bannerHandler.hasCallbacks(activity.bannerRunnable));
        assertTrue(activity.interHandler.hasCallbacks(activity.interRunnable));
        // Pausing removes both runnables, so no ad fires while the screen is in the background.
        controller.pause();
        assertFalse(activity.bannerHandler.hasCallbacks(activity.bannerRunnable));
        assertFalse(activity.interHandler.hasCallbacks(activity.interRunnable));
        controller.resume();
        // Resuming posts the interstitial runnable again; the banner is not checked after resume.
        assertTrue(activity.interHandler.hasCallbacks(activity.interRunnable));
    }
}
