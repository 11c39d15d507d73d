// Stand-in for Play Billing's consume task (obfuscated i2.x). There is no store here: the listener hears
// SERVICE_DISCONNECTED.
package i2;

import java.util.concurrent.Callable;

public final class x_2 implements Callable<Void> {
    private final f_2 params;
    private final g_2 listener;

    public x_2(com.android.billingclient.api.b_2 client, f_2 params, g_2 listener) {
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        listener.a(q_2.l, params.a);
        return null;
    }
}
