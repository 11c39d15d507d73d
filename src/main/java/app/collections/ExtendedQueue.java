package app.collections;

import app.streams.Subscription;

/**
 * A BoundedQueue that is also a Subscription.
 */
public interface ExtendedQueue<T> extends BoundedQueue<T>, Subscription {
}
