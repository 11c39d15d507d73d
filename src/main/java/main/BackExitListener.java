package main;

import android.view.View;

import app.util.AndroidUtils;

import com.zalnotec.notepad.supernotesplus.ui.main.MainActivity;

/**
 * The exit dialog's download button: opens the promoted app in the store.
 */
public class BackExitListener implements View.OnClickListener {
    public final MainActivity activity;

    public BackExitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AndroidUtils.openPlayStore(activity, activity.userLink);
    }
}
