/*
 * Each tick ignores millisUntilFinished and computes the time left from endTime and the current
 * clock, so the text stays right even when ticks arrive late. The badge switches to live either in
 * onFinish or on the first tick at least a full second past endTime. Live mode cancels whatever
 * timer is held in activity.countDownTimer and writes to activity.binding.liveBadge, so both must
 * be set before the timer starts.
 */
package app.handlers;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.DetailMatchActivity;

import java.util.Calendar;

/**
 * Counts down to a match start in liveBadge, ticking once per second, then switches to a blinking
 * LIVE badge.
 */
public final class MatchCountdownTimer extends CountDownTimer {
    public final DetailMatchActivity activity;
    public final long endTime;

    /**
     * millisInFuture sets how long ticks keep coming, at one per second. endTime is the wall-clock
     * time in milliseconds that the display counts toward.
     */
    public MatchCountdownTimer(DetailMatchActivity activity, long millisInFuture, long endTime) {
        super(millisInFuture, 1000);
        this.activity = activity;
        this.endTime = endTime;
    }

    @Override
    public final void onFinish() {

        // Alpha goes from 0 to 1 over 300 ms and then reverses, repeating without end, which makes
        // the badge blink.
        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(300);
        anim.setStartOffset(20);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        activity.binding.liveBadge.startAnimation(anim);
        activity.binding.liveBadge.setBackgroundColor(Color.RED);
        activity.binding.liveBadge.setText("\ud83d\udd34 LIVE");
        activity.binding.liveBadge.setTextColor(Color.WHITE);


    }

    @Override
    public final void onTick(long millisUntilFinished) {
        Calendar calendar = Calendar.getInstance();
        // This value turns negative once endTime has passed.
        long milliLeft = endTime - calendar.getTimeInMillis();

        long DAY_IN_MILLI = 86400000; // Number of milliseconds in 24 hours
        long days = milliLeft / DAY_IN_MILLI;
        milliLeft -= days * DAY_IN_MILLI;

        long HOUR_IN_MILLI = 3600000;
        // With under a day left, e.g. 5,025,000 ms splits into 1 h, 23 min, 45 s and shows
        // 01:23:45; whole days go before it, as in 2d 01:23:45.
        long hours = milliLeft / HOUR_IN_MILLI;
        milliLeft = milliLeft - (hours * HOUR_IN_MILLI);

        long MIN_IN_MILLI = 60000;
        long mins = milliLeft / MIN_IN_MILLI;
        long secs = (milliLeft - MIN_IN_MILLI * mins) / 1000;

        // Java division truncates toward zero, so a small negative remainder first shows as zero.
        // At -500 ms every part is 0 and the badge reads 00:00:00; at -1500 ms secs is -1 and the
        // badge turns live.
        if (secs <= -1) {
            activity.countDownTimer.cancel();

            Animation anim = new AlphaAnimation(0.0f, 1.0f);
            anim.setDuration(300);
            anim.setStartOffset(20);
            anim.setRepeatMode(Animation.REVERSE);
            anim.setRepeatCount(Animation.INFINITE);
            activity.binding.liveBadge.startAnimation(anim);
            activity.binding.liveBadge.setBackgroundColor(Color.RED);
            activity.binding.liveBadge.setText("\ud83d\udd34 LIVE");
            activity.binding.liveBadge.setTextColor(Color.WHITE);

        } else {
            String leftHour = String.format("%02d", hours),
                    leftMin = String.format("%02d", mins),
                    leftSec = String.format("%02d", secs);
            // The day prefix appears only when at least one whole day remains. Hours, minutes and
            // seconds are always padded to two digits.
            activity.binding.liveBadge.setText("TIME LEFT: " + (days > 0 ? days + "d " : "") + leftHour + ":" + leftMin + ":" + leftSec);
        }
    }
}
