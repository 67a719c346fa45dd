/*
 * Builds Retrofit services from two subclass hooks. getService adds the interceptors from
 * getIntercepter to a fresh OkHttp client in list order, binds it to getBaseUrl and adds RxJava2
 * call adapters. Each call builds a new client and Retrofit instance.
 */
package com.app.shell.main.net;

import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public abstract class NetworkApi {

    public abstract String getBaseUrl();

    public abstract List<Interceptor> getIntercepter();

    public <T> T getService(Class<T> service) {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        for (Interceptor interceptor : getIntercepter()) {
            client.addInterceptor(interceptor);
        }
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(client.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }
}
