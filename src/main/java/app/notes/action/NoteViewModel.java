package app.notes.action;

import app.model.Note;
import app.notes.jobs.NoteRepository;
import app.ui.common.BaseViewModel;
import app.util.Schedulers;

import live.ValueSink;

/**
 * ViewModel for the Add/Edit note screen.
 */
public class NoteViewModel extends BaseViewModel {

    public Note note;

    public ValueSink<Boolean> noteMissing = new ValueSink<>();
    public ValueSink<Note> noteLive = new ValueSink<>();
    public ValueSink<Boolean> favoriteLive = new ValueSink<>();
    public ValueSink<Note> colorChanged = new ValueSink<>();
    public ValueSink<Void> saved = new ValueSink<>();
    public ValueSink<Void> closed = new ValueSink<>();
    public ValueSink<Integer> widgetIdLive = new ValueSink<>();
    public ValueSink<Void> reminderSaved = new ValueSink<>();
    public ValueSink<Void> archived = new ValueSink<>();
    public ValueSink<Void> widgetCreated = new ValueSink<>();

    // ---- note operations
    public void updateNote(String title, String content, boolean changeState, int selectedState, boolean fromWidget) {
        // Priority is overwritten only when changeState is true; the same flag also selects the
        // widget path in CreateNoteConsumer.
        Note note = this.note;
        note.title = title;
        note.content = content;
        if (changeState) {
            note.priority = selectedState;
        }
        // A new note gets reminderAt set to now before it is saved.
        if (isNewNote()) note.reminderAt = System.currentTimeMillis();
        u5.c_2 disposable = ((NoteRepository) repository).saveNote(this.note).k(Schedulers.ioScheduler)
                .h(Schedulers.mainScheduler)
                .i(new CreateNoteConsumer(this, changeState, selectedState, fromWidget), CampaignConsumer.ERROR_LOGGER);
        disposables.b(disposable);
    }

    /**
     * Zero or negative means not yet saved; a save sets kind from its result.
     */
    public boolean isNewNote() {
        return note.kind <= 0;
    }

    public void setNote(Note note) {
        // A null note is replaced by a default one; noteMissing reports true and the default,
        // never null, is published.
        this.note = note != null ? note : Note.createDefault();
        noteMissing.k(note == null);
        noteLive.k(this.note);
    }
}
