package app.collections;

import app.reactive.StreamSubscriber;

/**
 * A StreamSubscriber that can also remove a given element.
 */
public interface RemovableQueue<T> extends StreamSubscriber<T> {

    boolean remove(T element);
}
