/*
 * Restates SimpleQueue's poll so this subtype declares it directly, and adds nothing else.
 */
package app.collections;

public interface ReadableQueue<T> extends SimpleQueue<T> {

    @Override
    T poll();
}
