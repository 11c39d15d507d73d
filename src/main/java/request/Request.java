/*
 * Lifecycle of a load that can be begun, paused, cleared and queried.
 */
package request;

public interface Request {
    boolean isComplete();

    void begin();

    void clear();

    boolean isCleared();

    void pause();

    boolean isRunning();
}
