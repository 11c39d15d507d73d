/*
 * Lets one class serve as several callback types. Each constructor overload stores a target and
 * fixes kind, and each interface method casts target to the one type it needs. onChanged reacts to
 * LiveData values in the checklist, main, note, reminder and sync screens, and onItemClick opens a
 * theme preview. apply and test connect RxJava operators to in-app messaging helpers, while
 * logEvent and onFailure forward to Firebase helpers. A call works only on the instance built for
 * it, and the two final fields are the whole state.
 */
package app.actions;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.UndoTextWatcher;
import util.ImageLoader;
import adapter.BaseAdapter;
import adapter.ItemClickListener;
import app.ui.common.LoadingDialog;
import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.data.entities.NoteTheme;
import com.zalnotec.notepad.supernotesplus.ui.add_check_list.AddCheckListActivity;
import com.zalnotec.notepad.supernotesplus.ui.add_note.AddNoteActivity;
import com.zalnotec.notepad.supernotesplus.ui.main.MainActivity;
import com.zalnotec.notepad.supernotesplus.ui.main.notes.NoteAdapter;
import com.zalnotec.notepad.supernotesplus.ui.main.notes.NoteFragment;
import com.zalnotec.notepad.supernotesplus.ui.main.reminder.ReminderFragment;
import com.zalnotec.notepad.supernotesplus.ui.sync.SyncActivity;
import com.zalnotec.notepad.supernotesplus.ui.theme.preview.PreviewThemeActivity;
import com.zalnotec.notepad.supernotesplus.ui.theme.theme.ThemeFragment;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import java.util.List;

@SuppressWarnings("all")
public final class TaggedObserver implements androidx.lifecycle.Observer,
    UndoTextWatcher.UndoCallback,
    ItemClickListener,
    AnalyticsEventLogger,
    OnFailureListener,
    io.reactivex.functions.Function,
    io.reactivex.functions.Predicate {

  // selects which target and callback this instance serves
  public final int kind;
  /**
   * Cast on every call, so calling a method that does not match the kind throws
   * ClassCastException.
   */
  public final Object target;

  public TaggedObserver(AddCheckListActivity target) {
    this.kind = 0;
    this.target = target;
  }

  public TaggedObserver(AddNoteActivity target) {
    this.kind = 1;
    this.target = target;
  }

  public TaggedObserver(MainActivity target) {
    this.kind = 2;
    this.target = target;
  }

  public TaggedObserver(NoteFragment target) {
    this.kind = 3;
    this.target = target;
  }

  public TaggedObserver(ReminderFragment target) {
    this.kind = 4;
    this.target = target;
  }

  public TaggedObserver(SyncActivity target) {
    this.kind = 5;
    this.target = target;
  }

  public TaggedObserver(ThemeFragment target) {
    this.kind = 6;
    this.target = target;
  }

  public TaggedObserver(AnalyticsDeferredProxy target) {
    this.kind = 7;
    this.target = target;
  }

  public TaggedObserver(TokenProvider.GetTokenCompletionListener target) {
    this.kind = 8;
    this.target = target;
  }

  public TaggedObserver(CampaignCacheClient target) {
    this.kind = 9;
    this.target = target;
  }

  /**
   * ThickContent sets kind 11 and String sets 10, so the numbers break declaration order here.
   */
  public TaggedObserver(CampaignProto.ThickContent target) {
    this.kind = 11;
    this.target = target;
  }

  public TaggedObserver(String target) {
    this.kind = 10;
    this.target = target;
  }

  @Override
  public void onItemClick(BaseAdapter adapter, int position, Object item) {
    Fragment fragment = (ThemeFragment) this.target;
    // item is cast to NoteTheme before the adapter check, so every click must carry a NoteTheme or
    // null.
    NoteTheme theme = (NoteTheme) item;
    // Only positions missing from selectedPositions open the preview. Clicks coming from other
    // adapter types are ignored.
    if (adapter instanceof ThemeFragment.Adapter
        && !((ThemeFragment.Adapter) adapter).selectedPositions.contains(position)) {
      Context context = fragment.getContext();
      Intent intent = new Intent(context, PreviewThemeActivity.class);
      // The theme's styleResId goes to PreviewThemeActivity as the data extra.
      intent.putExtra("data", theme.styleResId);
      context.startActivity(intent);
    }
  }

  @Override
  public Object apply(Object value) {
    // Valid only for kind 11: the stored ThickContent and the Boolean value go to
    // InAppMessageStreamManager.e, whose result is returned.
    return com.google.firebase.inappmessaging.internal.InAppMessageStreamManager.e(((com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent) this.target), (java.lang.Boolean) value);
  }

  @Override
  public boolean test(Object value) {
    // Kind 9 checks a FetchEligibleCampaignsResponse with CampaignCacheClient.c. Default expects
    // kind 10, with a String target and a ThickContent value, and calls
    // InAppMessageStreamManager.k.
    switch(this.kind){
      default:
          return com.google.firebase.inappmessaging.internal.InAppMessageStreamManager.k(((java.lang.String) this.target), (com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent) value);
      case 9:
          return com.google.firebase.inappmessaging.internal.CampaignCacheClient.c(((com.google.firebase.inappmessaging.internal.CampaignCacheClient) this.target), (com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse) value);
    }
  }

  @Override
  public void onChanged(Object value) {
    switch(this.kind){
      case 0: {
          AddCheckListActivity activity = (AddCheckListActivity) this.target;
          // Any posted value closes the checklist screen.
          activity.finish();
          break;
      }
      case 2: {
          MainActivity activity = (MainActivity) this.target;
          // value must be a String, which is loaded as the main background image.
          ImageLoader.load(activity.mainBackground, (String) value);
          break;
      }
      case 3: {
          NoteFragment fragment = (NoteFragment) this.target;
          List list = (List) value;
          NoteAdapter adapter = fragment.noteAdapter;
          // A null list or a missing adapter skips the update, keeping the old items and view
          // visibility.
          if (adapter != null && list != null) {
            adapter.items = list;
            adapter.notifyDataSetChanged();
            // An empty list shows emptyView and hides the recycler; a list with items does the
            // reverse.
            fragment.emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            fragment.recyclerViewNote.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
          }
          break;
      }
      case 4: {
          ReminderFragment fragment = (ReminderFragment) this.target;
          // The success toast shows first, then actionModeEvent gets null.
          Toast.makeText(fragment.getContext(), fragment.getString(R.string.success), Toast.LENGTH_SHORT).show();
          fragment.mainViewModel.actionModeEvent.setValue(null);
          break;
      }
      // Meant for kind 5, and value must be a non-null Boolean. True stores a new LoadingDialog in
      // loadingDialog and shows it; false dismisses it only when it exists and is showing.
      default: {
          SyncActivity activity = (SyncActivity) this.target;
          if ((Boolean) value) {
            activity.loadingDialog = new LoadingDialog(activity);
            activity.loadingDialog.show();
          } else {
            Dialog dialog = activity.loadingDialog;
            if (dialog != null && dialog.isShowing()) {
              activity.loadingDialog.dismiss();
            }
          }
          break;
      }
    }
  }

  @Override
  public void logEvent(String name, Bundle params) {
    // Valid only for kind 7; name and params go unchanged to AnalyticsDeferredProxy.b.
    AnalyticsDeferredProxy.b((AnalyticsDeferredProxy) this.target, name, params);
  }

  @Override
  public void onFailure(Exception exception) {
    // Valid only for kind 8; the listener and exception go to AndroidAppCheckTokenProvider.f.
    AndroidAppCheckTokenProvider.f((TokenProvider.GetTokenCompletionListener) this.target, exception);
  }
}
