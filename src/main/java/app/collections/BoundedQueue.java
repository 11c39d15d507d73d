/*
 * Adds to the SimpleQueue contract one method, resolveIndex, which maps an int to an int.
 */
package app.collections;

public interface BoundedQueue<T> extends SimpleQueue<T> {

    int resolveIndex(int fromLatest);
}
