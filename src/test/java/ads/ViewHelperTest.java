/*
 * Robolectric tests of ViewHelper's ad loading. Each test writes string settings into the shared
 * preferences file, then loads a banner, a native slot or an interstitial, runs the queued
 * main-looper work, and checks which ad view or interstitial object ended up in place. ViewHelper
 * keeps its interstitials, native ads and show counter in static fields, so setUp clears them
 * before every test to stop one test's ad from carrying into the next. A
 * "<network>_<format>_priority" of "1" and that network's "_id" key select what loads, and
 * "is_mediation" decides whether another network's id may be used instead.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.LeaguesListActivity;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.internal.ads.InterstitialAdImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import model.CategoryItem;
import util.Prefs;

@RunWith(RobolectricTestRunner.class)
public class ViewHelperTest {
    private Activity activity;

    @Before
    public void setUp() {
        // Static fields live as long as the class does, so each one is reset here rather than
        // relying on a fresh activity.
        ViewHelper.admobInterstitial = null;
        ViewHelper.facebookInterstitial = null;
        ViewHelper.maxInterstitialAd = null;
        ViewHelper.facebookNativeAd = null;
        ViewHelper.maxNativeAd = null;
        // A zero counter lets the counted-call test start its count from the first
        // showInterstitial call.
        ViewHelper.interCount = 0;
        // setup() takes the activity through create, start and resume so it can host ad views.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Takes keys and values in alternating order. clear().commit() writes synchronously so no
     * earlier keys survive, and every value is stored as a string, so numeric settings such as the
     * counter are passed as text.
     */
    private static void settings(String... pairs) {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(Prefs.FILE, Context.MODE_PRIVATE).edit().clear().commit();
        for (int i = 0; i < pairs.length; i += 2) Prefs.putString(app, pairs[i], pairs[i + 1]);
    }

    /**
     * Ad loads and their callbacks are posted to the main looper, and this runs everything already
     * queued so results are visible to the assertions.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeNativeSlotFillsFromTheNetworkItsPriorityNames() {
        // networks and adViews are parallel: index n pairs a network name with the class its
        // native ad view is expected to have.
        String[] networks = {"admob", "meta", "applovin"};
        Class<?>[] adViews = {com.google.android.gms.ads.AdView.class, NativeAdLayout.class, MaxNativeAdView.class};
        ArrayList<CategoryItem> tiles = new ArrayList<>();
        // Three tiles are enough for the ad slot that LeaguesListActivity inserts at index 2 when
        // a native priority is set, which is the slot read below.
        for (int i = 0; i < 3; i++) tiles.add(new CategoryItem());
        for (int n = 0; n < networks.length; n++) {
            // Settings are cleared on each pass, so only the current network's priority and id
            // exist and the others read as empty strings.
            settings(networks[n] + "_native_priority", "1", networks[n] + "_native_id", "unit-1");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeaguesListActivity.class)
                    .putParcelableArrayListExtra("list_cat", tiles);
            LeaguesListActivity home = Robolectric.buildActivity(LeaguesListActivity.class, intent).setup().get();
            idle();
            FrameLayout slot = (FrameLayout) home.categories.get(2);
            assertEquals(networks[n], 1, slot.getChildCount());
            assertEquals(networks[n], adViews[n], slot.getChildAt(0).getClass());
            // The slot must hold exactly one ad view of the expected class, that view must have
            // content of its own, and isShown also requires every ancestor to be visible.
            assertTrue(networks[n], ((ViewGroup) slot.getChildAt(0)).getChildCount() > 0);
            assertTrue(networks[n], slot.isShown());
        }
    }

    /**
     * Builds a new container as the content view so visibility checks run on an attached view,
     * requests a banner into it and drains the looper before returning it.
     */
    private LinearLayout banner() {
        LinearLayout container = new LinearLayout(activity);
        activity.setContentView(container);
        ViewHelper.showBanner(activity, container);
        idle();
        return container;
    }

    @Test
    public void bannerShowsFromItsNetworkOrFallsBackOnlyWithMediation() {
        settings("admob_banner_priority", "1", "admob_banner_id", "unit-1");
        LinearLayout container = banner();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, ((ViewGroup) container.getChildAt(0)).getChildCount());
        assertEquals(com.google.android.gms.ads.AdView.class, container.getChildAt(0).getClass());

        // The priority still names AdMob but only a Meta id is set; with mediation on, the banner
        // falls back to the Meta view kept in ViewHelper.facebookAdView.
        settings("admob_banner_priority", "1", "meta_banner_id", "unit-2", "is_mediation", "1");
        container = banner();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(ViewHelper.facebookAdView, container.getChildAt(0));

        settings("admob_banner_priority", "1", "applovin_banner_id", "unit-3", "is_mediation", "1");
        container = banner();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(MaxAdView.class, container.getChildAt(0).getClass());

        // Same setup with mediation "0": no fallback happens and the container is hidden.
        settings("admob_banner_priority", "1", "meta_banner_id", "unit-2", "is_mediation", "0");
        assertEquals(View.GONE, banner().getVisibility());
    }

    @Test
    public void interstitialShowsOnTheCountedCall() {
        // A counter of "3" means the first two showInterstitial calls only count and the third one
        // shows the ad.
        settings("admob_inter_priority", "1", "admob_inter_id", "unit-1", "admob_inter_counter", "3");
        ViewHelper.loadInterstitial(activity);
        idle();
        // The loaded ad is cast so the test can read its shown field.
        InterstitialAdImpl ad = (InterstitialAdImpl) ViewHelper.admobInterstitial;
        ViewHelper.showInterstitial(activity);
        ViewHelper.showInterstitial(activity);
        assertFalse(ad.shown);
        ViewHelper.showInterstitial(activity);
        assertTrue(ad.shown);
        // After a show, the queued work loads a new interstitial, so the static field now holds a
        // different ad that has not been shown.
        idle();
        assertFalse(((InterstitialAdImpl) ViewHelper.admobInterstitial).shown);
    }

    @Test
    public void failedAdmobInterstitialFallsBackToMetaWithMediation() {
        // With no admob_inter_id the AdMob load fails, and mediation "1" lets the loader move on
        // to the Meta id.
        settings("admob_inter_priority", "1", "meta_inter_id", "unit-2", "is_mediation", "1");
        ViewHelper.loadInterstitial(activity);
        idle();
        assertNull(ViewHelper.admobInterstitial);
        // Kept so the reloaded interstitial can be told apart from this one after it is shown.
        InterstitialAd shown = ViewHelper.facebookInterstitial;
        assertTrue(shown.isAdLoaded());
        ViewHelper.showInterstitial(activity);
        // No counter is set, and this single call already shows the ad, which leaves it no longer
        // loaded.
        assertFalse(shown.isAdLoaded());
        idle();
        // Idling runs the reload, which stores a new Meta interstitial that is already loaded.
        assertTrue(ViewHelper.facebookInterstitial != shown && ViewHelper.facebookInterstitial.isAdLoaded());
    }
}
