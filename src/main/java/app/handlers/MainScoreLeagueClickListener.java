/*
 * Handles the tab buttons of the score league screen. Code 0 selects MainScoreLeagueActivity's
 * first tab, code 1 its second, and any other code its third, so a wrong code lands on the third
 * tab.
 */
package app.handlers;

import android.view.View;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.MainScoreLeagueActivity;

public final class MainScoreLeagueClickListener implements View.OnClickListener {
    public final int action;
    public final MainScoreLeagueActivity activity;

    public MainScoreLeagueClickListener(MainScoreLeagueActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                int code = MainScoreLeagueActivity.defaultCode;
                activity.navigateFirstTab();
                break;
            }
            case 1: {
                int code = MainScoreLeagueActivity.defaultCode;
                activity.navigateSecondTab();
                break;
            }
            default: {
                int code = MainScoreLeagueActivity.defaultCode;
                activity.navigateThirdTab();
            }
        }

    }
}
