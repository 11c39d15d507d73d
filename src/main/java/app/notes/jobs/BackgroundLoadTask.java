/*
 * Runs one of two jobs as a Callable, picked by the constructor that built it. Type 0 lists the
 * background images bundled in the app's assets. Any other type duplicates the checklist held by
 * an AddCheckListViewModel into new database rows. The checklist copy inserts the note first,
 * because its generated id becomes the noteId of every copied item. It then writes the items
 * through InsertIdsTask and puts the returned ids back onto them. Both paths block on their
 * Observables, so call() waits for each database result before going on.
 */
package app.notes.jobs;

import io.reactivex.Observable;
import app.actions.AddCheckListViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import app.model.Checklist;
import app.model.Note;

public final class BackgroundLoadTask implements Callable {

    // Selects which operation call() performs.
    public final int type;

    /**
     * Either a NoteRepository for type 0 or an AddCheckListViewModel for type 1; call() casts it
     * back according to type.
     */
    public final Object target;

    public BackgroundLoadTask(NoteRepository noteRepository) {
        this.type = 0;
        this.target = noteRepository;
    }

    public BackgroundLoadTask(AddCheckListViewModel addCheckListViewModel) {
        this.type = 1;
        this.target = addCheckListViewModel;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.type) {
            case 0:
                NoteRepository noteRepository = (NoteRepository) this.target;
                Objects.requireNonNull(noteRepository);
                ArrayList arrayList = new ArrayList();
                // A first entry that is not an asset path, so the result has one more entry than
                // the folder has files; e.g. three files give four entries, and index 0 is never
                // an asset.
                arrayList.add("");
                // AssetManager.list gives bare file names, so each is prefixed to form a URL under
                // android_asset/background; a failed listing surfaces as the IOException call()
                // declares.
                for (String str : noteRepository.context.getAssets().list("background")) {
                    arrayList.add("file:///android_asset/background/" + str);
                }
                return arrayList;
            // Any type other than 0 takes this path; only the AddCheckListViewModel constructor
            // sets type 1.
            default:
                AddCheckListViewModel addCheckListViewModel = (AddCheckListViewModel) this.target;
                Checklist checklist = addCheckListViewModel.checklist;
                Objects.requireNonNull(checklist);
                Note copy = checklist.note.copy();
                // The copy starts with id and orderTime at 0 and a fresh createdAt.
                copy.id = 0;
                copy.orderTime = 0L;
                copy.createdAt = System.currentTimeMillis();
                // Blocks until insertNote emits the new row id, because each item copy below needs
                // it as its noteId.
                int noteId = ((NoteRepository) addCheckListViewModel.repository).insertNote(copy).blockingFirst();
                // The id returned by insertNote becomes the copy's id, the id NoteStateRunnable deletes by.
                copy.id = noteId;
                ArrayList<Checklist.ChecklistItem> items = new ArrayList<>();
                for (Checklist.ChecklistItem item : addCheckListViewModel.checklist.items) {
                    // Null items are dropped, so items can be shorter than the source list; each
                    // kept copy gets id 0 and the new noteId.
                    if (item != null) {
                        Checklist.ChecklistItem itemCopy = item.copy();
                        itemCopy.id = 0;
                        itemCopy.noteId = noteId;
                        items.add(itemCopy);
                    }
                }
                NoteRepository repository = (NoteRepository) addCheckListViewModel.repository;
                Objects.requireNonNull(repository);
                // InsertIdsTask clears any items already stored under noteId, inserts these copies
                // and returns their generated ids as Integers.
                List list = (List) Observable.fromCallable(new InsertIdsTask(repository, noteId, items)).blockingFirst();
                for (int index = 0; index < list.size(); index++) {
                    // Ids are assigned back by index, which relies on them arriving in the same
                    // order and count as items.
                    items.get(index).id = ((Integer) list.get(index)).intValue();
                }
                // The result pairs the inserted note with item copies that now carry their
                // database ids.
                Checklist result = new Checklist();
                result.note = copy;
                result.items = items;
                return result;
        }
    }
}
