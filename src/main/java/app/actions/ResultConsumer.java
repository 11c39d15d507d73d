package app.actions;

import com.zalnotec.notepad.supernotesplus.ui.main.trash.TrashViewModel;

import java.util.List;

/**
 * Consumer to update view-state of content changes.
 */
public final class ResultConsumer implements io.reactivex.functions.Consumer {

    /**
     * Set only by the constructors: 0 for AddCheckListViewModel, 2 for TrashViewModel.
     */
    public final int mode;

    public final Object target;

    public ResultConsumer(AddCheckListViewModel viewModel) {
        this.mode = 0;
        this.target = viewModel;
    }


    public ResultConsumer(TrashViewModel viewModel) {
        this.mode = 2;
        this.target = viewModel;
    }

    @Override
    public final void accept(Object value) {
        switch (mode) {
            case 0:
                AddCheckListViewModel addCheckListViewModel = (AddCheckListViewModel) target;
                // The emitted value is ignored here. The note's current widgetId is passed back to
                // updateNote with both flags false.
                addCheckListViewModel.updateNote(false, addCheckListViewModel.checklist.note.widgetId, false);
                break;
            default:
                TrashViewModel trashViewModel = (TrashViewModel) target;
                // Only this mode reads the value, which must be a List. isLoaded is cleared after
                // the list is posted.
                List list = (List) value;
                trashViewModel.notes.setValue(list);
                trashViewModel.isLoaded = false;
                break;
        }
    }
}
