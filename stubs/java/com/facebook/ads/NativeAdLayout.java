// Stand-in for Meta Audience Network (not served; an ad network): the layout that holds a native ad's view.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context) {
        super(context);
    }
}
