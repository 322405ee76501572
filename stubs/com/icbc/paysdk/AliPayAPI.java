package com.icbc.paysdk;

import android.app.Activity;
import android.util.Log;

import com.icbc.paysdk.model.ThirdPayReq;

/** Stand-in for ICBC's pay SDK, Alipay: no Alipay app is here, so the request is logged and nothing is paid. */
public class AliPayAPI {
    private static final AliPayAPI INSTANCE = new AliPayAPI();

    public static AliPayAPI getInstance() {
        return INSTANCE;
    }

    public void doAliPay(Activity activity, ThirdPayReq req) {
        Log.i("AliPayAPI", req.toString());
    }
}
