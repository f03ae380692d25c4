/*
 * Retries the upstream once after an HttpException: it first fetches an st through
 * ApiClient.requestST, checks that reply with ExceptionTransformerCAS and caches the reply body
 * through Config.toCacheST. retryWhen resubscribes to the upstream when the inner stream emits an
 * item, and ends the stream when it emits an error.
 */
package cn.galravan.xinyu.common.rx.transformer;

import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.model.entity.base.BaseDataPattern;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.net.ApiClient;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import retrofit2.HttpException;

/**
 * 请求出现HttpException时先获取st并缓存，然后重试一次
 */

public class STTransformer<T extends BaseDataPattern>
        implements ObservableTransformer<T, T> {
    /**
     * Kept on the instance, so every stream this transformer is applied to shares the single
     * retry; once it is used, later HttpExceptions on any of them fail at once.
     */
    private int retryCount = 1;
    private Config config;
    private ApiClient apiClient;

    public STTransformer(Config config, ApiClient apiClient) {
        this.config = config;
        this.apiClient = apiClient;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream
                .retryWhen(obs -> {
                    return obs.flatMap(error -> {
                        // 判断错误类型
                        if (error instanceof HttpException) {
                            if (retryCount > 0) {
                                retryCount--;
                                return apiClient
                                        .requestST("http://www.school-service.example/project/")
                                        .compose(new ExceptionTransformerCAS())
                                        .flatMap(response -> {
                                            // The body is cast to String and cached before
                                            // resubscribing, and the emitted Three21_DataPattern
                                            // only signals retryWhen to retry, since its content
                                            // is never read.
                                            config.toCacheST((String) response.response()
                                                    .body());
                                            return Observable.just(new Three21_DataPattern());
                                        });
                            }
                        }
                        // Errors that are not HttpException, and a second HttpException, pass
                        // through to the subscriber; an error from the requestST chain also ends
                        // the stream.
                        return Observable.error(error);
                    });
                });
    }
}
