// Stand-in for Firebase In-App Messaging's internal DisplayCallbacksImpl. Only the static members
// that dead Firebase kinds of the app's merged callback and job classes name; none of them runs.
package com.google.firebase.inappmessaging.internal;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;

public class DisplayCallbacksImpl {

    public static Object a(TaskCompletionSource source) {
        return null;
    }

    public static void d(Throwable error) {
    }

    public static void f(DisplayCallbacksImpl callbacks, FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason reason) {
    }

    public static void h(DisplayCallbacksImpl callbacks) {
    }

    public static void i(DisplayCallbacksImpl callbacks, FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType dismissType) {
    }
}
