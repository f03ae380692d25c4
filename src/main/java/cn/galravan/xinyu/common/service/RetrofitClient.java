/*
 * Builds the Retrofit instance used for API calls. A new OkHttpClient routed through
 * RetrofitUrlManager gets an OAuthInterceptor holding the current ParamsProvider, and Retrofit is
 * set up with Gson conversion and RxJava 2 call adapters. setToken must run before getHttpClient,
 * because the interceptor receives the provider reference at build time and a later setToken does
 * not reach clients already built. Each getHttpClient call builds a fresh OkHttpClient and
 * overwrites the stored one.
 */
package cn.galravan.xinyu.common.service;

import android.content.Context;

import cn.galravan.xinyu.common.intercaptor.OAuthInterceptor;
import cn.galravan.xinyu.common.provider.OkHttpClientProvider;
import cn.galravan.xinyu.common.provider.ParamsProvider;
import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.common.service.progress.ProgressListener;

import com.github.pwittchen.prefser.library.rx2.Prefser;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class RetrofitClient implements HttpClient<Retrofit> {
    private OkHttpClient okHttpClient;
    private Context context;
    private Prefser prefser;
    private ParamsProvider paramsProvider;
    private ProgressListener progressListener;

    /**
     * Delegates with a null listener, so createOkHttpClient would pick the plain client.
     */
    public RetrofitClient(Context context, Prefser prefser) {
        this(context, prefser, null);
    }

    public RetrofitClient(Context context, Prefser prefser, ProgressListener progressListener) {
        this.context = context;
        this.prefser = prefser;
        this.progressListener = progressListener;
    }

    @Override
    public Retrofit getHttpClient(String baseUrl) {

        // Wrapping the builder with RetrofitUrlManager lets that library rewrite request URLs on
        // clients built from it.
        OkHttpClient.Builder builder =
                RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder());
        builder.addInterceptor(new OAuthInterceptor(paramsProvider));
        okHttpClient = builder.build();


        // Gson parses response bodies, and RxJava2CallAdapterFactory lets service methods return
        // RxJava 2 types.
        return new Retrofit.Builder()
                .baseUrl("http://server.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    /**
     * Picks OkHttpClientProvider's progress-reporting client when a listener was given, otherwise
     * its plain client; both receive the current paramsProvider.
     */
    private void createOkHttpClient() {
        if (null != progressListener) {
            okHttpClient = OkHttpClientProvider.getProgressInstance(context,paramsProvider, progressListener);
        } else {
            okHttpClient = OkHttpClientProvider.getInstance(context,paramsProvider);
        }
    }

    /**
     * Only stores the provider; it takes effect on the next getHttpClient call.
     */
    @Override
    public void setToken(ParamsProvider paramsProvider) {
        this.paramsProvider = paramsProvider;
    }
}
