package cn.galravan.xinyu.common.rx.transformer;

import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;

import io.a.g_2;
import io.a.j;
import io.a.k;

/**
 * Only responses with code 1 continue downstream; any other code is raised as a ResultException
 * with the server message.
 */
public class ExceptionTransformer321<T extends Three21_DataPattern> implements k<T, T> {

    @Override
    public j<T> apply(g_2<T> upstream) {
        return upstream.式(new io.a.d.g_2<T, T>() {
            @Override
            public T apply(T dataPattern) {
                // Code and message are copied into the exception so the error helpers can switch
                // on the code later.
                int code = dataPattern.getCode();
                switch (code) {
                    case 1:
                        return dataPattern;
                    default:
                        throw new ResultException(code, dataPattern.getMessage());
                }
            }
        });
    }
}
