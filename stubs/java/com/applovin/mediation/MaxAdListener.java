// Stand-in for AppLovin MAX (not served; an ad network): the listener of an ad's events.
package com.applovin.mediation;

public interface MaxAdListener {
    void onAdLoaded(MaxAd maxAd);

    void onAdDisplayed(MaxAd maxAd);

    void onAdHidden(MaxAd maxAd);

    void onAdClicked(MaxAd maxAd);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdDisplayFailed(MaxAd maxAd, MaxError error);
}
