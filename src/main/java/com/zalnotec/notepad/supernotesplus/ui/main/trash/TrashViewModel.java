package com.zalnotec.notepad.supernotesplus.ui.main.trash;

import app.actions.DeferredAction;
import app.actions.DisplayErrorHandler;
import app.actions.ErrorLogger;
import app.actions.ResultConsumer;
import app.actions.ResultDispatchConsumer;
import app.actions.StateUpdateRunnable;

import app.ui.common.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;

import livedata.EventLiveData;

import app.notes.action.NoteConsumer;

import app.notes.jobs.NoteRepository;

import app.util.Schedulers;

import java.util.List;

/**
 * State for the trash screen, published through LiveData. Repository work is tracked in the
 * inherited disposables.
 */
public class TrashViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public MutableLiveData<List<Object>> notes = new MutableLiveData<>();
    public MutableLiveData<Void> deleteDone = new EventLiveData<>();
    public MutableLiveData<Void> restoreDone = new EventLiveData<>();

    /** Set when the notes changed elsewhere; the next refresh() reloads the list. */
    public boolean needsRefresh = false;

    /** True while the trash list is in selection (action) mode. */
    public boolean selectionMode = false;

    /**
     * Starts false. Nothing in this class sets it.
     */
    public boolean isLoaded = false;

    public void deleteNotes(List<Object> selectedNotes) {
        // Deletes the selected notes permanently, then chains getTrashNotes on the same scheduler
        // pair. The disposable is tracked so it lives with the view model.
        Disposable disposable = ((NoteRepository) repository).deleteForever(selectedNotes)
                .andThen(((NoteRepository) repository).getTrashNotes())
                .subscribeOn(Schedulers.ioScheduler).observeOn(Schedulers.mainScheduler)
                .doOnSubscribe(new NoteConsumer(this)).doFinally(new StateUpdateRunnable(this))
                .subscribe(new ResultDispatchConsumer(this), DisplayErrorHandler.THIRD);
        disposables.add(disposable);
    }


    public void loadData() {
        // Starts only from getTrashNotes. What happens to those notes is left to NoteConsumer,
        // DeferredAction and ResultConsumer.
        Disposable disposable = ((NoteRepository) repository).getTrashNotes()
                .subscribeOn(Schedulers.ioScheduler).observeOn(Schedulers.mainScheduler)
                .doOnSubscribe(new NoteConsumer(this)).doFinally(new DeferredAction(this))
                .subscribe(new ResultConsumer(this), ErrorLogger.THIRD);
        disposables.add(disposable);
    }

    public void refresh() {
        if (needsRefresh) {
            needsRefresh = false;
            loadData();
        }
    }

    /** Leaves selection mode: the list is published again, and its observer clears the selection. */
    public void clearSelection() {
        selectionMode = false;
        notes.setValue(notes.getValue());
    }
}
