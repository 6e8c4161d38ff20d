/*
 * Dagger module for the HTTP stack, built in a chain: a base OkHttpClient with retry and 30-second
 * timeouts, a disk-cached client derived from it, and a Retrofit ApiService bound to the cached
 * client. The cached client needs the Context to find the cache directory. Retrofit parses JSON
 * with Gson and returns RxJava call types.
 */
package com.jalratix.moments.module;

import android.content.Context;

import com.jalratix.moments.app.Constant;
import com.jalratix.moments.networking.ApiService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class NetworkModule {

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient() {

        // Connect, write and read each time out after 30 seconds; retryOnConnectionFailure lets
        // OkHttp retry a request after certain connection failures.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS);

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        builder.addInterceptor(logging);

        return builder.build();
    }

    @Singleton
    @Named("Cached")
    @Provides
    OkHttpClient provideCachedOkHttpClient(Context context, OkHttpClient okHttpClient) {
        // newBuilder keeps the base client's timeouts and interceptors; the cache holds 10 * 1024
        // * 1024 = 10,485,760 bytes in the app cache directory.
        return okHttpClient
                .newBuilder()
                .cache(new Cache(context.getCacheDir(), 10 * 1024 * 1024))
                .addNetworkInterceptor(chain -> {
                    final Request request = chain.request();
                    // maxAgeSeconds is -1 when the request sets no max-age. A request sent with
                    // max-age=60 gets a response rewritten to carry max-age=60, so the cache may
                    // keep it 60 seconds; with no or zero max-age the response passes through
                    // unchanged.
                    int maxAge = request.cacheControl().maxAgeSeconds();
                    if (maxAge > 0) {
                        final Response response = chain.proceed(request);
                        return response.newBuilder()
                                .header("Cache-Control", String.format("max-age=%d", maxAge))
                                .build();
                    } else {
                        return chain.proceed(request);
                    }
                })
                .build();
    }

    @Provides
    @Singleton
    ApiService provideApiService(@Named("Cached") OkHttpClient client) {
        // Uses the cached client, so the max-age rewriting applies to every API call; the
        // registered adapter hands JSONObject values to a separate Gson instance for
        // deserialization.
        return new Retrofit.Builder()
                .baseUrl(Constant.API_SERVER_PATH)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                                .registerTypeAdapter(JSONObject.class, (JsonDeserializer<JSONObject>)
                                        (element, type, context) -> new Gson().fromJson(element, type))
                                .create()
                ))
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
