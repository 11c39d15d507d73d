package events;

/**
 * Posted with the number of changes that wait for the next sync.
 */
public class SyncCountEvent {
    public final int count;

    public SyncCountEvent(int count) {
        this.count = count;
    }
}
