/*
 * Runs on the VLivePlayer's bannerHandler or interHandler. The handler is chosen by index, not by
 * whichever handler posted the task first. Each run waits delayMillis after the previous run ends.
 * Once posted, the loop keeps going until its callbacks are removed from that handler.
 */
package app.handlers;

import android.widget.LinearLayout;

import ads.ViewHelper;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.R;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.VLivePlayer;

/**
 * Repeating ad task for the player: index 0 refreshes the banner, any other
 * index shows an interstitial. Each run reschedules itself.
 */
public final class PlayerTickTask implements Runnable {

    public final VLivePlayer player;
    public final int delayMillis;
    public final int index;

    public PlayerTickTask(VLivePlayer player, int delayMillis, int index) {
        this.player = player;
        this.delayMillis = delayMillis;
        this.index = index;
    }

    @Override
    public void run() {
        switch (index) {
            case 0:
                ViewHelper.showBanner(player,
                        (LinearLayout) player.findViewById(R.id.llAdView));
                // The delay counts from the end of this run, so e.g. 30000 spaces refreshes about
                // 30 seconds apart plus the time showBanner takes.
                player.bannerHandler.postDelayed(this, delayMillis);
                break;
            default:
                ViewHelper.showInterstitial(player);
                // Interstitial runs repost on interHandler, so removing callbacks from
                // bannerHandler does not stop them.
                player.interHandler.postDelayed(this, delayMillis);
                break;
        }
    }
}
