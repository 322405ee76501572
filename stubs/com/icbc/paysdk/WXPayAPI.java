package com.icbc.paysdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.icbc.paysdk.model.ThirdPayReq;

/** Stand-in for ICBC's pay SDK, WeChat Pay: no WeChat app is here, so the request is logged and nothing is paid. */
public class WXPayAPI {
    private static WXPayAPI instance;
    private final String appId;

    private WXPayAPI(String appId) {
        this.appId = appId;
    }

    public static void init(Context context, String appId) {
        instance = new WXPayAPI(appId);
    }

    public static WXPayAPI getInstance() {
        return instance;
    }

    public void doWXPay(Activity activity, ThirdPayReq req) {
        Log.i("WXPayAPI", appId + " " + req);
    }
}
