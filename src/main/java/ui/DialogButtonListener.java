/*
 * Handles clicks on a dialog's buttons, with the host activity, the dialog and an action code
 * fixed when the listener is built. Code 0 opens the app's store page, and code 2 starts
 * StartMainSplashActivity. Every branch, including 1 and any other value, dismisses the dialog and
 * finishes the host.
 */
package ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorrilix.livefootballmatches.soccerhd1stapp.livefootballtvstreaming.Activity.StartMainSplashActivity;

public final class DialogButtonListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; any value other than 0, 1 or 2 behaves like 1.
     */
    public final int action;

    public DialogButtonListener(DialogHostActivity dialogHostActivity, Dialog dialog, int action) {
        this.action = action;
        this.activity = dialogHostActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DialogHostActivity storeHost = activity;
                try {
                    // Tries the market: scheme first. When no app handles it,
                    // ActivityNotFoundException sends the user to the same package's page on the
                    // web store instead.
                    storeHost.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + storeHost.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    // This fallback is not caught, so if nothing handles the web link either, the
                    // exception leaves onClick before the dialog is dismissed.
                    storeHost.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + storeHost.getPackageName())));
                }
                dialog.dismiss();
                storeHost.finish();
                return;
            case 1:
                DialogHostActivity closingHost = activity;
                dialog.dismiss();
                closingHost.finish();
                return;
            case 2:
                DialogHostActivity splashHost = activity;
                Intent intent = new Intent(splashHost, StartMainSplashActivity.class);
                splashHost.startActivity(intent);
                splashHost.finish();
                dialog.dismiss();
                return;
            default:
                DialogHostActivity fallbackHost = activity;
                dialog.dismiss();
                fallbackHost.finish();
                return;
        }
    }

    public final DialogHostActivity activity;
    public final Dialog dialog;
}
