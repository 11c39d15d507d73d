/*
 * Places the backup and sync database files under the app's files directory and resolves the
 * folder that holds the local database file. The sync copy lives in its own sync subfolder.
 */
package app;

import com.zalnotec.notepad.supernotesplus.App;

import java.io.File;
import java.io.IOException;

public class BackupFiles {
    public static final String databasePath =
            App.instance.getDatabasePath("luckysnote.db").getParent();

    public static File createBackupFile(boolean deleteExisting) throws IOException {
        File file = new File(App.instance.getFilesDir(), "backup.db");
        // With false the file is only named and not created, so a reader such as the upload gets
        // the copy written earlier.
        if (deleteExisting) {
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
        }
        return file;
    }

    public static File createSyncFile(boolean isBackup) {
        File file = new File(App.instance.getFilesDir(), "sync");
        if (!file.exists()) {
            file.mkdirs();
        }
        File syncFile = new File(file, "syncDb.db");
        if (isBackup) {
            try {
                // Every file in the sync folder is removed before an empty syncDb.db is created.
                for (File old : file.listFiles()) {
                    old.delete();
                }
                syncFile.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return syncFile;
    }

}
