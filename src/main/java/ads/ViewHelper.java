package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import util.Prefs;

/**
 * The app's ad placements. Each placement takes its network from the stored priorities: the first of
 * AdMob, Meta and AppLovin whose *_priority is "1"; with none, is_mediation "1" starts the chain at
 * AdMob. is_mediation "1" also lets the listeners fall back: AdMob to Meta, Meta to AppLovin.
 */
public final class ViewHelper {
    private static final String[] NETWORKS = {"admob", "meta", "applovin"};

    public static InterstitialAd admobInterstitial;
    public static AdView facebookAdView;
    public static NativeAd facebookNativeAd;
    public static MaxInterstitialAd maxInterstitialAd;
    public static MaxNativeAdLoader maxNativeAdLoader;
    public static MaxAd maxNativeAd;
    static com.facebook.ads.InterstitialAd facebookInterstitial;
    /** Calls of showInterstitial since the last counted one. */
    static int interCount;

    /** "admob", "meta", "applovin", or "" when the placement gets no ad. */
    static String network(Context context, String unit) {
        for (String network : NETWORKS) {
            if (Prefs.getString(context, network + "_" + unit + "_priority").equals("1")) {
                return network;
            }
        }
        return isMediation(context) ? "admob" : "";
    }

    static boolean isMediation(Context context) {
        return Prefs.getString(context, "is_mediation").equals("1");
    }

    /** Puts a banner in the container; also reloads it when called again. */
    public static void showBanner(final Activity activity, final LinearLayout container) {
        final boolean mediation = isMediation(activity);
        switch (network(activity, "banner")) {
            case "admob": {
                com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(activity);
                adView.setAdUnitId(Prefs.getString(activity, "admob_banner_id"));
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        Log.e("FootballAppTag", "onAdFailedToLoad Banner Admob " + error.message);
                        container.removeAllViews();
                        if (mediation) {
                            loadMetaBanner(activity, container, true);
                        } else {
                            container.setVisibility(View.GONE);
                        }
                    }
                });
                container.removeAllViews();
                container.addView(adView);
                container.setVisibility(View.VISIBLE);
                adView.loadAd();
                break;
            }
            case "meta":
                loadMetaBanner(activity, container, mediation);
                break;
            case "applovin": {
                MaxAdView adView = new MaxAdView(Prefs.getString(activity, "applovin_banner_id"), activity);
                adView.setListener(new BannerAdListener(container, adView));
                adView.loadAd();
                break;
            }
            default:
                container.setVisibility(View.GONE);
        }
    }

    static void loadMetaBanner(Activity activity, LinearLayout container, boolean fallbackToApplovin) {
        facebookAdView = new AdView(activity, Prefs.getString(activity, "meta_banner_id"));
        container.removeAllViews();
        facebookAdView.loadAd(new FacebookBannerListener(activity, container, fallbackToApplovin));
    }

    /** Requests the next interstitial from the placement's network. */
    public static void loadInterstitial(Activity activity) {
        boolean mediation = isMediation(activity);
        switch (network(activity, "inter")) {
            case "admob":
                InterstitialAd.load(activity, Prefs.getString(activity, "admob_inter_id"), new AdMobInterstitialListener(activity, mediation));
                break;
            case "meta":
                loadInterstitial(mediation, activity);
                break;
            case "applovin":
                maxInterstitialAd = new MaxInterstitialAd(Prefs.getString(activity, "applovin_inter_id"), activity);
                maxInterstitialAd.setListener(new core.MaxInterstitialListener());
                maxInterstitialAd.loadAd();
                break;
        }
    }

    /** Requests a Meta interstitial; with fallbackToApplovin its failure loads an AppLovin one. */
    public static void loadInterstitial(boolean fallbackToApplovin, Activity activity) {
        facebookInterstitial = new com.facebook.ads.InterstitialAd(activity, Prefs.getString(activity, "meta_inter_id"));
        facebookInterstitial.loadAd(new FacebookInterstitialListener(fallbackToApplovin, activity));
    }

    /**
     * Counts the call; every <network>_inter_counter-th call shows the loaded interstitial. Meta and
     * AppLovin ads reload through their listeners once closed, a shown AdMob ad is replaced here, and
     * when none is loaded one is requested for the next counted call.
     */
    public static void showInterstitial(Activity activity) {
        int counter;
        try {
            counter = Integer.parseInt(Prefs.getString(activity, network(activity, "inter") + "_inter_counter"));
        } catch (NumberFormatException e) {
            counter = 0;
        }
        if (++interCount < counter) {
            return;
        }
        interCount = 0;
        if (admobInterstitial != null) {
            admobInterstitial.show(activity);
            admobInterstitial = null;
        } else if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
            facebookInterstitial.show();
            return;
        } else if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {
            maxInterstitialAd.showAd();
            return;
        }
        loadInterstitial(activity);
    }

    /** Fills the container with a native ad; size "small" or "big" picks the Meta layout. */
    public static void showNativeAd(FrameLayout container, Activity activity, String size) {
        boolean mediation = isMediation(activity);
        switch (network(activity, "native")) {
            case "admob": {
                com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(activity);
                adView.setAdUnitId(Prefs.getString(activity, "admob_native_id"));
                adView.setAdListener(new AdMobBannerListener(activity, container, size, mediation));
                container.addView(adView);
                adView.loadAd();
                break;
            }
            case "meta":
                loadFallbackNative(activity, container, size, mediation);
                break;
            case "applovin":
                maxNativeAdLoader = new MaxNativeAdLoader(Prefs.getString(activity, "applovin_native_id"), activity);
                maxNativeAdLoader.setNativeAdListener(new MaxNativeListener(container));
                maxNativeAdLoader.loadAd();
                break;
            default:
                container.setVisibility(View.GONE);
        }
    }

    /**
     * Requests a Meta native ad for the container, in place of whatever it held (a failed AdMob ad);
     * with fallbackToApplovin its failure loads an AppLovin one.
     */
    public static void loadFallbackNative(Activity activity, FrameLayout container, String size, boolean fallbackToApplovin) {
        container.removeAllViews();
        facebookNativeAd = new NativeAd(activity, Prefs.getString(activity, "meta_native_id"));
        facebookNativeAd.loadAd(new FacebookNativeListener(activity, container, size, fallbackToApplovin));
    }

    /** Starts a list's native ads afresh: releases the ones held for the previous list. */
    public static void loadNativeAds(Activity activity) {
        if (maxNativeAd != null) {
            maxNativeAdLoader.destroy(maxNativeAd);
            maxNativeAd = null;
        }
        if (facebookNativeAd != null) {
            facebookNativeAd.unregisterView();
            facebookNativeAd = null;
        }
    }

    /** Shows an AdMob app-open ad as soon as it loads, when app-open ads go to AdMob. */
    public static void loadAppOpen(final Activity activity) {
        if (!network(activity, "appopen").equals("admob")) {
            return;
        }
        InterstitialAd.load(activity, Prefs.getString(activity, "admob_appopen_id"), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.e("FootballAppTag", "onAdFailedToLoad AppOpen Admob " + error.message);
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                if (!activity.isFinishing()) {
                    ad.show(activity);
                }
            }
        });
    }
}
