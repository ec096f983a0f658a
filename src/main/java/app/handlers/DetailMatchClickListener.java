/*
 * Handles the buttons of the match detail screen by a fixed action code. Codes 0, 2 and 3 switch
 * DetailMatchActivity to its first, second and third tab, while code 1 and any other code act as
 * the back button through onBackPressed().
 */
package app.handlers;

import android.view.View;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.DetailMatchActivity;

public final class DetailMatchClickListener implements View.OnClickListener {
    /**
     * The action is fixed when the listener is built, so each button gets its own instance.
     */
    public final int action;
    public final DetailMatchActivity activity;

    public DetailMatchClickListener(DetailMatchActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                String currentUrl = DetailMatchActivity.channelUrl;
                activity.navigateFirstTab();
                break;
            }
            case 1: {
                String currentUrl = DetailMatchActivity.channelUrl;
                activity.onBackPressed();
                break;
            }
            case 2: {
                String currentUrl = DetailMatchActivity.channelUrl;
                activity.navigateSecondTab();
                break;
            }
            case 3: {
                String currentUrl = DetailMatchActivity.channelUrl;
                activity.navigateThirdTab();
                break;
            }
            default: {
                String currentUrl = DetailMatchActivity.channelUrl;
                activity.onBackPressed();
            }
        }

    }
}
