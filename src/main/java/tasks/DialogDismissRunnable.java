package tasks;

import android.app.Dialog;

/** Closes a dialog when its delay runs out, e.g. the detail screen's loader after 12 s. */
public final class DialogDismissRunnable implements Runnable {
    public final Dialog dialog;
    public final int code;

    public DialogDismissRunnable(Dialog dialog, int code) {
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public final void run() {
        dialog.dismiss();
    }
}
