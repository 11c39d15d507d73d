package app.actions;

import app.ReminderAlarm;
import app.WidgetUpdater;
import events.RefreshNotesEvent;
import bus.EventBusHelper;
import com.zalnotec.notepad.supernotesplus.App;
import com.zalnotec.notepad.supernotesplus.ui.main.trash.TrashViewModel;

/**
 * The TrashViewModel overload sets kind 1 and the AddCheckListViewModel overload sets 0. Any kind
 * other than 0 takes the TrashViewModel path.
 */
@SuppressWarnings("all")
public final class DeferredAction implements io.reactivex.functions.Action {

  // selects which target this action runs for
  public final int kind;
  public final Object target;

  public DeferredAction(TrashViewModel target) {
    this.kind = 1;
    this.target = target;
  }

  public DeferredAction(AddCheckListViewModel target) {
    this.kind = 0;
    this.target = target;
  }

  @Override
  public final void run() {
    switch(this.kind){
      default:
          ((TrashViewModel) this.target).isLoading.setValue(Boolean.FALSE);
          break;
      case 0: {
          AddCheckListViewModel viewModel = (AddCheckListViewModel) this.target;
          // After a delete, in order: signal removed, cancel the reminder, refresh note
          // lists, update this checklist's widget, then refresh all widgets.
          viewModel.removed.setValue(null);
          ReminderAlarm.cancelReminder(App.instance, viewModel.checklist);
          EventBusHelper.post(new RefreshNotesEvent());
          WidgetUpdater.updateItemWidget(viewModel.checklist);
          WidgetUpdater.refreshHomeWidget();
          break;
      }
    }
  }
}
