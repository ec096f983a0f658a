// Stand-in for Meta Audience Network (not served; an ad network): the view an ad's image or video goes
// in (a pink box).
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFEC407A);
    }
}
