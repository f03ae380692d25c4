/*
 * RxJava 2 transformer that passes on each response whose code is 1. Any other code becomes a
 * ResultException carrying that code and the server message, which map delivers as onError and so
 * ends the stream.
 */
package cn.galravan.xinyu.common.rx.transformer;

import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.model.entity.base.Mztj_DataPattern;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public class ExceptionTransformarMztj<T extends Mztj_DataPattern> implements ObservableTransformer<T, T> {

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.map(new io.reactivex.functions.Function<T, T>() {
            @Override
            public T apply(T dataPattern) {
                int code = dataPattern.getCode();
                switch (code) {
                    // 1 is the only success code; for example, code 100 is thrown as
                    // ResultException(100, message).
                    case 1:
                        return dataPattern;
                    default:
                        throw new ResultException(code, dataPattern.getMessage());
                }
            }
        });
    }
}
