/*
 * Handles AppLovin MAX banner events for one ad view and its host layout. The ad view is placed
 * into the container only when the ad is displayed, and a load failure hides the container. A
 * display failure is only logged, and the other events do nothing.
 */
package ads;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

public final class BannerAdListener implements MaxAdViewAdListener {

    public final LinearLayout container;
    public final MaxAdView adView;

    public BannerAdListener(LinearLayout container, MaxAdView adView) {
        this.container = container;
        this.adView = adView;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Log.e("Applovin", "onAdLoadFailed: " + maxError.getMessage());
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        // Clearing first leaves the ad view as the only child, so repeated display events don't
        // stack copies or fail because adView already has this container as its parent.
        container.removeAllViews();
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String s, MaxError maxError) {
        Log.e("Applovin", "onAdLoadFailed: " + s + "-->" + maxError.getMessage());
        // GONE rather than INVISIBLE, so the empty banner slot takes no space.
        container.setVisibility(View.GONE);
    }

    @Override
    public final void onAdExpanded(MaxAd maxAd) {
    }

    @Override
    public final void onAdCollapsed(MaxAd maxAd) {
    }
}
