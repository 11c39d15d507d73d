package notes;

import androidx.lifecycle.MutableLiveData;

import app.notes.jobs.NoteListTask;
import app.notes.jobs.NoteRepository;
import app.actions.StackTraceConsumer;
import app.ui.common.BaseViewModel;
import app.util.Schedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import livedata.EventLiveData;

/**
 * The notes section: loads the notes and checklists ("Pinned" and "Other" titles between them).
 */
public class NotesViewModel extends BaseViewModel {
    /** True while the list loads. */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /** The list: String titles, Note and Checklist items. */
    public MutableLiveData<List<Object>> notes = new MutableLiveData<>();
    /** A swiped note was removed. */
    public EventLiveData<Void> removedEvent = new EventLiveData<>();
    /** Set when notes changed elsewhere; the next refresh() loads again. */
    public boolean needsRefresh;

    @SuppressWarnings("unchecked")
    public void loadNotes() {
        Disposable disposable = Observable.fromCallable(new NoteListTask((NoteRepository) repository))
                .subscribeOn(Schedulers.ioScheduler).observeOn(Schedulers.mainScheduler)
                .doOnSubscribe(d -> loading.setValue(true))
                .doFinally(() -> loading.setValue(false))
                .subscribe(list -> {
                    needsRefresh = false;
                    notes.setValue((List<Object>) list);
                }, StackTraceConsumer.PRINTER);
        disposables.add(disposable);
    }

    public void refresh() {
        if (needsRefresh) loadNotes();
    }
}
