/*
 * Activity base without a view model. It sets the saved theme, sets the layout and listens to
 * EventBus.events, then binds views and calls setupViews. Bus values go through an EventCallback
 * of kind 0 to onListLoaded.
 */
package app.ui.common;

import android.os.Bundle;

import app.util.PreferencesManager;

import bus.EventBus;

import butterknife.ButterKnife;

import com.zalnotec.notepad.supernotesplus.data.entities.NoteTheme;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public abstract class SimpleBaseActivity extends AppCompatActivity {

    public abstract void setupViews(Bundle savedInstanceState);

    public abstract int getLayoutId();

    /**
     * Reads preferences on every call; the style id stored under prefThemeId falls back to
     * NoteTheme.DEFAULT.
     */
    public void applyTheme() {
        PreferencesManager prefs = PreferencesManager.getDefaultInstance();
        int defaultId = NoteTheme.DEFAULT.styleResId;
        setTheme(prefs.getValue("prefThemeId", Integer.class, defaultId));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be set before setContentView for the inflated views to use it.
        applyTheme();

        if (getLayoutId() > 0)
            setContentView(getLayoutId());

        // The observer follows this activity's lifecycle. A layout id of 0 or less still gets an
        // observer and binding, just with no content view.
        EventBus.events.observe(this, new EventCallback(this));
        ButterKnife.bind(this, getWindow().getDecorView());

        setupViews(savedInstanceState);
    }

    /**
     * Does nothing by default; subclasses override it to receive bus values.
     */
    public void onListLoaded(List<String> items) { }
}
