package com.icbc.paysdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.icbc.paysdk.constants.Constants;
import com.icbc.paysdk.model.PayReq;
import com.icbc.paysdk.model.PayResp;
import com.icbc.paysdk.model.ReqErr;

/**
 * Stand-in for ICBC's pay SDK (no registry serves it): nothing is paid. sendReq answers at once with an
 * error answer to the app's activity with the action PAY_RESULT; only an answer with "tranCode" is paid.
 */
public class ICBCAPI {
    public static final String PAY_RESULT = "com.icbc.paysdk.PAY_RESULT";
    private static final ICBCAPI INSTANCE = new ICBCAPI();

    public static ICBCAPI getInstance() {
        return INSTANCE;
    }

    public void sendReq(Activity activity, PayReq req) {
        Log.i("ICBCAPI", Constants.PAY_LIST_IP + " " + req);
        activity.startActivity(new Intent(PAY_RESULT)
                .setPackage(activity.getPackageName())
                .putExtra("errorType", "unpaid: no ICBC e-pay on this device"));
    }

    public void handleIntent(Intent intent, IPayEventHandler handler) {
        if (intent.hasExtra("tranCode")) {
            handler.onResp(new PayResp(intent.getStringExtra("tranCode"),
                    intent.getStringExtra("tranMsg"), intent.getStringExtra("orderNo")));
        } else {
            handler.onErr(new ReqErr(intent.getStringExtra("errorType")));
        }
    }
}
