package com.zalnotec.notepad.supernotesplus.ui.main.trash;

import app.actions.DeferredAction;
import app.actions.DisplayErrorHandler;
import app.actions.ErrorLogger;
import app.actions.ResultConsumer;
import app.actions.ResultDispatchConsumer;
import app.actions.StateUpdateRunnable;

import app.ui.common.BaseViewModel;

import event.ValueSink;

import loading.DeleteSubscribeConsumer;

import app.notes.action.NoteConsumer;

import app.notes.jobs.NoteRepository;

import app.util.Schedulers;

import java.util.List;

/**
 * State for the trash screen, published through ValueSinks. Repository work is tracked in the
 * inherited disposables.
 */
public class TrashViewModel extends BaseViewModel {

    public ValueSink<Boolean> isLoading = new ValueSink<>();
    public ValueSink<List<Object>> notes = new ValueSink<>();
    public ValueSink<Void> deleteDone = new ValueSink<>();
    public ValueSink<Void> emptyDone = new ValueSink<>();

    /**
     * Starts false. Nothing in this class sets it.
     */
    public boolean isLoaded = false;

    public void deleteNotes(List<Object> selectedNotes) {
        // Deletes the selected notes permanently, then chains getTrashNotes on the same scheduler
        // pair. The disposable is tracked so it lives with the view model.
        u5.c_2 disposable = ((NoteRepository) repository).deleteForever(selectedNotes)
                .c(((NoteRepository) repository).getTrashNotes())
                .k(Schedulers.ioScheduler).h(Schedulers.mainScheduler)
                .g(new DeleteSubscribeConsumer(this)).f(new StateUpdateRunnable(this))
                .i(new ResultDispatchConsumer(this), DisplayErrorHandler.THIRD);
        disposables.b(disposable);
    }


    public void emptyTrash() {
        // Starts only from getTrashNotes. What happens to those notes is left to NoteConsumer,
        // DeferredAction and ResultConsumer.
        u5.c_2 disposable = ((NoteRepository) repository).getTrashNotes()
                .k(Schedulers.ioScheduler).h(Schedulers.mainScheduler)
                .g(new NoteConsumer(this)).f(new DeferredAction(this))
                .i(new ResultConsumer(this), ErrorLogger.THIRD);
        disposables.b(disposable);
    }
}
