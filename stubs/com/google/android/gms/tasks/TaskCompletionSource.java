// Stand-in for Play services' TaskCompletionSource. Only named as a type, by dead Firebase kinds of the app's merged
// job classes.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
}
