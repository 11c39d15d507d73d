// Stand-in for Firebase In-App Messaging's FirebaseInAppMessagingDisplayCallbacks; only the two
// nested types that dead Firebase kinds of app.notes.jobs.DispatchRunnable and NoteStateRunnable name.
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingDisplayCallbacks {

    enum InAppMessagingDismissType {
    }

    enum InAppMessagingErrorReason {
    }
}
