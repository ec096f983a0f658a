/*
 * Follows the intro web page from the splash's exit step into the page activity, whose WebView
 * loads the stored URL. Its chrome client hides the progress bar at 100 and hands a page's new
 * windows to an outside viewer.
 */
package player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.StartMainSplashActivity;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.WebViewsActivity;

import app.handlers.SplashExitRunnable;
import util.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewsActivityTest {
    @Test
    public void opensThePageAndHidesTheProgressAt100() {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("PreferenceFootball", Context.MODE_PRIVATE).edit()
                .putInt("banner_timer", 60000).putInt("inter_timer", 60000).commit();
        String url = "https://intro.example/page";
        // urlss holds the page address and an intro_show of "1" turns the intro on; the splash's
        // exit step reads both.
        Prefs.putString(app, "urlss", url);
        Prefs.putString(app, "intro_show", "1");
        StartMainSplashActivity splash = Robolectric.buildActivity(StartMainSplashActivity.class).get();
        // Runs the exit step at once instead of waiting for it on the looper.
        new SplashExitRunnable(splash, 4).run();
        // The page opens over home: it is the latest start.
        Intent page = shadowOf(splash).getNextStartedActivity();
        // Built from the very intent the splash started, so the activity reads the extras the
        // splash put in it.
        WebViewsActivity web = Robolectric.buildActivity(WebViewsActivity.class, page).setup().get();
        ShadowWebView webView = shadowOf(web.webView);
        assertEquals(url, webView.getLastLoadedUrl());

        // Robolectric's WebView loads nothing, so progress is fed to the chrome client by hand.
        webView.getWebChromeClient().onProgressChanged(web.webView, 40);
        assertEquals(40, web.progressBar.getProgress());
        assertEquals(View.VISIBLE, web.progressBar.getVisibility());
        webView.getWebChromeClient().onProgressChanged(web.webView, 100);
        assertEquals(View.GONE, web.progressBar.getVisibility());

        // A window the page opens goes to an outside viewer; with no link under it, nothing opens.
        webView.setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.UNKNOWN_TYPE, null));
        // With no link under the hit test, onCreateWindow returns false and starts nothing; the
        // check after the next call would see any stray start.
        assertFalse(webView.getWebChromeClient().onCreateWindow(web.webView, false, false, null));
        webView.setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, "https://out.example/"));
        // An anchor under the hit test is opened by an outside viewer, and the call still returns
        // false.
        assertFalse(webView.getWebChromeClient().onCreateWindow(web.webView, false, true, null));
        assertEquals("https://out.example/", shadowOf(web).getNextStartedActivity().getDataString());
    }
}
