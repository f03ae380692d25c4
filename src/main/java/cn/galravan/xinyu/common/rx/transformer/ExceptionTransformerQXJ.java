/*
 * RxJava 2 transformer that forwards responses with code 1 unchanged. Any other code is turned
 * into a ResultException with the server's code and message, ending the stream through onError.
 */
package cn.galravan.xinyu.common.rx.transformer;

import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.model.entity.base.QXJ_DataPattern;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public class ExceptionTransformerQXJ<T extends QXJ_DataPattern> implements ObservableTransformer<T, T> {

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.map(new io.reactivex.functions.Function<T, T>() {
            @Override
            public T apply(T dataPattern) {
                int code = dataPattern.getCode();
                switch (code) {
                    // Success is code 1 alone; any other value, negative ones included, takes the
                    // default branch.
                    case 1:
                        return dataPattern;
                    default:
                        throw new ResultException(code, dataPattern.getMessage());
                }
            }
        });
    }
}
