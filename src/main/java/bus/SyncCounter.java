package bus;

import app.util.PreferencesManager;

/**
 * The number of local changes not yet synced to Drive, kept under "prefCountSync".
 */
public class SyncCounter {
    public static int getCount() {
        return PreferencesManager.getDefaultInstance().getValue("prefCountSync", Integer.class, 0);
    }
}
