package app.handlers;

import android.view.View;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.OneLeagueListActivity;

/**
 * Click routing for the category screen: 0 goes back, 1 searches the competitions (home lists them
 * all), 2 (the heading) scrolls the list to the top, 3 refreshes the list and 4 retries it after
 * an empty answer; both show the loading view until the answer lands.
 */
public final class OneLeagueClickListener implements View.OnClickListener {
    public final int action;
    public final OneLeagueListActivity activity;

    public OneLeagueClickListener(OneLeagueListActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                activity.navigateFirstTab();
                break;
            case 2:
                activity.binding.recyclerView.scrollToPosition(0);
                break;
            default:
                activity.binding.emptyView.setVisibility(View.GONE);
                activity.binding.loadingView.setVisibility(View.VISIBLE);
                activity.loadList();
        }
    }
}
