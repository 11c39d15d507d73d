package app.collections;

import app.reactive.FlowSource;

/**
 * Exposes its elements as a FlowSource.
 */
public interface ElementSource<T> {

    FlowSource<T> getElements();
}
