/*
 * Closes the dialog it was built with when clicked. Code 0 and every other code both end in
 * dismiss(), so the action value does not change what the user sees; the listener is used as the
 * Cancel button of the install-player dialog.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.DetailMatchActivity;

public final class DismissClickListener implements View.OnClickListener {

    public final int action;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        switch (action) {
            case 0: {
                String currentUrl = DetailMatchActivity.channelUrl;
                dialog.dismiss();
                break;
            }
            default: {
                dialog.dismiss();
            }
        }
    }
}
