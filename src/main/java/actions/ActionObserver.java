/*
 * Passes a LiveData change on to one of four screens. The constructor stores the target and sets
 * kind, and onChanged casts target back to that screen's type. On the main activity it hides the
 * action bar. On the note list it builds or updates the adapter for the new view mode. On the
 * search and trash screens it shows a success toast and sets actionModeEvent to null.
 */
package actions;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.LayoutManagers;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.ui.main.MainActivity;
import com.zalnotec.notepad.supernotesplus.ui.main.notes.NoteAdapter;
import com.zalnotec.notepad.supernotesplus.ui.main.notes.NoteFragment;
import com.zalnotec.notepad.supernotesplus.ui.main.notes.NoteItemCallback;
import com.zalnotec.notepad.supernotesplus.ui.main.search.SearchFragment;
import com.zalnotec.notepad.supernotesplus.ui.main.trash.TrashFragment;

import display.ViewMode;

import java.util.ArrayList;

import touch.DragSwipeCallback;

/**
 * One observer class for several targets; kind records which constructor ran.
 */
public class ActionObserver implements Observer<Object> {
    public final Object target;
    /**
     * Only the constructors set kind, each together with the matching target, so the cast in every
     * case of onChanged fits the stored object.
     */
    public final int kind; // 0: MainActivity, 1: NoteFragment, 2: SearchFragment, 3: TrashFragment

    /** Leaving the action mode hides its bar. */
    public ActionObserver(MainActivity target) {
        this.kind = 0;
        this.target = target;
    }

    /** Each view mode (re)builds the notes list in that mode. */
    public ActionObserver(NoteFragment target) {
        this.kind = 1;
        this.target = target;
    }

    /** An action on the selected search results is done. */
    public ActionObserver(SearchFragment target) {
        this.kind = 2;
        this.target = target;
    }

    /** Notes of the trash were deleted or restored. */
    public ActionObserver(TrashFragment target) {
        this.kind = 3;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0: {
                MainActivity activity = (MainActivity) target;
                // The value is ignored here; any change, null included, hides the bar.
                activity.actionModeView.setVisibility(View.GONE);
                break;
            }
            case 1: {
                NoteFragment fragment = (NoteFragment) target;
                // The value must be a ViewMode; any other non-null value makes this cast throw
                // ClassCastException.
                ViewMode viewMode = (ViewMode) value;
                // The adapter starts with an empty list, and the touch helper is attached only
                // then. Later mode changes reuse both, so the RecyclerView never gets a second
                // drag/swipe helper.
                if (fragment.noteAdapter == null) {
                    fragment.noteAdapter = new NoteAdapter(fragment.getContext(), new ArrayList<>(),
                            new NoteItemCallback(fragment), viewMode);
                    fragment.itemTouchHelper = new ItemTouchHelper(new DragSwipeCallback(fragment.noteAdapter));
                    fragment.itemTouchHelper.attachToRecyclerView(fragment.recyclerViewNote);
                } else {
                    fragment.noteAdapter.viewMode = viewMode;
                    // Every row is rebound so that each one is redrawn in the new mode.
                    fragment.noteAdapter.notifyDataSetChanged();
                }
                // Both branches reach this point, so the layout manager is rebuilt for the mode on
                // every change, and then the adapter is set again on the list.
                fragment.recyclerViewNote.setLayoutManager(
                        LayoutManagers.createLayoutManager(fragment.getContext(), fragment.noteAdapter, viewMode));
                fragment.recyclerViewNote.setAdapter(fragment.noteAdapter);
                break;
            }
            case 2: {
                SearchFragment fragment = (SearchFragment) target;
                Toast.makeText(fragment.getContext(), fragment.getString(R.string.success), Toast.LENGTH_SHORT).show();
                // The same reset follows a finished action on the search screen and on the trash
                // screen, as the next case shows.
                fragment.mainViewModel.actionModeEvent.setValue(null);
                break;
            }
            case 3: {
                TrashFragment fragment = (TrashFragment) target;
                Toast.makeText(fragment.getContext(), fragment.getString(R.string.success), Toast.LENGTH_SHORT).show();
                fragment.mainViewModel.actionModeEvent.setValue(null);
                break;
            }
        }
    }
}
