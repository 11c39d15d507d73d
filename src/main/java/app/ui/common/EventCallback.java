/*
 * One class acts as a LiveData observer, an item click listener, a Play services task listener and
 * a Crashlytics breadcrumb source for several screens. Each constructor stores its target and a
 * kind number, and each callback casts the target according to that number. So a callback must
 * only be registered from a constructor whose target the method expects: onItemClick expects kind
 * 5 or 6, onChanged expects kinds 0 to 4 or 8, onFailure expects kind 7, registerBreadcrumbHandler
 * expects kind 9 and onSuccess expects kind 10. A mismatched pairing fails the cast with a
 * ClassCastException.
 */
package app.ui.common;

import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseAdapter;
import adapter.ItemClickListener;

import app.actions.TaggedObserver;
import app.model.Checklist;
import app.model.Note;
import app.util.AndroidUtils;

import bus.EventBus;

import display.ViewMode;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.ui.add_check_list.AddCheckListActivity;
import com.zalnotec.notepad.supernotesplus.ui.add_check_list.CheckListAdapter;
import com.zalnotec.notepad.supernotesplus.ui.add_note.AddNoteActivity;
import com.zalnotec.notepad.supernotesplus.ui.main.MainActivity;
import com.zalnotec.notepad.supernotesplus.ui.main.notes.NoteFragment;
import com.zalnotec.notepad.supernotesplus.ui.main.reminder.ReminderFragment;
import com.zalnotec.notepad.supernotesplus.ui.main.search.SearchFragment;
import com.zalnotec.notepad.supernotesplus.ui.main.trash.TrashFragment;
import com.zalnotec.notepad.supernotesplus.ui.sync.SyncActivity;
import com.zalnotec.notepad.supernotesplus.ui.theme.theme.ThemeFragment;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.core.TokenProvider;

import tasks.CheckListRunnable;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

// Shared callback; the constructor used decides which target and branch handle the events.
public final class EventCallback implements Observer, ItemClickListener, OnFailureListener, BreadcrumbSource, OnSuccessListener {
    /**
     * Set once by the constructor, from 0 to 10. The switches use it to choose a branch.
     */
    public final int kind;
    /**
     * The screen or component passed to the constructor. Each branch casts it back to the type
     * that matches kind.
     */
    public final Object target;

    public EventCallback(AddCheckListActivity target) {
        this.kind = 1;
        this.target = target;
    }

    public EventCallback(MainActivity target) {
        this.kind = 2;
        this.target = target;
    }

    public EventCallback(NoteFragment target) {
        this.kind = 3;
        this.target = target;
    }

    public EventCallback(ReminderFragment target) {
        this.kind = 4;
        this.target = target;
    }

    public EventCallback(SearchFragment target) {
        this.kind = 5;
        this.target = target;
    }

    public EventCallback(TrashFragment target) {
        this.kind = 6;
        this.target = target;
    }

    public EventCallback(SyncActivity target) {
        this.kind = 7;
        this.target = target;
    }

    public EventCallback(ThemeFragment target) {
        this.kind = 8;
        this.target = target;
    }

    public EventCallback(AnalyticsDeferredProxy target) {
        this.kind = 9;
        this.target = target;
    }

    public EventCallback(TokenProvider.GetTokenCompletionListener target) {
        this.kind = 10;
        this.target = target;
    }

    /**
     * Kind 0 is what SimpleBaseActivity registers on EventBus.events. onChanged then forwards each
     * value as a list to onListLoaded.
     */
    public EventCallback(SimpleBaseActivity target) {
        this.kind = 0;
        this.target = target;
    }

    /**
     * Kind 5 opens the item through SearchFragment.openNote. Every other kind is treated as a
     * TrashFragment: a Note opens AddNoteActivity, a Checklist opens AddCheckListActivity, and any
     * other item does nothing.
     */
    @Override // adapter.ItemClickListener
    public final void onItemClick(BaseAdapter baseAdapter, int position, Object item) {
        switch (this.kind) {
            case 5:
                SearchFragment searchFragment = (SearchFragment) this.target;
                searchFragment.openNote(item);
                return;
            default:
                TrashFragment trashFragment = (TrashFragment) this.target;
                // Fails with a NullPointerException before getContext is called on a null target.
                Objects.requireNonNull(trashFragment);
                if (item instanceof Note) {
                    AddNoteActivity.start(trashFragment.getContext(), (Note) item);
                    return;
                } else {
                    if (item instanceof Checklist) {
                        AddCheckListActivity.start(trashFragment.getContext(), (Checklist) item);
                        return;
                    }
                    return;
                }
        }
    }

    /**
     * The value's type depends on kind: a List for 0, a Boolean for 1 and 3, a ViewMode for 2, and
     * a Pair for the default branch. Kind 4 ignores the value.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // Starts as GONE. Branches switch it to VISIBLE only when their condition holds.
        int visibility = View.GONE;
        boolean strikeThrough = false;
        switch (this.kind) {
            case 0:
                ((SimpleBaseActivity) this.target).onListLoaded((List) value);
                return;
            // When true, this shows the edit group and bottom actions, hides groupView and enables
            // the title. When false, it does the reverse. For example, false with a done checklist
            // shows groupView, disables the title and strikes it through.
            case 1:
                AddCheckListActivity addCheckListActivity = (AddCheckListActivity) this.target;
                Boolean bool = (Boolean) value;
                addCheckListActivity.groupEdit.setVisibility(bool.booleanValue() ? View.VISIBLE : View.GONE);
                View groupView = addCheckListActivity.groupView;
                if (!bool.booleanValue()) {
                    visibility = View.VISIBLE;
                }
                groupView.setVisibility(visibility);
                addCheckListActivity.groupBottomAction.setVisibility(bool.booleanValue() ? View.VISIBLE : View.GONE);
                addCheckListActivity.editTitle.setEnabled(bool.booleanValue());
                // Ads are shown only when all three hold: the user is not premium, a network is
                // available and the value is false.
                if (EventBus.isPremium() || !AndroidUtils.isNetworkAvailable(addCheckListActivity) || bool.booleanValue()) {
                    addCheckListActivity.adsGroup.setVisibility(View.GONE);
                } else {
                    addCheckListActivity.adsGroup.setVisibility(View.VISIBLE);
                }
                EditText editText = addCheckListActivity.editTitle;
                if (!bool.booleanValue() && addCheckListActivity.viewModel.isDone()) {
                    strikeThrough = true;
                }
                AndroidUtils.setStrikeThrough(editText, strikeThrough);
                CheckListAdapter checkListAdapter = addCheckListActivity.adapter;
                if (checkListAdapter != null) {
                    // Without an adapter only the visibility changes apply. With one, the editable
                    // flag is copied, every row is redrawn, and CheckListRunnable is posted so it
                    // runs later on the UI thread rather than inside this callback.
                    checkListAdapter.editable = bool;
                    addCheckListActivity.adapter.notifyDataSetChanged();
                    addCheckListActivity.recyclerView.post(new CheckListRunnable(addCheckListActivity));
                    return;
                }
                return;
            case 2:
                ((MainActivity) this.target).buttonView.setImageResource(((ViewMode) value) == ViewMode.GRID ? R.drawable.ic_view_grid : R.drawable.ic_view_line);
                return;
            case 3:
                NoteFragment noteFragment = (NoteFragment) this.target;
                Boolean loading = (Boolean) value;
                View view = noteFragment.loadingView;
                if (loading.booleanValue()) {
                    visibility = View.VISIBLE;
                }
                view.setVisibility(visibility);
                // Logs every loading change at error level.
                Log.e("ONLoad: ", loading + "///");
                return;
            case 4:
                ReminderFragment reminderFragment = (ReminderFragment) this.target;
                // The success toast appears even when the adapter is still null and the visibility
                // update is skipped.
                Toast.makeText(reminderFragment.getContext(), reminderFragment.getString(R.string.success), Toast.LENGTH_SHORT).show();
                if (reminderFragment.adapter != null) {
                    // A section title comes only with its notes, so only a count of 0 is empty. For
                    // example, a count of 2 (one title, one note) hides emptyView and shows the list.
                    boolean empty = reminderFragment.adapter.getItemCount() == 0;
                    reminderFragment.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
                    RecyclerView recyclerView = reminderFragment.recyclerView;
                    if (!empty) {
                        visibility = View.VISIBLE;
                    }
                    recyclerView.setVisibility(visibility);
                    return;
                }
                return;
            // Reached by kinds 5 to 10 and handled as a ThemeFragment. The pair holds the theme
            // list first and one selected position second. Every change builds a new adapter.
            default:
                ThemeFragment themeFragment = (ThemeFragment) this.target;
                Pair pair = (Pair) value;
                ThemeFragment.Adapter adapter = new ThemeFragment.Adapter(themeFragment.getContext(), (List) pair.first, new TaggedObserver(themeFragment));
                // A single Integer becomes a one-element list. For example, a Pair of themes and 3
                // leaves selectedPositions as [3], because the clear on the next line removes any
                // earlier selection.
                List list = Arrays.asList((Integer) pair.second);
                adapter.selectedPositions.clear();
                adapter.selectedPositions.addAll(list);
                themeFragment.recyclerView.setAdapter(adapter);
                return;
        }
    }

    /**
     * Expects kind 7. Logs the exception and shows the error_sign_in message as a toast.
     */
    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        SyncActivity syncActivity = (SyncActivity) this.target;
        Objects.requireNonNull(syncActivity);
        Log.e("Sync:", "error" + exc.toString());
        Toast.makeText(syncActivity, syncActivity.getString(R.string.error_sign_in), Toast.LENGTH_SHORT).show();
    }

    /**
     * Expects kind 9. Passes the proxy and the handler on to AnalyticsDeferredProxy.c.
     */
    @Override // com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
    public void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        AnalyticsDeferredProxy.c((AnalyticsDeferredProxy)this.target, breadcrumbHandler);
    }

    /**
     * Expects kind 10 and a result of type AppCheckTokenResult. Both go to
     * AndroidAppCheckTokenProvider.e.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object result) {
        AndroidAppCheckTokenProvider.e((TokenProvider.GetTokenCompletionListener) this.target, (AppCheckTokenResult) result);
    }
}
