/*
 * Maps any throwable from a network call to a ResultException with an app-level code and a Chinese
 * user message. Types are checked in a fixed order, so an existing ResultException is returned as
 * is. HTTP errors give 1000 for a gateway timeout and 1001 otherwise, JSON parsing errors 999,
 * connection failures 1000, SSL handshake failures 1002, and anything else -1.
 */
package cn.galravan.xinyu.common.service.helper;

import android.net.ParseException;

import cn.galravan.xinyu.common.ResultException;

import com.google.gson.JsonParseException;

import retrofit2.HttpException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

public class ExceptionHandler {

    private static final int UNAUTHORIZED = 401;

    private static final int FORBIDDEN = 403;

    private static final int NOT_FOUND = 404;

    private static final int REQUEST_TIMEOUT = 408;

    private static final int INTERNAL_SERVER_ERROR = 500;

    private static final int BAD_GATEWAY = 502;

    private static final int SERVICE_UNAVAILABLE = 503;

    private static final int GATEWAY_TIMEOUT = 504;


    public static ResultException handleException(Throwable throwable) {
        ResultException ex;
        if (throwable instanceof ResultException) {
            ex = ((ResultException) throwable);
            return ex;
        } else if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            int status = httpException.code();
            // Only 504 gets its own code; for example, a 404 or 500 becomes 1001 with a generic
            // HTTP error message.
            switch (status) {
                case GATEWAY_TIMEOUT:
                    // Shares code 1000 with the connection failures below, so callers cannot tell
                    // a 504 from a failed connection by code alone.
                    ex = new ResultException(1000, "连接超时,请使用好的网络环境");
                    break;
                default:
                    ex = new ResultException(1001, "未知的HTTP网络错误");
                    break;
            }
            return ex;
        } else if (throwable instanceof JsonParseException
                || throwable instanceof JSONException
                || throwable instanceof ParseException
                ) {
            // Gson, org.json and android.net parse exceptions all end up here with the same code.
            ex = new ResultException(999, "JSON解析错误");
            return ex;
        }
        else if (throwable instanceof ConnectException
                || throwable instanceof SocketTimeoutException
                || throwable instanceof UnknownHostException
                ) {
            ex = new ResultException(1000, "检查网络是否连接");
            return ex;
        }
        else if (throwable instanceof SSLHandshakeException) {
            ex = new ResultException(1002, "证书验证失败");
            return ex;
        } else {
            // -1 is the fallback; ResultError321Helper handles it together with the network codes.
            ex = new ResultException(-1, "未知错误");
            return ex;
        }
    }
}
