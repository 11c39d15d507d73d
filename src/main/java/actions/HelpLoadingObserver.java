/*
 * Turns a Boolean loading stream into the help screen's loading dialog: true shows a new dialog,
 * false dismisses the one held by the activity.
 */
package actions;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.zalnotec.notepad.supernotesplus.ui.help.HelpActivity;

import app.ui.common.LoadingDialog;

/**
 * Shows the help screen's loading dialog while the questions load and dismisses it after.
 */
public final class HelpLoadingObserver implements Observer<Boolean> {
    public final HelpActivity activity;

    public HelpLoadingObserver(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean loading) {
        // The Boolean is unboxed here, so a null value throws NullPointerException.
        if (loading) {
            activity.loadingDialog = new LoadingDialog(activity);
            activity.loadingDialog.show();
        } else {
            Dialog dialog = activity.loadingDialog;
            // This check covers a false that arrives before any true (no dialog yet) and a dialog
            // that is already gone.
            if (dialog != null && dialog.isShowing()) {
                activity.loadingDialog.dismiss();
            }
        }
    }
}
