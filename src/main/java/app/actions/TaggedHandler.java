/*
 * Lets one class serve as several callback types. Each constructor overload stores a target and
 * fixes an integer kind, and every callback casts target to the type it expects. onChanged
 * switches on kind to react to LiveData values in an activity or fragment. onItemClick always
 * treats target as a ReminderFragment and handle as a ProxyAnalyticsConnector, while onFailure
 * serves kinds 10 and 11. An instance therefore works only for the callbacks that match its kind,
 * and its two final fields are its whole state.
 */
package app.actions;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.archive.ArchiveViewModel;
import app.ui.common.LoadingDialog;
import app.model.Checklist;
import app.model.Note;
import adapter.BaseAdapter;
import adapter.ItemClickListener;
import adapter.SelectableAdapter;
import app.ui.common.BaseFragment;
import app.util.AndroidUtils;
import com.zalnotec.notepad.supernotesplus.ui.add_check_list.AddCheckListActivity;
import com.zalnotec.notepad.supernotesplus.ui.add_note.AddNoteActivity;
import com.zalnotec.notepad.supernotesplus.ui.dialog.AddNoteNowDialog;
import com.zalnotec.notepad.supernotesplus.ui.main.MainActivity;
import com.zalnotec.notepad.supernotesplus.ui.main.archive.ArchiveFragment;
import com.zalnotec.notepad.supernotesplus.ui.main.notes.NoteFragment;
import com.zalnotec.notepad.supernotesplus.ui.main.reminder.ReminderFragment;
import com.zalnotec.notepad.supernotesplus.ui.main.search.SearchFragment;
import com.zalnotec.notepad.supernotesplus.ui.main.trash.TrashFragment;
import com.zalnotec.notepad.supernotesplus.ui.main.trash.TrashViewModel;
import com.zalnotec.notepad.supernotesplus.ui.sync.SyncActivity;
import com.zalnotec.notepad.supernotesplus.ui.widget.home.ConfigHomeWidgetActivity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.ProxyAnalyticsConnector;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

@SuppressWarnings("all")
public final class TaggedHandler implements androidx.lifecycle.Observer,
    ItemClickListener,
    OnFailureListener,
    Deferred.DeferredHandler {

  // selects which target and callback this instance serves
  public final int kind;
  /**
   * Typed as Object and cast on each call, so a callback that does not match the kind throws
   * ClassCastException.
   */
  public final Object target;

  /**
   * Kinds 0 through 10 follow the order of the constructors.
   */
  public TaggedHandler(AddCheckListActivity target) {
    this.kind = 0;
    this.target = target;
  }

  public TaggedHandler(AddNoteActivity target) {
    this.kind = 1;
    this.target = target;
  }

  public TaggedHandler(MainActivity target) {
    this.kind = 2;
    this.target = target;
  }

  public TaggedHandler(ArchiveFragment target) {
    this.kind = 3;
    this.target = target;
  }

  public TaggedHandler(NoteFragment target) {
    this.kind = 4;
    this.target = target;
  }

  public TaggedHandler(ReminderFragment target) {
    this.kind = 5;
    this.target = target;
  }

  public TaggedHandler(SearchFragment target) {
    this.kind = 6;
    this.target = target;
  }

  public TaggedHandler(TrashFragment target) {
    this.kind = 7;
    this.target = target;
  }

  public TaggedHandler(SyncActivity target) {
    this.kind = 8;
    this.target = target;
  }

  public TaggedHandler(ConfigHomeWidgetActivity target) {
    this.kind = 9;
    this.target = target;
  }

  public TaggedHandler(TokenProvider.GetTokenCompletionListener target) {
    this.kind = 10;
    this.target = target;
  }

  /**
   * The ProxyAnalyticsConnector overload sets kind 12 and the MaybeEmitter overload sets 11, so the
   * numbers do not follow declaration order.
   */
  public TaggedHandler(ProxyAnalyticsConnector target) {
    this.kind = 12;
    this.target = target;
  }

  public TaggedHandler(io.reactivex.MaybeEmitter target) {
    this.kind = 11;
    this.target = target;
  }

  /**
   * Valid only for kind 5 instances, since target is always cast to ReminderFragment.
   */
  @Override
  public void onItemClick(BaseAdapter adapter, int position, Object item) {
    Fragment fragment = (ReminderFragment) this.target;
    // Notes open in AddNoteActivity and checklists in AddCheckListActivity. Any other item,
    // including null, does nothing.
    if (item instanceof Note) {
      AddNoteActivity.start(fragment.getContext(), (Note) item);
    } else if (item instanceof Checklist) {
      AddCheckListActivity.start(fragment.getContext(), (Checklist) item);
    }
  }

  @Override
  public void onChanged(Object value) {
    switch(this.kind){
      case 0: {
          AddCheckListActivity activity = (AddCheckListActivity) this.target;
          activity.applyNoteColors((Note) value);
          break;
      }
      case 1: {
          AddNoteActivity activity = (AddNoteActivity) this.target;
          Note note = (Note) value;
          // A null note leaves the screen untouched.
          if (note != null) {
            activity.editTitle.setText(note.title);
            activity.editContent.setText(note.content);
            AndroidUtils.setStrikeThrough(activity.editTitle, note.done);
            // For a new note, delete is hidden but keeps its space (INVISIBLE).
            activity.buttonDelete.setVisibility(activity.viewModel.isNewNote() ? View.INVISIBLE : View.VISIBLE);
            activity.applyNoteColors(note);
            int status = note.status;
            // Status 1 hides restore, and status 2 shows restore and hides edit. Any other status
            // leaves both buttons as they were.
            if (status == 1) {
              activity.buttonRestore.setVisibility(View.GONE);
            } else if (status == 2) {
              activity.buttonRestore.setVisibility(View.VISIBLE);
              activity.buttonEdit.setVisibility(View.GONE);
            }
          }
          break;
      }
      case 2: {
          MainActivity activity = (MainActivity) this.target;
          // value must be a Checklist; it opens the checklist screen from MainActivity.
          AddCheckListActivity.start(activity, (Checklist) value);
          break;
      }
      case 3: {
          BaseFragment fragment = (ArchiveFragment) this.target;
          ArchiveViewModel viewModel = (ArchiveViewModel) fragment.viewModel;
          // The posted value is not read; an active selection is cleared and nothing else happens.
          if (viewModel.selectionMode) {
            viewModel.clearSelection();
          }
          break;
      }
      case 4: {
          Fragment fragment = (NoteFragment) this.target;
          // Each notification opens a new AddNoteNowDialog, whatever the value.
          new AddNoteNowDialog(fragment.getContext()).show();
          break;
      }
      case 6: {
          SearchFragment fragment = (SearchFragment) this.target;
          SelectableAdapter adapter = fragment.adapter;
          if (adapter != null) {
            // The adapter, if present, goes back to IDLE, and loadingView is hidden in either
            // case.
            adapter.setState(SelectableAdapter.Mode.IDLE);
          }
          fragment.loadingView.setVisibility(View.GONE);
          break;
      }
      case 7: {
          BaseFragment fragment = (TrashFragment) this.target;
          TrashViewModel viewModel = (TrashViewModel) fragment.viewModel;
          // Same as kind 3 but for the trash view model.
          if (viewModel.selectionMode) {
            viewModel.clearSelection();
          }
          break;
      }
      case 8: {
          SyncActivity activity = (SyncActivity) this.target;
          // value must be a non-null Boolean. True stores a new LoadingDialog in waitingDialog and
          // shows it; false dismisses the current one only if it exists and is showing.
          if ((Boolean) value) {
            activity.waitingDialog = new LoadingDialog(activity);
            activity.waitingDialog.show();
          } else {
            Dialog dialog = activity.waitingDialog;
            if (dialog != null && dialog.isShowing()) {
              activity.waitingDialog.dismiss();
            }
          }
          break;
      }
      // Meant for kind 9: the target must be a ConfigHomeWidgetActivity and value a non-null
      // Integer widget id.
      default: {
          Activity activity = (ConfigHomeWidgetActivity) this.target;
          Integer widgetId = (Integer) value;
          Intent intent = new Intent();
          // The widget id is returned under appWidgetId with RESULT_OK before the activity
          // finishes.
          intent.putExtra("appWidgetId", widgetId);
          activity.setResult(Activity.RESULT_OK, intent);
          activity.finish();
          break;
      }
    }
  }

  @Override
  public void handle(Provider provider) {
    // Valid only for kind 12; target and provider are handed to ProxyAnalyticsConnector.a.
    ProxyAnalyticsConnector.a((ProxyAnalyticsConnector) this.target, provider);
  }

  @Override
  public void onFailure(Exception exception) {
    // Kind 10 goes to AndroidAuthTokenProvider. Every other kind casts target to MaybeEmitter, so
    // only kind 11 is valid in default.
    switch(this.kind){
      default:
          InAppMessageStreamManager.t((io.reactivex.MaybeEmitter) this.target, exception);
          break;
      case 10:
          AndroidAuthTokenProvider.e((TokenProvider.GetTokenCompletionListener) this.target, exception);
          break;
    }
  }
}
