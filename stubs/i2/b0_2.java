// Stand-in for Play Billing's consume time-out handler (obfuscated i2.b0): tells the listener SERVICE_TIMEOUT.
package i2;

public final class b0_2 implements Runnable {
    private final g_2 listener;
    private final f_2 params;

    public b0_2(g_2 listener, f_2 params) {
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        listener.a(q_2.m, params.a);
    }
}
