/*
 * Fails the stream on the first BaseDataPattern item whose code is not 1, turning its code and
 * message into a ResultException; successful items are returned unchanged.
 */
package cn.galravan.xinyu.common.rx.transformer;

import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.model.entity.base.BaseDataPattern;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.annotations.NonNull;

/**
 * 用于验证结果后的统一处理
 * 1. 将验证结果是否成功用异常抛出
 */

public class ExceptionTransformerSubs<T extends BaseDataPattern>
        implements ObservableTransformer<T, T> {

    @Override
    public ObservableSource<T> apply(@NonNull Observable<T> upstream) {
        return upstream
                .map(param -> {
                    int code = param.getCode();

                    // Only code 1 counts as success, so 0, negative values and any other number
                    // all raise the exception.
                    if (code != 1) {
                        throw new ResultException(code, param.getMessage());
                    }
                    return param;
                });
    }
}
