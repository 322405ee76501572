/*
 * Application subclass that, on start, publishes itself and its application context through static
 * fields, builds one OkHttp client and hands it with the base URL to RxHttpUtils, and registers a
 * Logger adapter. Code elsewhere reaches these through me() and getContext(), which return null
 * until onCreate has run.
 */
package com.talmevan.shayinhe;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.allen.library.RxHttpUtils;
import com.allen.library.config.OkHttpConfig;
import com.allen.library.cookie.store.SPCookieStore;
import com.allen.library.interceptor.TokenInterceptor;
import com.allen.library.utils.LoggerUtil;
import com.allen.library.utils.NetUrl;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import okhttp3.OkHttpClient;

public class MyApplication extends Application {

    private static MyApplication APP;

    /**
     * The cast is unchecked, so a wrong T is not caught here; the ClassCastException surfaces at
     * the caller's assignment.
     */
    @SuppressWarnings("unchecked")
    public static <T extends MyApplication> T me() {
        return (T) APP;
    }

    /**
     * Holds the application context rather than an activity, so keeping it in a static field lives
     * exactly as long as the process; the lint suppression covers that.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Both statics are assigned before initRxHttp so anything running during setup already
        // sees them.
        APP = this;
        context = getApplicationContext();
        LoggerUtil.isDebug(true);
         /*RxHttpUtils的配置*/
        initRxHttp();

        /*日志的配置*/
        Logger.addLogAdapter(new AndroidLogAdapter() {
            // Always returning false makes Logger drop every message through this adapter, at any
            // priority or tag.
            @Override
            public boolean isLoggable(int priority, String tag) {
                return false;
            }
        });
    }

    private void initRxHttp() {
        // Every request made through RxHttpUtils shares this one client: its cache, cookies kept
        // by SPCookieStore, the TokenInterceptor and timeouts of 10 each.
        OkHttpClient okHttpClient = new OkHttpConfig.Builder(this)
                .setCache(true)
                .setCookieType(new SPCookieStore(this))
                .setAddInterceptor(new TokenInterceptor())
                .setSslSocketFactory()
                .setReadTimeout(10)
                .setWriteTimeout(10)
                .setConnectTimeout(10)
                .setDebug(true)
                .build();

        RxHttpUtils.getInstance().init(this).config()
                .setBaseUrl(NetUrl.baseUrl)
                .setOkClient(okHttpClient);
    }


    public static Context getContext() {
        return context;
    }
}
