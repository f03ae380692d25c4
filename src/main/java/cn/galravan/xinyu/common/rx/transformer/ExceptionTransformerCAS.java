/*
 * Turns Retrofit Result items into stream errors: a transport failure is rethrown, and a response
 * with status 400, 401, 404 or 500 becomes a ResultException with that code and message, while any
 * other result passes through unchanged.
 */
package cn.galravan.xinyu.common.rx.transformer;

import cn.galravan.xinyu.common.ResultException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import retrofit2.HttpException;
import retrofit2.adapter.rxjava2.Result;

/**
 * 将请求结果的HTTP错误码(404/500/401/400)以ResultException抛出
 */

public class ExceptionTransformerCAS<T extends Result>
        implements ObservableTransformer<T, T> {

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream
                .map(result -> {
                    // When isError is true there is no response, so the stored Throwable is
                    // rethrown; a Throwable that is not an Exception is wrapped, because map's
                    // function may only throw Exception.
                    if (result.isError()) {
                        Throwable error = result.error();
                        if (error instanceof Exception) {
                            throw (Exception) error;
                        }
                        throw new RuntimeException(error);
                    }
                    // The HttpException is built only to read the response's code and message and
                    // is never thrown itself, so codes such as 403 or 502 pass through.
                    HttpException httpException = new HttpException(result.response());
                    if (httpException.code() == 404 || httpException.code() == 500
                            || httpException.code() == 401 || httpException.code() == 400) {
                        throw new ResultException(httpException.code(), httpException.message());
                    }
                    return result;
                });
    }
}
