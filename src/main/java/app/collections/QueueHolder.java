package app.collections;

import app.reactive.StreamSource;

/**
 * Exposes its queue as a StreamSource.
 */
public interface QueueHolder<T> {

    StreamSource<T> getQueue();
}
