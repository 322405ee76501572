package com.talmevan.shayinhe;

import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.talmevan.shayinhe.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** Starts the launcher activity; background work runs at once on the calling thread. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;
    protected WebView webView;

    @Before
    public void start() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        webView = (WebView) ((ViewGroup) activity.findViewById(R.id.contain)).getChildAt(0);
    }

    @After
    public void stop() {
        controller.destroy();
        RxJavaPlugins.reset();
    }

    protected <T> T js(String name) {
        return (T) shadowOf(webView).getJavascriptInterface(name);
    }

    protected String lastJs() {
        return shadowOf(webView).getLastEvaluatedJavascript();
    }
}
