// Stand-in for Firebase Realtime Database's internal TokenProvider; only the nested listener type
// that dead Firebase kinds of the app's merged callback classes name.
package com.google.firebase.database.core;

public interface TokenProvider {

    interface GetTokenCompletionListener {
    }
}
