package app.handlers;

import android.content.Intent;
import android.view.View;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.ScoresDetails_Activity;

/**
 * Buttons of the fixtures screen: 0 home and 1 live open the first tab, 2 the table opens the
 * second tab, 3 news the third, and any other code shares the app's store link.
 */
public final class DetailsClickListener implements View.OnClickListener {
    public final int action;
    public final ScoresDetails_Activity activity;

    public DetailsClickListener(ScoresDetails_Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
            case 1:
                activity.navigateFirstTab();
                break;
            case 2:
                activity.navigateSecondTab();
                break;
            case 3:
                activity.navigateThirdTab();
                break;
            default: {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                activity.startActivity(Intent.createChooser(share, "Share via"));
            }
        }
    }
}
