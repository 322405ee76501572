package com.icbc.paysdk;

import com.icbc.paysdk.model.PayResp;
import com.icbc.paysdk.model.ReqErr;

/** Stand-in for ICBC's pay SDK: who takes a pay answer. */
public interface IPayEventHandler {
    void onResp(PayResp resp);

    void onErr(ReqErr reqErr);
}
