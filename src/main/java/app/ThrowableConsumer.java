/*
 * RxJava error consumer with four shared instances that differ by mode. Modes 0, 1 and 2 print the
 * stack trace. Any other mode, such as REPORT_ERROR's 3, passes the throwable to
 * InAppMessageStreamManager.j. ReminderAlarm uses PRINT_STACK_TRACE for errors in its reminder
 * query.
 */
package app;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;

import io.reactivex.functions.Consumer;

public final class ThrowableConsumer implements Consumer {
    public static final ThrowableConsumer PRINT_STACK_TRACE = new ThrowableConsumer(0);
    public static final ThrowableConsumer PRINT_STACK_TRACE_ALT = new ThrowableConsumer(1);
    public static final ThrowableConsumer PRINT_STACK_TRACE_ALT2 = new ThrowableConsumer(2);
    public static final ThrowableConsumer REPORT_ERROR = new ThrowableConsumer(3);
    public final int mode;

    public ThrowableConsumer(int mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                ((Throwable) obj).printStackTrace();
                return;
            case 1:
                ((Throwable) obj).printStackTrace();
                return;
            case 2:
                ((Throwable) obj).printStackTrace();
                return;
            // Mode 3 and any mode above 2 land here; the value must be a Throwable.
            default:
                InAppMessageStreamManager.j((Throwable) obj);
                return;
        }
    }
}
