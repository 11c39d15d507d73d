// Stand-in for androidx.room:room-rxjava2's RxRoom, which Maven Central does not serve. Room's generated DAO code
// calls it for each query that returns an Observable: this one runs the query once, when subscribed.
package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

public class RxRoom {
    public static <T> Observable<T> createObservable(RoomDatabase database, boolean inTransaction, String[] tableNames,
            Callable<T> callable) {
        return Observable.fromCallable(callable);
    }
}
