package app.collections;

import app.disposables.Disposable;

/**
 * A BoundedQueue that can also be disposed.
 */
public interface ManagedQueue<T> extends BoundedQueue<T>, Disposable {
}
