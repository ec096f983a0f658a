/*
 * Handles Facebook Audience Network banner events. On success it adds the view held in
 * ViewHelper.facebookAdView to the container and shows it. On error it hides the container and,
 * when fallbackToApplovin is set, starts an AppLovin MAX banner whose unit id comes from stored
 * preferences; BannerAdListener then decides whether it appears.
 */
package ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class FacebookBannerListener implements AdListener {
    public final LinearLayout container;
    public final boolean fallbackToApplovin;
    public final Context context;

    public FacebookBannerListener(Context context, LinearLayout container, boolean fallbackToApplovin) {
        this.container = container;
        this.fallbackToApplovin = fallbackToApplovin;
        this.context = context;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("FaceBook", "onError: " + adError.getErrorMessage());
        // Hidden first; BannerAdListener makes the container visible again only once the MAX
        // banner is displayed.
        container.setVisibility(View.GONE);
        if (fallbackToApplovin) {
            String bannerId = util.Prefs.getString(this.context, "applovin_banner_id");
            final MaxAdView adView = new MaxAdView(bannerId, this.context);
            adView.setListener(new BannerAdListener(container, adView));
            adView.loadAd();
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Any exception, such as addView rejecting a view that already has a parent, is printed,
        // and the visibility line after it is skipped.
        try {
            Log.e("FaceBook", "Loaded");
            container.addView(ViewHelper.facebookAdView);
            container.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
