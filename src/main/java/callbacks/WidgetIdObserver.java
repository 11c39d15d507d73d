package callbacks;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.zalnotec.notepad.supernotesplus.ui.add_note.AddNoteActivity;

/**
 * The note was stored for a home-screen widget: the widget id goes back as the screen's result,
 * so the widget is added when the screen closes.
 */
public class WidgetIdObserver implements Observer<Integer> {
    public final AddNoteActivity activity;

    public WidgetIdObserver(AddNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer appWidgetId) {
        Intent data = new Intent();
        data.putExtra("appWidgetId", appWidgetId);
        activity.setResult(Activity.RESULT_OK, data);
    }
}
