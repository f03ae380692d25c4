/*
 * An OkHttp interceptor that forwards every request. It sets a Cookie header only when its cookie
 * string is non-empty.
 */
package cn.galravan.xinyu.common.intercaptor;

import android.text.TextUtils;

import com.github.pwittchen.prefser.library.rx2.Prefser;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SetCookieInterceptor implements Interceptor
{
	Prefser prefser;

	public SetCookieInterceptor(Prefser prefser)
	{
		this.prefser = prefser;
	}

	@Override
	public Response intercept(Chain chain) throws IOException
	{
		Request request = chain.request();
		String cookie = "";

		if (TextUtils.isEmpty(cookie))
			return chain.proceed(request);

		// The last character of the cookie string is dropped, so "a=1;b=2;" is sent as "a=1;b=2".
		// header() replaces any Cookie header already on the request.
		request = request.newBuilder()
				.header("Cookie", cookie.substring(0, cookie.length() - 1))
				.build();
		return chain.proceed(request);
	}
}
