/*
 * Stand-in for Nucleus 5 (konmik, info.android15.nucleus5), which no reachable registry serves.
 * Restartables: a request is registered once under an id (restartableFirst) and runs each time
 * start(id) is called. Its first onNext or onError is delivered on the main thread to the view
 * attached at that moment; if no view is attached, delivery waits until one is taken. Started ids
 * are saved with the presenter's state and started again when the presenter is recreated.
 */
package nucleus5.presenter;

import android.os.Bundle;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.subjects.BehaviorSubject;

public class RxPresenter<View> extends Presenter<View> {

    private static final String REQUESTED_KEY = RxPresenter.class.getName() + "#requested";

    /** The attached view, as a one-element list (empty while no view is attached). */
    private final BehaviorSubject<ArrayList<View>> views = BehaviorSubject.createDefault(new ArrayList<View>());
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final HashMap<Integer, Factory<Disposable>> restartables = new HashMap<>();
    private final HashMap<Integer, Disposable> restartableDisposables = new HashMap<>();
    private final ArrayList<Integer> requested = new ArrayList<>();

    /** Disposed when the presenter is destroyed. */
    public void add(Disposable disposable) {
        disposables.add(disposable);
    }

    /** As below, with errors left undelivered. */
    public <T> void restartableFirst(int restartableId, Factory<Observable<T>> observableFactory, BiConsumer<View, T> onNext) {
        restartableFirst(restartableId, observableFactory, onNext, null);
    }

    /**
     * Registers a request: observableFactory builds it on each start(restartableId); its first
     * item goes to onNext, or its error to onError, with the view attached at delivery time.
     */
    public <T> void restartableFirst(int restartableId, final Factory<Observable<T>> observableFactory,
                                     final BiConsumer<View, T> onNext, @Nullable final BiConsumer<View, Throwable> onError) {
        restartables.put(restartableId, new Factory<Disposable>() {
            @Override
            public Disposable create() {
                return observableFactory.create()
                    .materialize()
                    .take(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .switchMap(notification -> views
                        .filter(attached -> !attached.isEmpty())
                        .take(1)
                        .map(attached -> new Object[]{attached.get(0), notification}))
                    .subscribe(delivery -> deliver(delivery, onNext, onError));
            }
        });
        if (requested.contains(restartableId)) {
            start(restartableId);
        }
    }

    @SuppressWarnings("unchecked")
    private <T> void deliver(Object[] delivery, BiConsumer<View, T> onNext, @Nullable BiConsumer<View, Throwable> onError) throws Exception {
        View view = (View) delivery[0];
        Notification<T> notification = (Notification<T>) delivery[1];
        if (notification.isOnNext()) {
            onNext.accept(view, notification.getValue());
        } else if (notification.isOnError() && onError != null) {
            onError.accept(view, notification.getError());
        }
    }

    /** Runs the request registered under restartableId, stopping a run of it still in progress. */
    public void start(int restartableId) {
        stop(restartableId);
        requested.add(restartableId);
        restartableDisposables.put(restartableId, restartables.get(restartableId).create());
    }

    /** Stops the request registered under restartableId; a pending delivery is dropped. */
    public void stop(int restartableId) {
        requested.remove((Integer) restartableId);
        Disposable disposable = restartableDisposables.remove(restartableId);
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedState) {
        if (savedState != null) {
            requested.addAll(savedState.getIntegerArrayList(REQUESTED_KEY));
        }
    }

    @Override
    protected void onDestroy() {
        views.onComplete();
        disposables.dispose();
        for (Disposable disposable : restartableDisposables.values()) {
            disposable.dispose();
        }
    }

    @Override
    protected void onSave(Bundle state) {
        for (int i = requested.size() - 1; i >= 0; i--) {
            Disposable disposable = restartableDisposables.get(requested.get(i));
            if (disposable != null && disposable.isDisposed()) {
                requested.remove(i);
            }
        }
        state.putIntegerArrayList(REQUESTED_KEY, requested);
    }

    @Override
    protected void onTakeView(View view) {
        ArrayList<View> attached = new ArrayList<>();
        attached.add(view);
        views.onNext(attached);
    }

    @Override
    protected void onDropView() {
        views.onNext(new ArrayList<View>());
    }
}
