package app.actions;

import app.ReminderAlarm;
import app.archive.ArchiveViewModel;
import app.events.RefreshNotesEvent;
import app.helpers.EventBusHelper;
import app.loading.LoadingViewModel;
import app.model.Checklist;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;

import java.util.List;

/**
 * Kind selects the target cast in c. Default casts to InAppMessageStreamManager, so it is valid
 * only for kind 3.
 */
@SuppressWarnings("all")
public final class ValueCallback implements x5.b_2 {

  // selects which target this callback serves
  public final int kind;
  public final Object target;

  public ValueCallback(InAppMessageStreamManager target) {
    this.kind = 3;
    this.target = target;
  }

  public ValueCallback(NoteEditorViewModel target) {
    this.kind = 0;
    this.target = target;
  }

  public ValueCallback(ArchiveViewModel target) {
    this.kind = 1;
    this.target = target;
  }

  public ValueCallback(LoadingViewModel target) {
    this.kind = 2;
    this.target = target;
  }

  @Override
  public final void c(Object value) {
    switch(this.kind){
      case 0: {
          NoteEditorViewModel viewModel = (NoteEditorViewModel) this.target;
          Checklist checklist = (Checklist) value;
          // Value is the copied checklist, and its reminder is rescheduled.
          viewModel.copiedEvent.k(null);
          ReminderAlarm.reschedule(checklist);
          EventBusHelper.post(new RefreshNotesEvent());
          break;
      }
      case 1: {
          ArchiveViewModel viewModel = (ArchiveViewModel) this.target;
          List list = (List) value;
          viewModel.notes.k(list);
          // The new list is published before selectionMode is cleared and changedEvent fires.
          viewModel.selectionMode = false;
          viewModel.changedEvent.k(null);
          EventBusHelper.post(new RefreshNotesEvent());
          break;
      }
      // Value is ignored here. Loading is always set to TRUE.
      case 2:
          ((LoadingViewModel) this.target).loading.k(Boolean.TRUE);
          break;
      default:
          com.google.firebase.inappmessaging.internal.InAppMessageStreamManager.f(((com.google.firebase.inappmessaging.internal.InAppMessageStreamManager) this.target), (com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse) value);
          break;
    }
  }
}
