package cn.galravan.xinyu.common.rx.transformer;

import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.model.entity.base.BaseDataPattern;

import k.a.b0;
import k.a.g0;
import k.a.h0;
import k.a.t0.f_2;

/**
 * 用于验证结果后的统一处理
 * 1. 将验证结果是否成功用异常抛出
 */

public class ExceptionTransformerSubs<T extends BaseDataPattern>
        implements h0<T, T> {

    @Override
    public g0<T> apply(@f_2 b0<T> upstream) {
        return upstream
                .ٴ(param -> {
                    int code = param.getCode();

                    // Any code other than 1 fails the stream with a ResultException. A code of 1
                    // passes the result through unchanged.
                    if (code != 1) {
                        throw new ResultException(code, param.getMessage());
                    }
                    return param;
                });
    }
}
