package cn.galravan.xinyu.common.rx.transformer;

import cn.galravan.xinyu.common.ResultException;

import k.a.b0;
import k.a.g0;
import k.a.h0;

import p.h_2;
import p.q.a.e_2;

/**
 * 将请求结果的HTTP错误码(404/500/401/400)以ResultException抛出
 */

public class ExceptionTransformerCAS<T extends e_2>
        implements h0<T, T> {

    @Override
    public g0<T> apply(b0<T> upstream) {
        return upstream
                .ٴ(result -> {
                    h_2 httpException = new h_2(result.ʽ());
                    // Only 400, 401, 404 and 500 become a ResultException. Other codes, such as
                    // 403 or 503, pass downstream as normal results.
                    if (httpException.ʻ() == 404 || httpException.ʻ() == 500
                            || httpException.ʻ() == 401 || httpException.ʻ() == 400) {
                        throw new ResultException(httpException.ʻ(), httpException.ʼ());
                    }
                    return result;
                });
    }
}
