/*
 * An OkHttp interceptor that copies each request, adds identity headers taken from the
 * ParamsProvider and passes the request down the chain. Token, session and reIdentity headers are
 * added only when the token is non-empty. If the provider is also an HttpHeaderProvider, its map
 * is applied afterwards with header(), which replaces any header of the same name. A null provider
 * sends the request unchanged.
 */
package cn.galravan.xinyu.common.intercaptor;

import android.text.TextUtils;

import cn.galravan.xinyu.common.provider.HttpHeaderProvider;
import cn.galravan.xinyu.common.provider.ParamsProvider;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class OAuthInterceptor implements Interceptor
{

	private ParamsProvider paramsProvider;

	public OAuthInterceptor(ParamsProvider paramsProvider)

	{
		this.paramsProvider = paramsProvider;
	}

	@Override
	public Response intercept(Chain chain) throws IOException
	{
		Request.Builder builder = chain.request().newBuilder();
		if (paramsProvider != null)
		{
			try
			{
				String token = paramsProvider.getToken();
				String sessionId = paramsProvider.getSession();
				String djToken = paramsProvider.getDjToken();

				if (!TextUtils.isEmpty(token))
				{
					builder.addHeader("X-Client-Platform", "Android");
					builder.addHeader("token", token);
					builder.addHeader("sessionId", sessionId);
					builder.addHeader("reIdentity", djToken);
				}
				if (paramsProvider instanceof HttpHeaderProvider)
				{
					for (Map.Entry<String, String> param : ((HttpHeaderProvider) paramsProvider).getParams().entrySet())
					{
						builder.header(param.getKey(), param.getValue());
					}
				}
			}
			catch (Exception e)
			{
				// Any failure is only printed, including OkHttp rejecting a null header value such
				// as a missing sessionId. The request still proceeds with whatever headers were
				// added before the failure.
				e.printStackTrace();
			}
		}
		return chain.proceed(builder.build());
	}

}
