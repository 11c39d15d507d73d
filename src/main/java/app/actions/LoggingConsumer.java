/*
 * Consumer with three shared instances. Modes 0 and 1 print the Throwable they receive. Any other
 * mode casts the value to Boolean and passes it to a static InAppMessageStreamManager method.
 */
package app.actions;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;

/**
 * Shared consumer whose behaviour is selected by {@code mode}.
 */
public final class LoggingConsumer implements io.reactivex.functions.Consumer {

    public static final LoggingConsumer STACKTRACE_PRINTER = new LoggingConsumer(0);

    public static final LoggingConsumer STACKTRACE_PRINTER_ALT = new LoggingConsumer(1);

    /**
     * Must receive only Boolean values; anything else fails the cast in accept().
     */
    public static final LoggingConsumer FLAG_HANDLER = new LoggingConsumer(2);

    public final int mode;

    public LoggingConsumer(int mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Object value) {
        switch (mode) {
            case 0:
                ((Throwable) value).printStackTrace();
                break;
            case 1:
                ((Throwable) value).printStackTrace();
                break;
            default:
                InAppMessageStreamManager.y((Boolean) value);
                break;
        }
    }

}
