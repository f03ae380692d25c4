/*
 * Builds a client of type T for a base path and applies token parameters.
 */
package cn.galravan.xinyu.common.service.interfxxe;

import cn.galravan.xinyu.common.provider.ParamsProvider;

public interface HttpClient<T> {
    T getHttpClient(String basePath);

    void setToken(ParamsProvider paramsProvider);
}
