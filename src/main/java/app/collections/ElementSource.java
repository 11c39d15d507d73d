/*
 * Declares a single getter that exposes the elements as a Reactive Streams Publisher.
 */
package app.collections;

import org.reactivestreams.Publisher;

public interface ElementSource<T> {

    Publisher<T> getElements();
}
