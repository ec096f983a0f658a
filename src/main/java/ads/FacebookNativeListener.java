/*
 * Renders a Facebook native ad into a container, or falls back when loading fails. The ad object
 * lives in the shared ViewHelper.facebookNativeAd, which must hold the same instance that triggers
 * onAdLoaded. The listener then inflates a small or big layout chosen by layoutSize, fills it from
 * the ad's metadata and registers the click areas. On error with fallbackEnabled, it starts an
 * AppLovin MAX native load whose result MaxNativeListener puts into the same container; otherwise
 * the container is hidden.
 */
package ads;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public final class FacebookNativeListener implements NativeAdListener {
    public final FrameLayout container;
    public final Activity activity;
    public final String layoutSize;
    public final boolean fallbackEnabled;

    public FacebookNativeListener(Activity activity, FrameLayout container, String layoutSize, boolean fallbackEnabled) {
        this.fallbackEnabled = fallbackEnabled;
        this.container = container;
        this.activity = activity;
        this.layoutSize = layoutSize;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("FaceBook", "Native ad failed to load: " + adError.getErrorMessage());
        if (fallbackEnabled) {
            // The loader is kept in ViewHelper.maxNativeAdLoader because MaxNativeListener later
            // calls destroy on that shared loader to release the previous MAX native ad.
            String bannerId = util.Prefs.getString(this.activity, "applovin_native_id");
            ViewHelper.maxNativeAdLoader = new MaxNativeAdLoader(bannerId, this.activity);
            ViewHelper.maxNativeAdLoader.setNativeAdListener(new MaxNativeListener(container));
            ViewHelper.maxNativeAdLoader.loadAd();
        } else {
            container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("FaceBook", "Native ad is loaded and ready to be displayed!");
        // Only the currently requested native ad is shown
        if (ViewHelper.facebookNativeAd == null || ViewHelper.facebookNativeAd != ad) {
            // A callback from an earlier request, or one that arrives after the slot was cleared,
            // leaves the container untouched.
            return;
        }

        // Drops any views registered earlier for this ad, so that after the registration below,
        // clicks and impressions are tracked on the new views only.
        ViewHelper.facebookNativeAd.unregisterView();
        NativeAdLayout nativeAdLayout = new NativeAdLayout(activity);
        // native_ad_small is used only when layoutSize equals "small" exactly, case-sensitive; any
        // other value, such as "big" or "Small", gets native_ad_big, and a null layoutSize throws.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        LinearLayout adView = layoutSize.equals("small") ?
                (LinearLayout) inflater.inflate(R.layout.native_ad_small, nativeAdLayout, false) :
                (LinearLayout) inflater.inflate(R.layout.native_ad_big, nativeAdLayout, false);
        // inflate was called with attachToRoot false, so the ad view is added by hand here;
        // nativeAdLayout is the root that the ad-choices view is bound to.
        nativeAdLayout.addView(adView);

        // Add the ad choices view.
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, ViewHelper.facebookNativeAd, nativeAdLayout);
        // Clearing before inserting at index 0 keeps a single AdOptionsView even if the layout
        // already held children.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adView.findViewById(R.id.native_icon_view);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(ViewHelper.facebookNativeAd.getAdvertiserName());
        nativeAdBody.setText(ViewHelper.facebookNativeAd.getAdBodyText());
        nativeAdSocialContext.setText(ViewHelper.facebookNativeAd.getAdSocialContext());
        // With no call to action, the button becomes INVISIBLE rather than GONE, so it keeps its
        // space and the layout does not shift; its text is still set.
        nativeAdCallToAction.setVisibility(ViewHelper.facebookNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ViewHelper.facebookNativeAd.getAdCallToAction());
        sponsoredLabel.setText(ViewHelper.facebookNativeAd.getSponsoredTranslation());

        // Title and call-to-action are the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The whole adView is the tracked view, the media and icon views receive the ad's assets,
        // and only the title and call-to-action respond to clicks.
        ViewHelper.facebookNativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
        // The layout is appended to whatever the container already holds, and the container's
        // visibility is not changed here.
        container.addView(nativeAdLayout);
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("FaceBook", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("FaceBook", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("FaceBook", "Native ad finished downloading all assets.");
    }
}
