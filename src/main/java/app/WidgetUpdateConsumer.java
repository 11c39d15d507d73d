/*
 * Consumer bound to one widget id that hands each emitted note list, with the application context,
 * to WidgetUpdater.updateHomeWidget.
 */
package app;

import com.zalnotec.notepad.supernotesplus.App;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class WidgetUpdateConsumer implements Consumer {

    public final int widgetId;

    public WidgetUpdateConsumer(int widgetId) {
        this.widgetId = widgetId;
    }

    @Override
    public final void accept(Object obj) {
        int id = this.widgetId;
        // The value must be a List, or the cast throws.
        List notes = (List) obj;

        WidgetUpdater.updateHomeWidget(App.instance, id, notes);
    }
}
