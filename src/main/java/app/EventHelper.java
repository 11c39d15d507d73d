package app;

import app.bus.EventBusHelper;
import app.events.RefreshNotesEvent;
import app.livedata.ValueSink;

public class EventHelper {
    // Publishes the value and tells listeners to refresh the notes.
    public static void setAndNotify(ValueSink liveData, Object value) {
        liveData.k(value);
        EventBusHelper.post(new RefreshNotesEvent());
    }
}
