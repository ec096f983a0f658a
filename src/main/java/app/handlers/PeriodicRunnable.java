/*
 * Ad refresh task that posts itself again on the activity's handler after delay milliseconds, so a
 * single first post keeps it running every delay ms. Action 0 reloads the banner in
 * bannerContainer through bannerHandler; any other code shows an interstitial through
 * interHandler.
 */
package app.handlers;

import android.widget.LinearLayout;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.EPlayerActivity;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.R;

import ads.ViewHelper;

public final class PeriodicRunnable implements Runnable {
    public final int action;
    public final EPlayerActivity activity;
    /**
     * The delay is in milliseconds, because it goes straight to postDelayed.
     */
    public final int delay;

    public PeriodicRunnable(EPlayerActivity activity, int delay, int action) {
        this.action = action;
        this.activity = activity;
        this.delay = delay;
    }

    @Override
    public final void run() {

        switch (action) {
            case 0: {
                ViewHelper.showBanner(activity,
                        (LinearLayout) activity.findViewById(R.id.bannerContainer));
                activity.bannerHandler.postDelayed(this, delay);
                break;
            }
            default:
                ViewHelper.showInterstitial(activity);
                activity.interHandler.postDelayed(this, delay);

        }

    }
}
