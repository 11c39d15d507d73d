/*
 * Hides the soft keyboard of the text field's window when run, so it can be posted to a view or
 * handler.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Hides the soft keyboard that was shown for the text field.
 */
public class HideKeyboardRunnable implements Runnable {
    public final EditText editText;
    public final Activity activity;

    public HideKeyboardRunnable(EditText editText, Activity activity) {
        this.editText = editText;
        this.activity = activity;
    }

    @Override
    public void run() {
        // A null service leaves the keyboard as it is instead of failing.
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
