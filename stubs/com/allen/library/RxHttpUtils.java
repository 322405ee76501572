package com.allen.library;

import android.app.Application;
import android.content.Context;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Stand-in for the RxHttpUtils library (not served by any registry here):
 * holds the base URL and the OkHttp client, and makes Retrofit services on them.
 */
public class RxHttpUtils {
    private static final RxHttpUtils INSTANCE = new RxHttpUtils();
    private static Application context;
    private String baseUrl;
    private OkHttpClient okClient;

    public static RxHttpUtils getInstance() {
        return INSTANCE;
    }

    public static Context getContext() {
        return context;
    }

    public RxHttpUtils init(Application app) {
        context = app;
        return this;
    }

    public RxHttpUtils config() {
        return this;
    }

    public RxHttpUtils setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public RxHttpUtils setOkClient(OkHttpClient okClient) {
        this.okClient = okClient;
        return this;
    }

    public static <T> T createApi(Class<T> cls) {
        return new Retrofit.Builder()
                .baseUrl(INSTANCE.baseUrl)
                .client(INSTANCE.okClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(cls);
    }
}
