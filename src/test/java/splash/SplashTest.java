/*
 * Tests the splash screen: config loading from the Backend sample data, the offline dialog, and
 * three custom interstitial cases. start builds and runs the splash, and exitToHome advances the
 * main looper and checks that the splash started the league list and is finishing. Settings are
 * stored through Prefs and stay in place across the several splash instances one test builds.
 */
package splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.LeaguesListActivity;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.StartMainSplashActivity;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.R;
import com.google.firebase.messaging.FirebaseMessaging;

import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.Backend;
import util.Prefs;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private static StartMainSplashActivity start() {
        return Robolectric.buildActivity(StartMainSplashActivity.class).setup().get();
    }

    private static Intent exitToHome(Activity splash) {
        // Looper time is advanced instead of waited for, so the splash's delayed exit runs at
        // once.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("splash did not leave", next);
        assertEquals(LeaguesListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return next;
    }

    @Test
    public void servedConfigurationIsStoredAndHomeGetsTheCategories() throws Exception {
        try (AutoCloseable backend = Backend.start(Paths.get("stubs/data"))) {
            StartMainSplashActivity splash = start();
            // The config arrives through a background request, so this polls up to 200 times at 50
            // ms until the categories URL is stored.
            for (int i = 0; i < 200 && Prefs.getString(splash, "cat_list_url").isEmpty(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("https://league-data.example/categories/", Prefs.getString(splash, "cat_list_url"));
            assertFalse(Prefs.getString(splash, "admob_banner_id").isEmpty());
            assertTrue(Prefs.getInt(splash, "banner_timer") > 0);
            // The counts match the sample data: three news items and two leagues.
            assertEquals(3, StartMainSplashActivity.newsItems.size());
            assertEquals(2, StartMainSplashActivity.leagueItems.size());
            // The splash subscribes to the topic named in the app's strings.
            assertTrue(FirebaseMessaging.getInstance().topics.contains(splash.getString(R.string.notification_topic)));
            Intent home = exitToHome(splash);
            // Home receives every category as a parcelable list under list_cat.
            assertEquals(StartMainSplashActivity.categoryItems.size(), home.getParcelableArrayListExtra("list_cat").size());
        }
    }

    @Test
    public void offlineShowsNoConnectionDialogWhoseRetryStartsTheSplashAgain() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network is what the splash takes as offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        StartMainSplashActivity splash = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Retry starts the splash anew and dismisses the dialog.
        dialog.findViewById(R.id.btnRetry).performClick();
        assertEquals(StartMainSplashActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void customInterstitialIsADialogInTheLayoutOrNone() {
        // No server: the request fails, and the splash carries on with the stored settings.
        Context context = RuntimeEnvironment.getApplication();
        // With no server the config request fails, and these stored values are the ones used.
        Prefs.putString(context, "c_inter_show", "1");
        // A c_inter_enter of "1" shows the interstitial as a dialog whose start button carries
        // btn_text; its cancel button finishes the splash.
        Prefs.putString(context, "c_inter_enter", "1");
        Prefs.putString(context, "btn_text", "Open");
        Prefs.putString(context, "c_inter_image", "https://league-data.example/img/inter.png");
        StartMainSplashActivity splash = start();
        splash.showInterstitial();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Open", ((TextView) dialog.findViewById(R.id.btnStart)).getText().toString());
        dialog.findViewById(R.id.btnCancel).performClick();
        assertTrue(splash.isFinishing());

        // A value of "0" shows it in the splash's own layout instead, and its skip button goes
        // home.
        Prefs.putString(context, "c_inter_enter", "0");
        splash = start();
        splash.showInterstitial();
        assertEquals(View.VISIBLE, splash.binding.interLayout.getVisibility());
        splash.binding.skipButton.performClick();
        assertEquals(LeaguesListActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // With c_inter_show at "0" nothing is shown, and the splash exits as usual.
        Prefs.putString(context, "c_inter_show", "0");
        splash = start();
        splash.showInterstitial();
        assertEquals(View.GONE, splash.binding.interLayout.getVisibility());
        exitToHome(splash);
    }
}
