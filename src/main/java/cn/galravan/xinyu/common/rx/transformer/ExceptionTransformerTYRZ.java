/*
 * Lets CasDataPattern items with code 1 through, and turns any other item into a ResultException
 * that carries the item's status rather than its code.
 */
package cn.galravan.xinyu.common.rx.transformer;

import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.model.entity.base.CasDataPattern;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.annotations.NonNull;

/**
 * 验证结果后统一处理
 */

public class ExceptionTransformerTYRZ<T extends CasDataPattern>
        implements ObservableTransformer<T, T> {

    @Override
    public ObservableSource<T> apply(@NonNull Observable<T> upstream) {
        return upstream
                .map(param -> {
                    int code = param.getCode();
                    int status = param.getStatus();
                    if (code != 1) {
                        // Status 500 is reported as 100, and any other status is kept; for
                        // example, code 0 with status 500 gives ResultException(100, message), and
                        // status 403 gives 403.
                        status = param.getStatus() == 500 ? 100 : status;
                        throw new ResultException(status , param.getMessage());
                    }
                    return param;
                });
    }
}
