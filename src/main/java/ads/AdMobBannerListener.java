package ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdMobBannerListener extends AdListener {


    public final FrameLayout container;
    public final boolean showOnFailure;
    public final Activity activity;
    public final String adUnitId;

    public AdMobBannerListener(Activity activity, FrameLayout container, String adUnitId, boolean showOnFailure) {
        this.showOnFailure = showOnFailure;
        this.container = container;
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.e("FootballAppTag", "onAdFailedToLoad: " + error.message);
        // With showOnFailure set, a fallback native ad is requested with the same layout size (held
        // in adUnitId) and flag. Otherwise the container is hidden.
        if (showOnFailure) {
            ViewHelper.loadFallbackNative(activity, container, adUnitId, showOnFailure);
        } else {
            container.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAdLoaded() {
    }
}
