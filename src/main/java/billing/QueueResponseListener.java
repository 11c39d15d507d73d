/*
 * Moves a consume result into PurchaseProcessor's one-slot queue. The purchase token must be
 * non-null but is otherwise ignored.
 */
package billing;

import java.util.concurrent.ArrayBlockingQueue;

public final class QueueResponseListener implements i2.g_2 {
    public final ArrayBlockingQueue queue;

    public QueueResponseListener(ArrayBlockingQueue arrayBlockingQueue) {
        this.queue = arrayBlockingQueue;
    }

    @Override
    public final void a(i2.e_2 result, String purchaseToken) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(purchaseToken, "<anonymous parameter 1>");
        this.queue.add(result);
    }
}
