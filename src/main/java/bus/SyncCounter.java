package bus;

import app.util.PreferencesManager;
import events.SyncCountEvent;

/**
 * The number of local changes not yet synced to Drive, kept under "prefCountSync".
 */
public class SyncCounter {
    public static int getCount() {
        return PreferencesManager.getDefaultInstance().getValue("prefCountSync", Integer.class, 0);
    }

    /** Counts changes stored on this device and tells the screens the new count. */
    public static synchronized void add(int changes) {
        int count = getCount() + changes;
        PreferencesManager.getDefaultInstance().setValue("prefCountSync", count);
        EventBusHelper.post(new SyncCountEvent(count));
    }
}
