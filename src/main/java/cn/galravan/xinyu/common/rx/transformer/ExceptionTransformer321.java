/*
 * RxJava 2 transformer that lets through each response whose code is 1. Every other code is thrown
 * as a ResultException holding the code and message, so subscribers see it in onError and the
 * stream stops.
 */
package cn.galravan.xinyu.common.rx.transformer;

import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public class ExceptionTransformer321<T extends Three21_DataPattern> implements ObservableTransformer<T, T> {

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.map(new io.reactivex.functions.Function<T, T>() {
            @Override
            public T apply(T dataPattern) {
                int code = dataPattern.getCode();
                switch (code) {
                    // Only code 1 passes; code 0 or 102 reaches error handling such as
                    // ResultError321Helper as a ResultException.
                    case 1:
                        return dataPattern;
                    default:
                        throw new ResultException(code, dataPattern.getMessage());
                }
            }
        });
    }
}
