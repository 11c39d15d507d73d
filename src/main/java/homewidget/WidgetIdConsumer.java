package homewidget;

import com.zalnotec.notepad.supernotesplus.App;

import java.util.List;

import app.WidgetUpdater;

import io.reactivex.functions.Consumer;

/**
 * Sets up the new home widget with the loaded notes: its id is stored as the home widget, its
 * views are filled, and the set-up screen hears the id.
 */
public final class WidgetIdConsumer implements Consumer {
    public final ConfigHomeWidgetViewModel viewModel;
    public final int widgetId;

    public WidgetIdConsumer(ConfigHomeWidgetViewModel viewModel, int widgetId) {
        this.viewModel = viewModel;
        this.widgetId = widgetId;
    }

    @Override
    public void accept(Object notes) {
        viewModel.prefs.setValue("prefWidgetHomeId", widgetId);
        WidgetUpdater.updateHomeWidget(App.instance, widgetId, (List<Object>) notes);
        viewModel.widgetAdded.setValue(widgetId);
    }
}
