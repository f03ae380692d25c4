/*
 * Ends the stream with a ResultException whenever a BaseDataPattern item has a code other than 1,
 * while items with code 1 go downstream unchanged.
 */
package cn.galravan.xinyu.common.rx.transformer;

import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.model.entity.base.BaseDataPattern;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.annotations.NonNull;

/**
 * 用于验证结果后的统一处理，code不为1时以异常抛出
 */

public class ExceptionTransformerSH<T extends BaseDataPattern>
        implements ObservableTransformer<T, T> {

    @Override
    public ObservableSource<T> apply(@NonNull Observable<T> upstream) {
        return upstream
                .map(param -> {
                    int code = param.getCode();
                    // Example: code 0 with message m gives ResultException(0, m), which reaches
                    // the subscriber's onError, and no later items are emitted.
                    if (code != 1) {
                        throw new ResultException(code, param.getMessage());
                    }
                    return param;
                });
    }
}
