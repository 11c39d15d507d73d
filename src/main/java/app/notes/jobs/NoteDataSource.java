package app.notes.jobs;

/**
 * The app's store of notes, as App and the view models hold it; NoteRepository is the one there is.
 */
public interface NoteDataSource {
}
