/*
 * Activity the ICBC pay SDK returns to after a payment. It passes the incoming intent to the SDK,
 * which calls back onErr or onResp. Each outcome is posted on the EventBus as a PayResponse, and
 * then the activity finishes itself. If no SDK instance exists at creation there is nothing to
 * handle, so the activity closes at once.
 */
package com.talmevan.shayinhe.icbcPay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.allen.library.utils.GsonUtil;
import com.icbc.paysdk.ICBCAPI;
import com.icbc.paysdk.IPayEventHandler;
import com.icbc.paysdk.model.PayResp;
import com.icbc.paysdk.model.ReqErr;
import com.talmevan.shayinhe.bean.PayResponse;
import com.talmevan.shayinhe.model.PayMethod;

import org.greenrobot.eventbus.EventBus;

public class PayResultHandler extends Activity implements IPayEventHandler {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ICBCAPI.getInstance() != null)
            ICBCAPI.getInstance().handleIntent(getIntent(), this);
        else
            finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent calls see it rather than the intent the
        // activity was started with.
        setIntent(intent);
        if (ICBCAPI.getInstance() != null)
            ICBCAPI.getInstance().handleIntent(intent, this);
    }

    @Override
    public void onErr(ReqErr reqErr) {
        String msg = reqErr.getErrorType();
        Log.i("e支付失败：", msg);
        // Errors are reported as an e-pay PayResponse that carries the SDK's error type text.
        EventBus.getDefault().post(new PayResponse(PayMethod.EPay, true, msg));
        finish();
    }

    @Override
    public void onResp(PayResp resp) {
        Log.i("ePayResult: ", GsonUtil.GsonString(resp));
        EventBus.getDefault().post(new PayResponse(resp));
        finish();
    }

}
