package app.handlers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.ScoresDetails_Activity;

/** Pull-to-refresh of the fixtures screen: loads the same fixtures address again. */
public final class ScoresRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ScoresDetails_Activity activity;
    public final String url;

    /** action is the caller's code for this listener; a refresh has the one behaviour. */
    public ScoresRefreshListener(ScoresDetails_Activity activity, int action, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onRefresh() {
        activity.loadScores(url);
    }
}
