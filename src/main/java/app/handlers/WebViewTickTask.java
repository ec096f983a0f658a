/*
 * Runs on WebViewsActivity's bannerHandler or interHandler. The handler is chosen by index, not by
 * whichever handler posted the task first. Each run waits delayMillis after the previous run ends.
 * Once posted, the loop continues until its callbacks are removed from that handler.
 */
package app.handlers;

import android.widget.LinearLayout;

import ads.ViewHelper;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.R;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.WebViewsActivity;

/**
 * Repeating ad task for the web view screen: index 0 refreshes the banner,
 * any other index shows an interstitial. Each run reschedules itself.
 */
public final class WebViewTickTask implements Runnable {

    public final WebViewsActivity activity;
    public final int delayMillis;
    public final int index;

    public WebViewTickTask(WebViewsActivity activity, int delayMillis, int index) {
        this.activity = activity;
        this.delayMillis = delayMillis;
        this.index = index;
    }

    @Override
    public void run() {
        switch (index) {
            case 0:
                ViewHelper.showBanner(activity,
                        (LinearLayout) activity.findViewById(R.id.llAdView));
                // The delay counts from the end of this run, so e.g. 60000 spaces refreshes about
                // a minute apart plus the time showBanner takes.
                activity.bannerHandler.postDelayed(this, delayMillis);
                break;
            default:
                ViewHelper.showInterstitial(activity);
                // Interstitial runs repost on interHandler, so removing callbacks from
                // bannerHandler does not stop them.
                activity.interHandler.postDelayed(this, delayMillis);
                break;
        }
    }
}
