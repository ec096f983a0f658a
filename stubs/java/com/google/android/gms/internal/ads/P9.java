// Stand-in for Google AdMob (not served; an ad network): the loaded full-screen ad, with its client c.
// Showing it needs no window here: it is marked shown.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import M2.J_2;

public final class P9 extends R2.a_2 {
    public final J_2 c = new J_2();
    public boolean shown;

    @Override
    public void show(Activity activity) {
        shown = true;
    }
}
