/*
 * Reads the whole response body as a string and returns it through an unchecked cast to T, so T
 * must be String.
 */
package cn.galravan.xinyu.common.service.converter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class OPEN_ResponseConverter<T> implements Converter<ResponseBody, T> {
    @Override
    public T convert(ResponseBody value) throws IOException {
        String responseString = value.string();
        return (T) responseString;
    }
}
