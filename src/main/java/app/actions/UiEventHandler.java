/*
 * Dispatches LiveData updates, a Firebase deferred-provider callback and Tasks success callbacks
 * to several screens and listeners from one class. A constructor pairs the target with a kind
 * code. onChanged switches over kinds 0 to 6 and sends the rest to the widget-config branch,
 * handle always forwards to the analytics proxy, and onSuccess separates the token listener from
 * the Maybe emitter. The value's cast type depends on the branch, so each kind must observe data
 * of the matching type.
 */
package app.actions;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.ui.add_check_list.AddCheckListActivity;
import com.zalnotec.notepad.supernotesplus.ui.add_note.AddNoteActivity;
import com.zalnotec.notepad.supernotesplus.ui.main.MainActivity;
import com.zalnotec.notepad.supernotesplus.ui.main.notes.NoteFragment;
import com.zalnotec.notepad.supernotesplus.ui.main.reminder.ReminderFragment;
import com.zalnotec.notepad.supernotesplus.ui.main.search.SearchFragment;
import com.zalnotec.notepad.supernotesplus.ui.sync.SyncActivity;
import com.zalnotec.notepad.supernotesplus.ui.widget.home.ConfigHomeWidgetActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import app.model.Note;
import app.notes.action.NoteViewModel;
import io.reactivex.MaybeEmitter;
import app.util.AndroidUtils;
import app.util.HideKeyboardRunnable;

import bus.EventBus;

import listeners.ShowKeyboardRunnable;

import java.util.List;

public final class UiEventHandler implements Observer, Deferred.DeferredHandler, OnSuccessListener {
  /**
   * Held as Object; each branch casts it to the type accepted by the constructor that stored it.
   */
  public final Object target;
  public final int kind; // 0: AddCheckListActivity, 1: AddNoteActivity, 2: MainActivity, 3: NoteFragment, 4: ReminderFragment, 5: SearchFragment, 6: SyncActivity, 7: ConfigHomeWidgetActivity, 8: AnalyticsDeferredProxy, 9: GetTokenCompletionListener, 10: MaybeEmitter, 11: Task

  public UiEventHandler(AddCheckListActivity target) {
    kind = 0;
    this.target = target;
  }

  public UiEventHandler(AddNoteActivity target) {
    kind = 1;
    this.target = target;
  }

  public UiEventHandler(MainActivity target) {
    kind = 2;
    this.target = target;
  }

  public UiEventHandler(NoteFragment target) {
    kind = 3;
    this.target = target;
  }

  public UiEventHandler(ReminderFragment target) {
    kind = 4;
    this.target = target;
  }

  public UiEventHandler(SearchFragment target) {
    kind = 5;
    this.target = target;
  }

  public UiEventHandler(SyncActivity target) {
    kind = 6;
    this.target = target;
  }

  public UiEventHandler(ConfigHomeWidgetActivity target) {
    kind = 7;
    this.target = target;
  }

  public UiEventHandler(AnalyticsDeferredProxy target) {
    kind = 8;
    this.target = target;
  }

  public UiEventHandler(TokenProvider.GetTokenCompletionListener target) {
    kind = 9;
    this.target = target;
  }

  public UiEventHandler(MaybeEmitter target) {
    kind = 10;
    this.target = target;
  }

  public UiEventHandler(Task target) {
    kind = 11;
    this.target = target;
  }

  @Override
  public void onChanged(Object value) {
    switch (kind) {
      case 0: {
        AddCheckListActivity activity = (AddCheckListActivity) target;
        Note note = (Note) value;
        activity.getClass();
        // A null note leaves the screen unchanged. Otherwise the title, the strike-through for
        // done notes, the colours and the delete button all follow the note, and for a new note
        // the delete button is made invisible but keeps its space.
        if (note != null) {
          activity.editTitle.setText(note.title);
          AndroidUtils.setStrikeThrough(activity.editTitle, activity.viewModel.isDone());
          activity.buttonDelete.setVisibility(activity.viewModel.isNewNote() ? View.INVISIBLE : View.VISIBLE);
          activity.applyNoteColors(note);
          // Status 1 hides restore. Status 2 shows restore and hides edit. Any other status
          // leaves both buttons as they are.
          switch (note.status) {
            case 1:
              activity.buttonRestore.setVisibility(View.GONE);
              break;
            case 2:
              activity.buttonRestore.setVisibility(View.VISIBLE);
              activity.buttonEdit.setVisibility(View.GONE);
              break;
          }
        }
        break;
      }
      case 1: {
        AddNoteActivity activity = (AddNoteActivity) target;
        boolean isEditable = (boolean) value;
        // A false value means view mode. If the screen was opened to add a widget item, it returns
        // the note to the caller with mode "note" and finishes instead of showing view mode.
        boolean isWidgetAdd = activity.getIntent().getBooleanExtra("isAddWidgetItem", false);
        if (!isEditable && isWidgetAdd) {
          Intent intent = new Intent();
          intent.putExtra("mode", "note");
          intent.putExtra("data", ((NoteViewModel) activity.viewModel).note);
          activity.setResult(Activity.RESULT_OK, intent);
          activity.finish();
        } else {
          activity.editTitle.setEnabled(isEditable);
          activity.groupBottomAction.setVisibility(isEditable ? View.VISIBLE : View.GONE);
          activity.groupView.setVisibility(isEditable ? View.GONE : View.VISIBLE);
          activity.groupEdit.setVisibility(isEditable ? View.VISIBLE : View.GONE);
          // Ads appear only in view mode, and only when ads are not removed and a network is
          // available; if any one of these fails, they are hidden.
          activity.adsGroup.setVisibility(EventBus.isAdsRemoved() || !AndroidUtils.isNetworkAvailable(activity) || isEditable ? View.GONE : View.VISIBLE);
          AndroidUtils.setStrikeThrough(activity.editTitle, !isEditable && ((NoteViewModel) activity.viewModel).note.done);
          if (isEditable) {
            activity.editContent.setFocusableInTouchMode(true);
            activity.editContent.setCursorVisible(true);
            activity.editContent.requestFocus();
            // The cursor goes to the end of the content, for example position 12 for 12
            // characters, and the keyboard is shown after a 200 ms delay.
            activity.editContent.setSelection(activity.editContent.getText().toString().length());
            activity.editContent.postDelayed(new ShowKeyboardRunnable(activity), 200L);
          } else {
            EditText editText = activity.editContent;
            editText.clearFocus();
            // Hiding the keyboard is posted to run after the current message. The field is then
            // made unfocusable by touch with no cursor, so taps no longer put it into editing.
            new Handler().post(new HideKeyboardRunnable(editText, activity));
            activity.editContent.setFocusableInTouchMode(false);
            activity.editContent.clearFocus();
            activity.editContent.setCursorVisible(false);
          }
        }
        break;
      }
      case 2: {
        MainActivity activity = (MainActivity) target;
        Note note = (Note) value;
        // Each emitted note opens the note editor for that note.
        AddNoteActivity.start(activity, note);
        break;
      }
      case 3: {
        NoteFragment fragment = (NoteFragment) target;
        Toast.makeText(
                fragment.getContext(), fragment.getString(R.string.success), Toast.LENGTH_SHORT)
            .show();
        if (fragment.noteAdapter != null) {
          List<Object> items = fragment.noteAdapter.getItems();
          // Items that are Strings count as headers, and the list counts as empty when every item
          // is one. An empty list or a list of only headers shows the empty view, while a single
          // non-String item shows the list.
          boolean allHeaders = true;
          for (Object item : items) {
            if (!(item instanceof String)) {
              allHeaders = false;
              break;
            }
          }
          fragment.emptyView.setVisibility(allHeaders ? View.VISIBLE : View.GONE);
          fragment.recyclerViewNote.setVisibility(allHeaders ? View.GONE : View.VISIBLE);
        }
        break;
      }
      case 4: {
        ReminderFragment fragment = (ReminderFragment) target;
        Toast.makeText(
                fragment.getContext(), fragment.getString(R.string.success), Toast.LENGTH_SHORT)
            .show();
        // Any emitted value shows the success toast and clears actionModeEvent; the value itself
        // is not read.
        fragment.mainViewModel.actionModeEvent.setValue(null);
        break;
      }
      case 5: {
        SearchFragment fragment = (SearchFragment) target;
        String query = (String) value;
        // Each new query reruns the search with the main screen's current view type.
        fragment.viewModel.search(query, fragment.mainViewModel.viewType);
        break;
      }
      case 6: {
        SyncActivity activity = (SyncActivity) target;
        Integer count = (Integer) value;
        // A positive count shows the status row with the count in its message. Zero or less makes
        // the row INVISIBLE, which keeps its space in the layout, unlike GONE.
        if (count > 0) {
          activity.status.setVisibility(View.VISIBLE);
          activity.tvSyncStatus.setText(
              activity.getString(R.string.format_not_sync_count, count));
        } else {
          activity.status.setVisibility(View.INVISIBLE);
        }
        break;
      }
      default: {
        // Every remaining kind is treated as the widget-config screen: it shows an error toast
        // about adding more widgets, then closes.
        ConfigHomeWidgetActivity activity = (ConfigHomeWidgetActivity) target;
        Toast.makeText(activity, activity.getString(R.string.error_add_more_widget), Toast.LENGTH_SHORT).show();
        activity.finish();
        break;
      }
    }
  }

  @Override
  public void handle(Provider provider) {
    // The kind is not checked here; the target is always cast to AnalyticsDeferredProxy.
    AnalyticsDeferredProxy.a((AnalyticsDeferredProxy) target, provider);
  }

  @Override
  public void onSuccess(Object result) {
    // Kind 9 receives a token result; every other kind is cast as a MaybeEmitter, so only 9 and
    // 10 are valid.
    switch (kind) {
      case 9:
        // The token result goes to the auth provider's static handler together with the listener
        // that was waiting for it.
        AndroidAuthTokenProvider.b(
            (TokenProvider.GetTokenCompletionListener) target, (GetTokenResult) result);
        break;
      default:
        // Any other result is handed, with the emitter, to the in-app messaging stream manager.
        InAppMessageStreamManager.G((MaybeEmitter) target, result);
        break;
    }
  }
}
