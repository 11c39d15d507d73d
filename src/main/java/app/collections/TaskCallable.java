/*
 * Narrows Callable so that call declares no checked exception, letting callers invoke it without
 * catching Exception.
 */
package app.collections;

import java.util.concurrent.Callable;

public interface TaskCallable<T> extends Callable<T> {

    @Override
    T call();
}
