/*
 * RxJava error consumer that casts each value to Throwable and prints its stack trace; all three
 * shared instances behave the same in accept, whatever their mode.
 */
package app;

import io.reactivex.functions.Consumer;

public final class StackTraceConsumer implements Consumer {
    public static final StackTraceConsumer PRINT_STACK_TRACE = new StackTraceConsumer(0);
    public static final StackTraceConsumer PRINT_STACK_TRACE_ALT = new StackTraceConsumer(1);
    public static final StackTraceConsumer PRINT_STACK_TRACE_ALT2 = new StackTraceConsumer(2);
    public final int mode;

    public StackTraceConsumer(int mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
