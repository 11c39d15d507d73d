/*
 * Combines the bounded queue contract with a Reactive Streams Subscription and adds no members of
 * its own.
 */
package app.collections;

import org.reactivestreams.Subscription;

public interface ExtendedQueue<T> extends BoundedQueue<T>, Subscription {
}
