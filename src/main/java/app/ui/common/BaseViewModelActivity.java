/*
 * Activity base that sets the saved theme, pairs the activity with a view model and a layout, and
 * listens to EventBus.events. onCreate runs a fixed order: theme, bus observer, view model,
 * content view, view binding, then setupViews. Bus values reach onListLoaded through a
 * ForwardingCallback of kind 0.
 */
package app.ui.common;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.util.PreferencesManager;

import bus.EventBus;

import butterknife.ButterKnife;

import com.zalnotec.notepad.supernotesplus.data.entities.NoteTheme;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public abstract class BaseViewModelActivity<V extends BaseViewModel> extends AppCompatActivity {
    public V viewModel;

    public LoadingDialog loadingDialog;

    public PreferencesManager prefs = PreferencesManager.getDefaultInstance();

    /**
     * Reads the style id stored under prefThemeId and falls back to NoteTheme.DEFAULT when none is
     * stored.
     */
    public void applyTheme() {
        int defaultId = NoteTheme.DEFAULT.styleResId;
        setTheme(prefs.getValue("prefThemeId", Integer.class, defaultId));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so that the inflated views pick it up.
        applyTheme();

        // The ForwardingCallback built from this activity casts each value to a List and passes it
        // to onListLoaded. The observer is tied to this activity's lifecycle.
        EventBus.events.observe(this, new ForwardingCallback(this));

        viewModel = new ViewModelProvider(this).get(getViewModelClass());

        // A layout id of 0 or less skips setContentView, but ButterKnife still binds against the
        // decor view.
        if (getLayoutId() > 0)
            setContentView(getLayoutId());
        ButterKnife.bind(this, getWindow().getDecorView());

        setupViews(savedInstanceState);
    }

    public abstract void setupViews(Bundle savedInstanceState);

    public abstract int getLayoutId();

    public abstract Class<V> getViewModelClass();

    /**
     * Does nothing by default; subclasses override it to react to bus values.
     */
    public void onListLoaded(List<String> items) { }
}
