package cn.galravan.xinyu.common.rx.transformer;

import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.model.entity.base.CasDataPattern;

import k.a.b0;
import k.a.g0;
import k.a.h0;
import k.a.t0.f_2;

/**
 * 验证结果后统一处理
 */

public class ExceptionTransformerTYRZ<T extends CasDataPattern>
        implements h0<T, T> {

    @Override
    public g0<T> apply(@f_2 b0<T> upstream) {
        return upstream
                .ٴ(param -> {
                    int code = param.getCode();
                    int status = param.getStatus();
                    // On failure the exception carries status, not code. A status of 500 is
                    // reported as 100, so code 0 with status 500 gives ResultException(100,
                    // message).
                    if (code != 1) {
                        status = param.getStatus() == 500 ? 100 : status;
                        throw new ResultException(status , param.getMessage());
                    }
                    return param;
                });
    }
}
