// Stand-in for Meta Audience Network (not served; an ad network): the listener of an interstitial, told when it is displayed and dismissed.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
