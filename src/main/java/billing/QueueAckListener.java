/*
 * Moves an acknowledgement result into the one-slot queue that PurchaseProcessor is blocked on.
 * add throws IllegalStateException if the slot is already full.
 */
package billing;

import java.util.concurrent.ArrayBlockingQueue;

public final class QueueAckListener implements i2.b_2 {
    public final ArrayBlockingQueue queue;

    public QueueAckListener(ArrayBlockingQueue arrayBlockingQueue) {
        this.queue = arrayBlockingQueue;
    }

    @Override
    public final void a(i2.e_2 result) {
        this.queue.add(result);
    }
}
