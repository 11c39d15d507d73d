package app.notes.action;

import app.model.Note;
import app.notes.jobs.NoteRepository;
import app.ui.common.BaseViewModel;
import app.util.Schedulers;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.disposables.Disposable;

/**
 * ViewModel for the Add/Edit note screen.
 */
public class NoteViewModel extends BaseViewModel {

    public Note note;

    public MutableLiveData<Boolean> noteMissing = new MutableLiveData<>();
    public MutableLiveData<Note> noteLive = new MutableLiveData<>();
    public MutableLiveData<Boolean> favoriteLive = new MutableLiveData<>();
    public MutableLiveData<Note> colorChanged = new MutableLiveData<>();
    public MutableLiveData<Void> removed = new MutableLiveData<>();
    public MutableLiveData<Void> copySaved = new MutableLiveData<>();
    public MutableLiveData<Integer> widgetIdLive = new MutableLiveData<>();
    public MutableLiveData<Void> archiveSaved = new MutableLiveData<>();
    public MutableLiveData<Void> restored = new MutableLiveData<>();
    public MutableLiveData<Void> widgetCreated = new MutableLiveData<>();

    // ---- note operations
    public void updateNote(String title, String content, boolean changeState, int widgetId, boolean fromWidget) {
        // widgetId is overwritten only when changeState is true; the same flag also selects the
        // widget path in CreateNoteConsumer.
        Note note = this.note;
        note.title = title;
        note.content = content;
        if (changeState) {
            note.widgetId = widgetId;
        }
        // A new note gets orderTime set to now before it is saved.
        if (isNewNote()) note.orderTime = System.currentTimeMillis();
        Disposable disposable = ((NoteRepository) repository).updateNote(this.note).subscribeOn(Schedulers.ioScheduler)
                .observeOn(Schedulers.mainScheduler)
                .subscribe(new CreateNoteConsumer(this, changeState, widgetId, fromWidget), CampaignConsumer.ERROR_LOGGER);
        disposables.add(disposable);
    }

    /**
     * Zero or negative means not yet saved; a save sets id from its result.
     */
    public boolean isNewNote() {
        return note.id <= 0;
    }

    public void setNote(Note note) {
        // A null note is replaced by a default one; noteMissing reports true and the default,
        // never null, is published.
        this.note = note != null ? note : Note.createDefault();
        noteMissing.setValue(note == null);
        noteLive.setValue(this.note);
    }
}
