/*
 * Handles the buttons of the league list screen. Code 0 opens the all-news screen, codes 1 and 2
 * switch LeaguesListActivity to its first and second tab, and any other code switches it to the
 * third tab.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.LeaguesListActivity;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.ViewAll_NewsActivity;

public final class LeaguesListClickListener implements View.OnClickListener {
    public final int action;
    public final LeaguesListActivity activity;

    public LeaguesListClickListener(LeaguesListActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                int position = LeaguesListActivity.initialPosition;
                // The news screen is started with the application context as its component context
                // but through the activity's own startActivity, so it joins the activity's task.
                activity.startActivity(new Intent(activity.getApplicationContext(),
                        ViewAll_NewsActivity.class));
                break;
            }
            case 1: {
                int position = LeaguesListActivity.initialPosition;
                activity.navigateFirstTab();
                break;
            }
            case 2: {
                int position = LeaguesListActivity.initialPosition;
                activity.navigateSecondTab();
                break;
            }
            default: {
                int position = LeaguesListActivity.initialPosition;
                activity.navigateThirdTab();
            }
        }

    }
}
