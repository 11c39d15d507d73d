package observers;

import androidx.lifecycle.Observer;

import app.LayoutManagers;
import app.actions.TaggedHandler;

import com.zalnotec.notepad.supernotesplus.ui.main.reminder.ReminderActionListener;
import com.zalnotec.notepad.supernotesplus.ui.main.reminder.ReminderAdapter;
import com.zalnotec.notepad.supernotesplus.ui.main.reminder.ReminderFragment;

import display.ViewMode;

import java.util.ArrayList;

/**
 * Lays out the reminder list in the emitted view mode. The first emission builds the adapter with
 * an empty list; later ones keep it, switch its view mode and redraw every row.
 */
public class ViewModeObserver implements Observer<ViewMode> {
    public final ReminderFragment fragment;

    public ViewModeObserver(ReminderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ViewMode viewMode) {
        ReminderAdapter adapter = fragment.adapter;
        if (adapter == null) {
            adapter = new ReminderAdapter(fragment.getContext(), new ArrayList<>(), new TaggedHandler(fragment), viewMode);
            adapter.itemListener = new ReminderActionListener(fragment);
            adapter.setup();
            fragment.adapter = adapter;
        } else {
            adapter.viewMode = viewMode;
            adapter.notifyDataSetChanged();
        }
        fragment.recyclerView.setLayoutManager(LayoutManagers.createLayoutManager(fragment.getContext(), adapter, viewMode));
        fragment.recyclerView.setAdapter(adapter);
    }
}
