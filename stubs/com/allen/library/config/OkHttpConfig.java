package com.allen.library.config;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Stand-in for the RxHttpUtils library's OkHttp set-up: each setter goes to an OkHttpClient.Builder.
 */
public class OkHttpConfig {

    public static class Builder {
        private final Context context;
        private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCache(boolean cache) {
            if (cache) {
                builder.cache(new Cache(new File(context.getCacheDir(), "http"), 10 * 1024 * 1024));
            }
            return this;
        }

        public Builder setCookieType(CookieJar cookieJar) {
            builder.cookieJar(cookieJar);
            return this;
        }

        public Builder setAddInterceptor(Interceptor interceptor) {
            builder.addInterceptor(interceptor);
            return this;
        }

        /** OkHttp's own default is the platform's SSL socket factory: nothing to change. */
        public Builder setSslSocketFactory() {
            return this;
        }

        public Builder setReadTimeout(long seconds) {
            builder.readTimeout(seconds, TimeUnit.SECONDS);
            return this;
        }

        public Builder setWriteTimeout(long seconds) {
            builder.writeTimeout(seconds, TimeUnit.SECONDS);
            return this;
        }

        public Builder setConnectTimeout(long seconds) {
            builder.connectTimeout(seconds, TimeUnit.SECONDS);
            return this;
        }

        public Builder setDebug(boolean debug) {
            if (debug) {
                builder.addInterceptor(chain -> {
                    Log.d("RxHttpUtils", chain.request().toString());
                    return chain.proceed(chain.request());
                });
            }
            return this;
        }

        public OkHttpClient build() {
            return builder.build();
        }
    }
}
