package app.archive;

import androidx.lifecycle.MutableLiveData;

import app.TextConsumer;
import app.actions.PrintErrorLogger;
import app.actions.ValueCallback;
import app.notes.jobs.NoteRepository;
import app.ui.common.BaseViewModel;
import app.util.Schedulers;

import io.reactivex.disposables.Disposable;

import java.util.List;

import livedata.EventLiveData;

/**
 * State of the archive list: the archived notes, a loading flag, and the events that follow an
 * action on the selected notes.
 */
public class ArchiveViewModel extends BaseViewModel {

    public MutableLiveData<List<Object>> notes = new MutableLiveData<>();

    public MutableLiveData<Boolean> loadingData = new MutableLiveData<>();

    /** The selected notes were unarchived. */
    public EventLiveData<Void> unarchived = new EventLiveData<>();

    /** The selected notes were moved to the trash. */
    public EventLiveData<Void> trashed = new EventLiveData<>();

    /** True while the archive list is in selection (action) mode. */
    public boolean selectionMode = false;
    public boolean isLoaded = false;

    /** Set when the notes changed elsewhere; the next refresh() reloads the list. */
    public boolean needRefresh = false;

    public void loadData() {
        Disposable disposable = ((NoteRepository) repository).getArchiveNotes()
                .subscribeOn(Schedulers.ioScheduler).observeOn(Schedulers.mainScheduler)
                .doOnSubscribe(d -> loadingData.setValue(true)).doFinally(() -> loadingData.setValue(false))
                .subscribe(list -> notes.setValue(list), PrintErrorLogger.THIRD);
        disposables.add(disposable);
    }

    public void refresh() {
        if (needRefresh) {
            needRefresh = false;
            loadData();
        }
    }

    /** Leaves selection mode: the list is published again, and its observer clears the selection. */
    public void clearSelection() {
        selectionMode = false;
        notes.setValue(notes.getValue());
    }

    /** Moves the notes back to the notes list (status 0). */
    public void unarchive(List<Object> items) {
        Disposable disposable = ((NoteRepository) repository).updateStatus(items, 0)
                .andThen(((NoteRepository) repository).getArchiveNotes())
                .subscribeOn(Schedulers.ioScheduler).observeOn(Schedulers.mainScheduler)
                .doOnSubscribe(d -> loadingData.setValue(true)).doFinally(() -> loadingData.setValue(false))
                .subscribe(new ValueCallback(this), PrintErrorLogger.THIRD);
        disposables.add(disposable);
    }

    /** Moves the notes to the trash (status 2). */
    public void moveToTrash(List<Object> items) {
        Disposable disposable = ((NoteRepository) repository).updateStatus(items, 2)
                .andThen(((NoteRepository) repository).getArchiveNotes())
                .subscribeOn(Schedulers.ioScheduler).observeOn(Schedulers.mainScheduler)
                .doOnSubscribe(d -> loadingData.setValue(true)).doFinally(() -> loadingData.setValue(false))
                .subscribe(new TextConsumer(this), PrintErrorLogger.THIRD);
        disposables.add(disposable);
    }
}
