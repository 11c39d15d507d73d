package actions;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.base.ui.ConfirmDialog;
import com.zalnotec.notepad.supernotesplus.ui.main.reminder.ReminderFragment;
import com.zalnotec.notepad.supernotesplus.ui.main.trash.TrashDeleteAction;
import com.zalnotec.notepad.supernotesplus.ui.main.trash.TrashFragment;

import java.util.ArrayList;
import java.util.List;
import com.zalnotec.notepad.supernotesplus.ui.main.search.SearchFragment;

/**
 * One observer class for several screens of the main screen; the constructor sets kind, and kind
 * picks the branch of onChanged and the type target is cast to.
 */
public class ItemsObserver implements Observer<Object> {
    // 0: ReminderFragment, 1: TrashFragment, 2: SearchFragment
    public final int kind;
    public final Object target;

    public ItemsObserver(ReminderFragment target) {
        this.kind = 0;
        this.target = target;
    }

    public ItemsObserver(TrashFragment target) {
        this.kind = 1;
        this.target = target;
    }

    public ItemsObserver(SearchFragment target) {
        this.kind = 2;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 2: {
                // Shows the loading view while a search runs.
                SearchFragment fragment = (SearchFragment) target;
                fragment.loadingView.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
                break;
            }
            case 0: {
                // Shows the loading view while the reminder list loads.
                ReminderFragment fragment = (ReminderFragment) target;
                fragment.loadingView.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
                break;
            }
            default: {
                // "Delete all" of the main screen: every note in the trash is deleted forever once
                // the user confirms.
                TrashFragment fragment = (TrashFragment) target;
                List<Object> items = new ArrayList<>();
                if (fragment.adapter != null) {
                    for (Object item : fragment.adapter.getItems()) {
                        if (!(item instanceof String)) {
                            items.add(item);
                        }
                    }
                }
                if (items.isEmpty()) {
                    Toast.makeText(fragment.getContext(), fragment.getString(R.string.error_delete_empty), Toast.LENGTH_SHORT).show();
                    return;
                }
                ConfirmDialog.Builder builder = new ConfirmDialog.Builder();
                builder.message = fragment.getString(R.string.confirm_delete_fore_ver);
                builder.listener = new TrashDeleteAction(fragment, items);
                builder.show(fragment.getContext());
                break;
            }
        }
    }
}
