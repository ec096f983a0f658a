// Stand-in for AppLovin MAX (not served; an ad network): the listener of a banner view.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd maxAd);

    void onAdCollapsed(MaxAd maxAd);
}
