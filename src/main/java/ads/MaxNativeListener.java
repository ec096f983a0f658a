/*
 * Puts AppLovin MAX native ads into a container and keeps at most one loaded MAX native ad in the
 * shared ViewHelper.maxNativeAd. A load failure hides the container.
 */
package ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class MaxNativeListener extends MaxNativeAdListener {

    public final FrameLayout container;

    public MaxNativeListener(FrameLayout container) {
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        // The previous ad is destroyed through the shared ViewHelper.maxNativeAdLoader before it
        // is replaced, so that loader must be set whenever a previous ad exists.
        if (ViewHelper.maxNativeAd != null) {
            ViewHelper.maxNativeAdLoader.destroy(ViewHelper.maxNativeAd);
        }

        ViewHelper.maxNativeAd = maxAd;
        // Clearing the container makes the new ad view its only child.
        this.container.removeAllViews();
        this.container.addView(maxNativeAdView);
    }

    @Override
    public void onNativeAdLoadFailed(String s, MaxError maxError) {
        Log.e("AdNatibe", "onNativeAdLoadFailed: " + maxError.getMessage());
        container.setVisibility(View.GONE);
    }

    @Override
    public void onNativeAdClicked(MaxAd maxAd) {
    }
}
