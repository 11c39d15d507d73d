/*
 * Defines a minimal queue contract of offer, poll, clear and an emptiness check, where offer
 * reports acceptance as a boolean.
 */
package app.collections;

public interface SimpleQueue<T> {

    boolean offer(T newElement);

    T poll();

    void clear();

    boolean isEmpty();
}
