/*
 * Callable with three jobs chosen by type. Type 0 saves one note through the note DAO, adds 1 to
 * SyncCounter and returns the saved row id as an Integer. Types 1 and 2 hand their stored pair to
 * static methods on SyncTree and ProtoStorageClient and return the result.
 */
package app.notes.jobs;

import com.google.firebase.database.core.SyncTree;
import com.google.firebase.database.core.view.QuerySpec;
import com.google.firebase.inappmessaging.internal.ProtoStorageClient;
import com.google.protobuf.AbstractMessageLite;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Callable;

import app.model.Note;
import bus.SyncCounter;
import threading.ThreadUtils;

public final class InsertNoteTask implements Callable {

    // Selects which operation call() performs.
    public final int type;

    /**
     * A NoteRepository, SyncTree or ProtoStorageClient, matching type 0, 1 or 2.
     */
    public final Object target;

    public final Object argument;

    public InsertNoteTask(NoteRepository noteRepository, Note note) {
        this.type = 0;
        this.target = noteRepository;
        this.argument = note;
    }

    public InsertNoteTask(SyncTree syncTree, QuerySpec querySpec) {
        this.type = 1;
        this.target = syncTree;
        this.argument = querySpec;
    }

    public InsertNoteTask(ProtoStorageClient protoStorageClient, AbstractMessageLite abstractMessageLite) {
        this.type = 2;
        this.target = protoStorageClient;
        this.argument = abstractMessageLite;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.type) {
            case 0:
                NoteRepository noteRepository = (NoteRepository) this.target;
                Note note = (Note) this.argument;
                Objects.requireNonNull(noteRepository);
                ThreadUtils.assertBackground();
                // save returns a long that is narrowed to int; unlike UpdateNoteTask, this path
                // leaves updatedAt as the caller set it.
                Integer id = Integer.valueOf((int) noteRepository.db.noteDao().save(note));
                // The counter moves only after save returns, so an exception from save leaves it
                // unchanged.
                SyncCounter.add(1);
                return id;
            case 1:
                return SyncTree.a((SyncTree) this.target, (QuerySpec) this.argument);
            // Type 2 and any unmatched value land here.
            default:
                return ProtoStorageClient.a((ProtoStorageClient) this.target, (AbstractMessageLite) this.argument);
        }
    }
}
