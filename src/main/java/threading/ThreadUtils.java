package threading;

import android.os.Looper;

public class ThreadUtils {
    /**
     * Database jobs run off the main thread.
     */
    public static void assertBackground() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Must not run on the main thread");
        }
    }
}
