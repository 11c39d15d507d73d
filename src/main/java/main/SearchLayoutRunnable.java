package main;

import com.zalnotec.notepad.supernotesplus.ui.main.MainActivity;

/**
 * Once laid out, the search panel is moved off screen by its width: search starts closed.
 */
public class SearchLayoutRunnable implements Runnable {
    public final MainActivity activity;

    public SearchLayoutRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.groupSearch.setTranslationX(activity.groupSearch.getWidth());
    }
}
