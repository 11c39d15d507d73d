/*
 * Combines the bounded queue contract with RxJava's Disposable and adds no members of its own.
 */
package app.collections;

import io.reactivex.disposables.Disposable;

public interface ManagedQueue<T> extends BoundedQueue<T>, Disposable {
}
