/*
 * Rx error Consumer that casts each value to Throwable and prints its stack trace; both constants,
 * and any kind, take the single default branch.
 */
package app.notes.action;

/**
 * Prints error stack traces.
 */
public final class ErrorPrinter implements io.reactivex.functions.Consumer {

    public static final ErrorPrinter PRINTER_PRIMARY = new ErrorPrinter(0);
    public static final ErrorPrinter PRINTER_SECONDARY = new ErrorPrinter(1);
    public final int kind;

    public ErrorPrinter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            default:
                // A value that is not a Throwable throws ClassCastException.
                ErrorPrinter.printStackTraceAlternative((Throwable) o);
                break;
        }
    }

    static void printStackTraceAlternative(Throwable error) {
        error.printStackTrace();
    }
}
