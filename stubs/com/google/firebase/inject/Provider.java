// Stand-in for Firebase's com.google.firebase.inject.Provider; a type that only dead Firebase kinds
// of the app's merged callback classes name.
package com.google.firebase.inject;

public interface Provider<T> {
}
