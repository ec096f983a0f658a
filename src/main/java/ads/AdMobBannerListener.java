package ads;

import H2.i_2;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

public final class AdMobBannerListener extends H2.a_2 {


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
    public final void b(i_2 error) {
        Log.e("FootballAppTag", "onAdFailedToLoad: " + error.c);
        // With showOnFailure set, a fallback native ad is requested with the same layout size (held
        // in adUnitId) and flag. Otherwise the container is hidden.
        if (showOnFailure) {
            ViewHelper.loadFallbackNative(activity, container, adUnitId, showOnFailure);
        } else {
            container.setVisibility(View.GONE);
        }
    }

    @Override
    public final void g0() {
    }
}
