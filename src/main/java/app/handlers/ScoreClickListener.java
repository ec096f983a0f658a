/*
 * Click listener for two unrelated screens, picked by the action code. Code 0 opens score details
 * for the country in a list row; any other code closes a dialog and then finishes the splash
 * activity behind it.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.MainScoreLeagueActivity;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.ScoresDetails_Activity;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.StartMainSplashActivity;

import model.CountryItem;

public final class ScoreClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object payload;

    public ScoreClickListener(Object target, int action, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                handleInfoIvClick(v);
                break;
            }
            default:
                handleDismissBtnClick(v);
        }
    }

    /**
     * The dialog is dismissed before the activity finishes, so it does not outlive the window it
     * is attached to.
     */
    private void handleDismissBtnClick(View v) {
        Dialog dialog = (Dialog) payload;
        dialog.dismiss();
        StartMainSplashActivity myCon = (StartMainSplashActivity) target;
        myCon.finish();
    }

    /**
     * The target is the row's ListHolder and the payload is the row's CountryItem.
     */
    private void handleInfoIvClick(View v) {
        ListHolder holder = (ListHolder) target;
        CountryItem item = (CountryItem) payload;
        // holder.context must be a MainScoreLeagueActivity. The league key is passed on as the
        // country extra.
        MainScoreLeagueActivity mSAct = (MainScoreLeagueActivity) holder.context;
        mSAct.startActivity(new Intent(mSAct.getApplicationContext(), ScoresDetails_Activity.class).putExtra("country", item.key));
    }
}
