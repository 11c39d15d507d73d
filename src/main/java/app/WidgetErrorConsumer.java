/*
 * RxJava error consumer with four shared instances that differ by mode. Mode 0 logs only the
 * throwable's toString under the "Widget:" tag, with no stack trace. Modes 1 and 2 print the stack
 * trace, and any other mode passes the throwable to InAppMessageStreamManager.p.
 */
package app;

import android.util.Log;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;

import io.reactivex.functions.Consumer;

public final class WidgetErrorConsumer implements Consumer {

    public static final WidgetErrorConsumer LOG_ERROR = new WidgetErrorConsumer(0);
    public static final WidgetErrorConsumer PRINT_STACK_TRACE = new WidgetErrorConsumer(1);
    public static final WidgetErrorConsumer PRINT_STACK_TRACE_ALT = new WidgetErrorConsumer(2);
    public static final WidgetErrorConsumer REPORT_ERROR = new WidgetErrorConsumer(3);

    public final int mode;

    public WidgetErrorConsumer(int mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0: {
                Throwable throwable = (Throwable) obj;
                // Only the message text is logged here, so the stack trace of a widget update
                // error is lost.
                Log.e("Widget:", "Run update home widget: error: " + throwable.toString());
                return;
            }
            case 1: {
                Throwable throwable = (Throwable) obj;
                throwable.printStackTrace();
                return;
            }
            case 2: {
                Throwable throwable = (Throwable) obj;
                throwable.printStackTrace();
                return;
            }
            // REPORT_ERROR's mode 3 and any mode above 2 reach this branch.
            default: {
                Throwable throwable = (Throwable) obj;
                InAppMessageStreamManager.p(throwable);
                return;
            }
        }
    }
}
