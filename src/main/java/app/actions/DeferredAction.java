package app.actions;

import app.ReminderAlarm;
import app.WidgetUpdater;
import app.events.RefreshNotesEvent;
import app.helpers.EventBusHelper;
import com.zalnotec.notepad.supernotesplus.App;
import com.zalnotec.notepad.supernotesplus.ui.main.trash.TrashViewModel;

/**
 * The TrashViewModel overload sets kind 1 and the NoteEditorViewModel overload sets 0. Any kind
 * other than 0 takes the TrashViewModel path.
 */
@SuppressWarnings("all")
public final class DeferredAction implements x5.a_2 {

  // selects which target this action runs for
  public final int kind;
  public final Object target;

  public DeferredAction(TrashViewModel target) {
    this.kind = 1;
    this.target = target;
  }

  public DeferredAction(NoteEditorViewModel target) {
    this.kind = 0;
    this.target = target;
  }

  @Override
  public final void run() {
    switch(this.kind){
      default:
          ((TrashViewModel) this.target).loading.k(Boolean.FALSE);
          break;
      case 0: {
          NoteEditorViewModel viewModel = (NoteEditorViewModel) this.target;
          // After a save, in order: signal savedEvent, reschedule the reminder, refresh note
          // lists, update this checklist's widget, then refresh all widgets.
          viewModel.savedEvent.k(null);
          ReminderAlarm.schedule(App.instance, viewModel.checklist);
          EventBusHelper.post(new RefreshNotesEvent());
          WidgetUpdater.update(viewModel.checklist);
          WidgetUpdater.refreshAll();
          break;
      }
    }
  }
}
