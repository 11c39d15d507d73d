// Stand-in for Play Billing's acknowledge time-out handler (obfuscated i2.v): tells the listener SERVICE_TIMEOUT.
package i2;

public final class v_2 implements Runnable {
    private final i2.b_2 listener;

    public v_2(i2.b_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(q_2.m);
    }
}
