// Stand-in for Firebase's com.google.firebase.inject.Deferred; only the nested handler interface,
// which the app's merged callback classes implement for their dead Firebase kinds.
package com.google.firebase.inject;

public interface Deferred<T> {

    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
