/*
 * Consumer that prints the stack trace of each Throwable it receives. Its two shared instances
 * differ only in mode, and both branches do the same thing.
 */
package app.actions;

/**
 * Consumer that just prints stack traces.
 */
public final class ThrowableLogConsumer implements io.reactivex.functions.Consumer {

    public static final ThrowableLogConsumer THROWABLE_PRINTER = new ThrowableLogConsumer(0);

    public static final ThrowableLogConsumer THROWABLE_PRINTER_ALT = new ThrowableLogConsumer(1);

    public final int mode;

    public ThrowableLogConsumer(int mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Object value) {
        // Any mode other than 0, including 1, goes to default. value must be a Throwable or the
        // cast fails.
        switch (mode) {
            case 0:
                ((Throwable) value).printStackTrace();
                break;
            default:
                ((Throwable) value).printStackTrace();
                break;
        }
    }

}
