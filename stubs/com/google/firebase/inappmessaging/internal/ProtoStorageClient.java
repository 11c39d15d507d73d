// Stand-in for Firebase In-App Messaging's internal ProtoStorageClient. Only the static members
// that dead Firebase kinds of app.notes.jobs.InsertNoteTask and InsertAllTask name.
package com.google.firebase.inappmessaging.internal;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Parser;

public class ProtoStorageClient {

    public static Object a(ProtoStorageClient client, AbstractMessageLite message) {
        return null;
    }

    public static Object b(ProtoStorageClient client, Parser parser) {
        return null;
    }
}
