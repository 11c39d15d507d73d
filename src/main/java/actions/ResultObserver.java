package actions;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.zalnotec.notepad.supernotesplus.ui.add_check_list.AddCheckListActivity;

/**
 * The checklist was stored for a home-screen widget: the widget id goes back as the screen's
 * result, so the widget is added when the screen closes.
 */
public class ResultObserver implements Observer<Integer> {
    public final AddCheckListActivity activity;

    public ResultObserver(AddCheckListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer appWidgetId) {
        Intent data = new Intent();
        data.putExtra("appWidgetId", appWidgetId);
        activity.setResult(Activity.RESULT_OK, data);
    }
}
