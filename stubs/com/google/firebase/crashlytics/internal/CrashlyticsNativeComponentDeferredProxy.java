// Stand-in for Firebase Crashlytics' internal CrashlyticsNativeComponentDeferredProxy. Only the
// static member that a dead Firebase kind of app.actions.ObserverDispatcher names.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public class CrashlyticsNativeComponentDeferredProxy {

    public static void a(CrashlyticsNativeComponentDeferredProxy proxy, Provider provider) {
    }
}
