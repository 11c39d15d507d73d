// Stand-in for Play Billing's acknowledge task (obfuscated i2.w). There is no store here: the listener hears
// SERVICE_DISCONNECTED.
package i2;

import java.util.concurrent.Callable;

public final class w_2 implements Callable<Void> {
    private final i2.b_2 listener;

    public w_2(com.android.billingclient.api.b_2 client, a_2 params, i2.b_2 listener) {
        this.listener = listener;
    }

    @Override
    public Void call() {
        listener.a(q_2.l);
        return null;
    }
}
