package cn.galravan.xinyu.common.rx.transformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Subscribes the request on the io scheduler and delivers its results on the main thread.
 */
public class AndroidSchedulerTransformer<T> implements ObservableTransformer<T, T> {

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        // subscribeOn moves the upstream subscription to io wherever it sits in the chain.
        // observeOn affects only what follows, so operators composed after this transformer run on
        // the main thread.
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
