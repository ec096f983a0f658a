// Stand-in for Meta Audience Network (not served; an ad network): the ad choices view of a native ad.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public final class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
