/*
 * Applies the results of background jobs. Kind 0 takes a copied Checklist for an
 * AddCheckListViewModel, and kind 1 takes a list for an ArchiveViewModel. Kind 3 passes a
 * FetchEligibleCampaignsResponse, together with the target, to InAppMessageStreamManager.f.
 */
package app.actions;

import app.ReminderAlarm;
import app.archive.ArchiveViewModel;
import events.RefreshNotesEvent;
import bus.EventBusHelper;
import app.model.Checklist;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;

import java.util.List;

/**
 * Kind selects the target cast in accept. Default casts to InAppMessageStreamManager, so it is valid
 * only for kind 3.
 */
@SuppressWarnings("all")
public final class ValueCallback implements io.reactivex.functions.Consumer {

  // selects which target this callback serves
  public final int kind;
  public final Object target;

  public ValueCallback(InAppMessageStreamManager target) {
    this.kind = 3;
    this.target = target;
  }

  public ValueCallback(AddCheckListViewModel target) {
    this.kind = 0;
    this.target = target;
  }

  public ValueCallback(ArchiveViewModel target) {
    this.kind = 1;
    this.target = target;
  }


  @Override
  public final void accept(Object value) {
    switch(this.kind){
      case 0: {
          AddCheckListViewModel viewModel = (AddCheckListViewModel) this.target;
          Checklist checklist = (Checklist) value;
          // copySaved is posted first, then the copy's reminder is rescheduled and a
          // RefreshNotesEvent is posted on the event bus.
          viewModel.copySaved.setValue(null);
          ReminderAlarm.rescheduleReminder(checklist);
          EventBusHelper.post(new RefreshNotesEvent());
          break;
      }
      case 1: {
          ArchiveViewModel viewModel = (ArchiveViewModel) this.target;
          List list = (List) value;
          // The whole list replaces notes; nothing is merged with the old value.
          viewModel.notes.setValue(list);
          // The new list is published before selectionMode is cleared and unarchived fires.
          viewModel.selectionMode = false;
          viewModel.unarchived.setValue(null);
          // Both view-model branches end by posting a RefreshNotesEvent.
          EventBusHelper.post(new RefreshNotesEvent());
          break;
      }
      default:
          // value must be a FetchEligibleCampaignsResponse.
          com.google.firebase.inappmessaging.internal.InAppMessageStreamManager.f(((com.google.firebase.inappmessaging.internal.InAppMessageStreamManager) this.target), (com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse) value);
          break;
    }
  }
}
