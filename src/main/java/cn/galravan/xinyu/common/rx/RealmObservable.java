package cn.galravan.xinyu.common.rx;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

/**
 * Runs a piece of Realm work as an Observable: on subscription it opens the default Realm, runs
 * the function inside a transaction (committed when it returns, cancelled when it throws), emits
 * its result and closes the Realm. The variants differ only in what the function returns.
 */
public class RealmObservable {

    /**
     * This class is only used through its static methods.
     */
    private RealmObservable() {
    }

    /**
     * One object (may be null, which emits nothing but completes).
     */
    public static <T extends RealmObject> Observable<T> object(Function<Realm, T> function) {
        return inTransaction(function);
    }

    /**
     * A query's results.
     */
    public static <T extends RealmObject> Observable<RealmResults<T>> results(
            Function<Realm, RealmResults<T>> function) {
        return inTransaction(function);
    }

    /**
     * A list of values (ids, for example).
     */
    public static <T> Observable<List<T>> list2(Function<Realm, List<T>> function) {
        return inTransaction(function);
    }

    /**
     * Any single value (a maximum id, for example; may be null).
     */
    public static <T> Observable<T> object2(Function<Realm, T> function) {
        return inTransaction(function);
    }

    private static <T> Observable<T> inTransaction(Function<Realm, T> function) {
        // Nothing here picks a scheduler, so the Realm is opened, used and closed on the
        // subscribing thread. A Realm instance may only be used on the thread that opened it.
        return Observable.create(emitter -> {
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.beginTransaction();
                // The function runs inside an open write transaction. Objects it returns are
                // emitted before close() in the finally block runs.
                T result = function.apply(realm);
                realm.commitTransaction();
                // RxJava 2 rejects null in onNext, so a null result completes the stream without
                // emitting anything.
                if (result != null) {
                    emitter.onNext(result);
                }
                emitter.onComplete();
            } catch (Throwable e) {
                // The failure may come from the function, from commitTransaction, or from a
                // downstream onNext. The transaction is cancelled only if it is still open, since
                // it may already be committed.
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                emitter.onError(e);
            } finally {
                realm.close();
            }
        });
    }
}
