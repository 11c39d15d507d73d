/*
 * Declares one getter that returns an RxJava ObservableSource of the element type.
 */
package app.collections;

import io.reactivex.ObservableSource;

public interface QueueHolder<T> {

    ObservableSource<T> getQueue();
}
