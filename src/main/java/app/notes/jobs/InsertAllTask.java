/*
 * Callable with three jobs chosen by type. Type 0 bulk-inserts checklist items through a
 * NoteRepository and returns their new ids. Types 1 and 2 pass their stored pair to static methods
 * on DefaultHeartBeatInfo and ProtoStorageClient and return whatever those give back. call()
 * declares IOException, so whoever invokes the Callable must handle it.
 */
package app.notes.jobs;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatInfo;
import com.google.firebase.inappmessaging.internal.ProtoStorageClient;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import app.model.Checklist;
import threading.ThreadUtils;

public final class InsertAllTask implements Callable {

    // Selects which operation call() performs.
    public final int type;

    /**
     * A NoteRepository, DefaultHeartBeatInfo or ProtoStorageClient, matching type 0, 1 or 2.
     */
    public final Object target;

    public final Object argument;

    public InsertAllTask(NoteRepository noteRepository, List list) {
        this.type = 0;
        this.target = noteRepository;
        this.argument = list;
    }

    public InsertAllTask(DefaultHeartBeatInfo defaultHeartBeatInfo, String str) {
        this.type = 1;
        this.target = defaultHeartBeatInfo;
        this.argument = str;
    }

    public InsertAllTask(ProtoStorageClient protoStorageClient, Parser parser) {
        this.type = 2;
        this.target = protoStorageClient;
        this.argument = parser;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.type) {
            case 0:
                NoteRepository noteRepository = (NoteRepository) this.target;
                List<Checklist.ChecklistItem> list = (List) this.argument;
                Objects.requireNonNull(noteRepository);
                ThreadUtils.assertBackground();
                ArrayList arrayList = new ArrayList();
                // Nulls are filtered out before the insert, so the id list can be shorter than the
                // input; e.g. [a, null, b] passes two items to insertAll.
                for (Checklist.ChecklistItem checklistItem : list) {
                    if (checklistItem != null) {
                        arrayList.add(checklistItem);
                    }
                }
                long[] ids = noteRepository.db.checklistItemDao().insertAll(arrayList);
                ArrayList arrayList2 = new ArrayList();
                for (long id : ids) {
                    // Row ids arrive as longs and are narrowed to int, so an id above
                    // Integer.MAX_VALUE would wrap to a negative value.
                    arrayList2.add(Integer.valueOf((int) id));
                }
                return arrayList2;
            case 1:
                return DefaultHeartBeatInfo.d((DefaultHeartBeatInfo) this.target, (String) this.argument);
            // Type 2 and any other unmatched value fall through to ProtoStorageClient.
            default:
                return ProtoStorageClient.b((ProtoStorageClient) this.target, (Parser) this.argument);
        }
    }
}
