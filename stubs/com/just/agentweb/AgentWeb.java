package com.just.agentweb;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Stand-in for the AgentWeb library (not served by any registry here): a plain android.webkit.WebView
 * in the given parent, without progress indicator. Its builder, settings, JavaScript objects,
 * JavaScript calls and URL loader all answer through this one class.
 */
public class AgentWeb {
    private final WebView webView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static AgentWeb with(Activity activity) {
        return new AgentWeb(new WebView(activity));
    }

    public AgentWeb setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
        parent.addView(webView, layoutParams);
        return this;
    }

    public AgentWeb useDefaultIndicator() {
        return this;
    }

    /**
     * Real AgentWeb turns JavaScript on in its default web settings when it builds the view, but
     * this stub keeps the plain WebView default of JavaScript off until a caller enables it
     * through getWebSettings.
     */
    public AgentWeb createAgentWeb() {
        return this;
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        loadUrl(url);
        return this;
    }

    public AgentWeb getAgentWebSettings() {
        return this;
    }

    public WebSettings getWebSettings() {
        return webView.getSettings();
    }

    public AgentWeb getJsInterfaceHolder() {
        return this;
    }

    public AgentWeb addJavaObject(String name, Object object) {
        webView.addJavascriptInterface(object, name);
        return this;
    }

    public AgentWeb getJsAccessEntrace() {
        return this;
    }

    /** Runs function('arg1','arg2',...) in the page, on the main thread. */
    public void quickCallJs(String function, String... args) {
        StringBuilder js = new StringBuilder(function).append('(');
        for (int i = 0; i < args.length; i++) {
            js.append(i == 0 ? "'" : ",'").append(args[i]).append('\'');
        }
        String script = js.append(')').toString();
        onMainThread(() -> webView.evaluateJavascript(script, null));
    }

    public AgentWeb getUrlLoader() {
        return this;
    }

    public void loadUrl(String url) {
        onMainThread(() -> webView.loadUrl(url));
    }

    private void onMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
