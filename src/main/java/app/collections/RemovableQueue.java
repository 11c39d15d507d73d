/*
 * A Reactive Streams Subscriber that can also remove a given element, reporting the outcome as a
 * boolean.
 */
package app.collections;

import org.reactivestreams.Subscriber;

public interface RemovableQueue<T> extends Subscriber<T> {

    boolean remove(T element);
}
