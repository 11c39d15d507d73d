package main;

import android.app.Dialog;
import android.view.View;

import com.zalnotec.notepad.supernotesplus.ui.main.MainActivity;

/**
 * The exit dialog's exit button: closes the dialog and the app.
 */
public class ExitAppListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public ExitAppListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
