/*
 * Shared RxJava schedulers: the io pool for background work, the Android main thread for results.
 */
package app.util;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class Schedulers {
    public static final Scheduler ioScheduler = io.reactivex.schedulers.Schedulers.io();
    public static final Scheduler mainScheduler = AndroidSchedulers.mainThread();
}
