/*
 * Shared base of the app's screens. Subclasses call showNoNetwork when offline and call the
 * navigate methods from their tab buttons; each navigate method starts a new activity on top of
 * the current one.
 */
package ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.LeaguesListActivity;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.MainScoreLeagueActivity;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.StartMainSplashActivity;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.ViewAll_NewsActivity;
import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.R;

/** Base of every screen: the no-connection dialog and the three tabs. */
public class DialogHostActivity extends Activity {

    /** Offers a retry, which starts again at the splash screen, or leaving the app. */
    public void showNoNetwork() {
        Dialog dialog = new Dialog(this);
        // Not cancelable, so back presses and taps outside the dialog do not dismiss it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_no_connection);
        // The transparent window background lets the layout's own shape show without the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Uses ninety percent of the screen width, truncated to an int: a 1080 px wide display
        // gives a 972 px dialog. The height follows the content.
        dialog.getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.9),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.findViewById(R.id.btnRetry).setOnClickListener(new DialogButtonListener(this, dialog, 2));
        dialog.findViewById(R.id.btnExit).setOnClickListener(new DialogButtonListener(this, dialog, 1));
        dialog.show();
    }

    /** Home: the competitions that the splash loaded. */
    public void navigateFirstTab() {
        // Hands over the list the splash screen holds in a static field, so that list must already
        // be loaded when home is pressed.
        startActivity(new Intent(this, LeaguesListActivity.class)
                .putParcelableArrayListExtra("list_cat", StartMainSplashActivity.categoryItems));
    }

    public void navigateSecondTab() {
        startActivity(new Intent(this, MainScoreLeagueActivity.class));
    }

    public void navigateThirdTab() {
        startActivity(new Intent(this, ViewAll_NewsActivity.class));
    }
}
