package app;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import com.zalnotec.notepad.supernotesplus.App;
import com.zalnotec.notepad.supernotesplus.receiver.HomeWidgetProvider;

public class WidgetIntents {

    /**
     * Request code 1 is the same for every widget. With FLAG_UPDATE_CURRENT, the latest
     * appWidgetId extra replaces earlier ones in the shared PendingIntent.
     */
    public static PendingIntent createOpenAppIntent(int appWidgetId) {
        Intent intent = new Intent(App.instance, HomeWidgetProvider.class);
        intent.setAction("actionOpenApp");
        intent.putExtra("appWidgetId", appWidgetId);
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                : PendingIntent.FLAG_UPDATE_CURRENT;
        return PendingIntent.getBroadcast(App.instance, 1, intent, flags);
    }

    /**
     * Request code 0 and a different action keep this separate from the open-app intent. It is the
     * lists' click template, so it stays mutable: each row's fill-in intent adds the item.
     */
    public static PendingIntent createNoteClickIntent() {
        Intent intent = new Intent(App.instance, HomeWidgetProvider.class);
        intent.setAction("actionClickNoteItem");
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                : PendingIntent.FLAG_UPDATE_CURRENT;
        return PendingIntent.getBroadcast(App.instance, 0, intent, flags);
    }
}
