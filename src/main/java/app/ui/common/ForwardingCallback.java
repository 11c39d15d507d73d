/*
 * Second multi-purpose callback: LiveData observer, item click listener, sign-in success listener
 * and Firebase deferred handler. Kinds 0 to 9 are set by the constructors, and each method casts
 * the target by kind. onItemClick expects kind 3 or 6, onChanged expects kinds 0, 1, 2, 4, 5 or 7,
 * handle expects kind 9 and onSuccess expects kind 8. BaseViewModelActivity registers kind 0 on
 * EventBus.events.
 */
package app.ui.common;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import adapter.BaseAdapter;
import adapter.ItemClickListener;

import app.model.Checklist;
import app.model.Note;

import com.zalnotec.notepad.supernotesplus.App;
import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.ui.add_check_list.AddCheckListActivity;
import com.zalnotec.notepad.supernotesplus.ui.add_note.AddNoteActivity;
import com.zalnotec.notepad.supernotesplus.ui.main.archive.ArchiveFragment;
import com.zalnotec.notepad.supernotesplus.ui.main.notes.NoteFragment;
import com.zalnotec.notepad.supernotesplus.ui.main.reminder.ReminderFragment;
import com.zalnotec.notepad.supernotesplus.ui.main.search.SearchFragment;
import com.zalnotec.notepad.supernotesplus.ui.main.trash.TrashFragment;
import com.zalnotec.notepad.supernotesplus.ui.sync.SyncActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.List;
import java.util.Objects;

import notes.NotesViewModel;

// Shared callback; the constructor used decides which target and branch handle the events.
public final class ForwardingCallback implements Observer, ItemClickListener, OnSuccessListener, Deferred.DeferredHandler {
    public final int kind;
    public final Object target;

    public ForwardingCallback(AddCheckListActivity target) {
        this.kind = 1;
        this.target = target;
    }

    public ForwardingCallback(AddNoteActivity target) {
        this.kind = 2;
        this.target = target;
    }

    public ForwardingCallback(ArchiveFragment target) {
        this.kind = 3;
        this.target = target;
    }

    public ForwardingCallback(NoteFragment target) {
        this.kind = 4;
        this.target = target;
    }

    public ForwardingCallback(ReminderFragment target) {
        this.kind = 5;
        this.target = target;
    }

    public ForwardingCallback(SearchFragment target) {
        this.kind = 6;
        this.target = target;
    }

    public ForwardingCallback(TrashFragment target) {
        this.kind = 7;
        this.target = target;
    }

    public ForwardingCallback(SyncActivity target) {
        this.kind = 8;
        this.target = target;
    }

    public ForwardingCallback(AndroidAppCheckTokenProvider target) {
        this.kind = 9;
        this.target = target;
    }

    public ForwardingCallback(BaseViewModelActivity target) {
        this.kind = 0;
        this.target = target;
    }

    /**
     * Kind 3 opens a Note or Checklist from the archive in its editor and ignores other items.
     * Every other kind is sent to SearchFragment.openNote.
     */
    @Override // adapter.ItemClickListener
    public final void onItemClick(BaseAdapter baseAdapter, int position, Object item) {
        switch (this.kind) {
            case 3:
                ArchiveFragment archiveFragment = (ArchiveFragment) this.target;
                Objects.requireNonNull(archiveFragment);
                if (item instanceof Note) {
                    AddNoteActivity.start(archiveFragment.getContext(), (Note) item);
                    return;
                } else {
                    if (item instanceof Checklist) {
                        AddCheckListActivity.start(archiveFragment.getContext(), (Checklist) item);
                        return;
                    }
                    return;
                }
            default:
                SearchFragment searchFragment = (SearchFragment) this.target;
                searchFragment.openNote(item);
                return;
        }
    }

    /**
     * Kinds that have no case of their own, such as 7, fall through to the TrashFragment branch.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                ((BaseViewModelActivity) this.target).onListLoaded((List) value);
                return;
            case 1:
                AddCheckListActivity addCheckListActivity = (AddCheckListActivity) this.target;
                Toast.makeText(addCheckListActivity, addCheckListActivity.getString(R.string.success), Toast.LENGTH_SHORT).show();
                return;
            case 2:
                AddNoteActivity addNoteActivity = (AddNoteActivity) this.target;
                // Any value closes the note editor.
                addNoteActivity.finish();
                return;
            case 4:
                NoteFragment noteFragment = (NoteFragment) this.target;
                ((NotesViewModel) noteFragment.viewModel).refresh();
                return;
            case 5:
                ReminderFragment reminderFragment = (ReminderFragment) this.target;
                List list = (List) value;
                if (reminderFragment.adapter != null) {
                    // The list replaces the adapter's items and every row is redrawn. An empty
                    // list shows emptyView and hides the recycler; a list of 3 does the reverse.
                    // Nothing happens before the adapter exists.
                    reminderFragment.adapter.items = list;
                    reminderFragment.adapter.notifyDataSetChanged();
                    reminderFragment.emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    reminderFragment.recyclerView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                    return;
                }
                return;
            default:
                TrashFragment trashFragment = (TrashFragment) this.target;
                Toast.makeText(trashFragment.getContext(), trashFragment.getString(R.string.success), Toast.LENGTH_SHORT).show();
                // After the success toast, the main view model's action-mode event is set to null.
                trashFragment.mainViewModel.actionModeEvent.setValue(null);
                return;
        }
    }

    /**
     * Expects kind 9. Passes the provider to AndroidAppCheckTokenProvider.d.
     */
    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
        AndroidAppCheckTokenProvider.d((AndroidAppCheckTokenProvider) this.target, provider);
    }

    /**
     * Expects kind 8 with a GoogleSignInAccount result. The Drive service is created before
     * updateAccountUi shows the account.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object result) {
        SyncActivity syncActivity = (SyncActivity) this.target;
        GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) result;
        Objects.requireNonNull(syncActivity);
        Log.e("Sync:", "success" + googleSignInAccount);
        App.instance.createDriveService();
        syncActivity.updateAccountUi(googleSignInAccount);
    }
}
