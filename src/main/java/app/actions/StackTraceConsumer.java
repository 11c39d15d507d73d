/*
 * Consumer that prints each Throwable it receives. Every mode reaches the single default branch,
 * so both shared instances act alike.
 */
package app.actions;

/**
 * Consumer that just prints stack traces.
 */
public final class StackTraceConsumer implements io.reactivex.functions.Consumer {

    public static final StackTraceConsumer PRINTER = new StackTraceConsumer(0);

    public static final StackTraceConsumer PRINTER_ALT = new StackTraceConsumer(1);

    public final int mode;

    public StackTraceConsumer(int mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Object value) {
        switch (mode) {
            default:
                ((Throwable) value).printStackTrace();
                break;
        }
    }

}
