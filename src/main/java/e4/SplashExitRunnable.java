package e4;

import android.view.View;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.StartMainSplashActivity;

/** Leaves the splash for home, after its delay (code 4) or from the skip button (code 5). */
public final class SplashExitRunnable implements Runnable, View.OnClickListener {
    public final StartMainSplashActivity activity;
    public final int code;

    public SplashExitRunnable(StartMainSplashActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void run() {
        activity.navigateFirstTab();
        activity.finish();
    }

    @Override
    public void onClick(View view) {
        run();
    }
}
