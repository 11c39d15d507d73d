/*
 * On each change, whatever the value, it shows a success toast and turns the checklist editor back
 * to its editable state by swapping the restore button for the edit button.
 */
package actions;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.ui.add_check_list.AddCheckListActivity;

/**
 * The checklist came back from the trash: it can be edited again.
 */
public class CheckListRestoredObserver implements Observer<Object> {
    public final AddCheckListActivity activity;

    public CheckListRestoredObserver(AddCheckListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        Toast.makeText(activity, activity.getString(R.string.success), Toast.LENGTH_SHORT).show();
        // Both visibilities are set, so exactly one of the two buttons stays on screen.
        activity.buttonRestore.setVisibility(View.GONE);
        activity.buttonEdit.setVisibility(View.VISIBLE);
    }
}
