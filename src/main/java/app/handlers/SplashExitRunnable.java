package app.handlers;

import android.content.Intent;
import android.view.View;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.StartMainSplashActivity;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.WebViewsActivity;

import util.Prefs;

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
        // The configuration's url_web entry: when shown, its page opens over home.
        if (Prefs.getString(activity, "intro_show").equals("1")) {
            activity.startActivity(new Intent(activity, WebViewsActivity.class)
                    .putExtra("url", Prefs.getString(activity, "urlss")));
        }
        activity.finish();
    }

    @Override
    public void onClick(View view) {
        run();
    }
}
