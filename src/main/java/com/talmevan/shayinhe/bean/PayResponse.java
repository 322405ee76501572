/*
 * EventBus event that carries one payment result to MainActivity, tagged with its PayMethod. Each
 * single-argument payload constructor picks the method from the argument's type and fills only the
 * matching payload field, so the other two stay null. The three-argument constructor records an
 * error flag and type with no payload.
 */
package com.talmevan.shayinhe.bean;

import com.icbc.paysdk.model.PayResp;
import com.talmevan.shayinhe.model.PayMethod;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class PayResponse {

    public PayResponse(PayResp ePayResponse) {
        this.payMethod = PayMethod.EPay;
        this.ePayResponse = ePayResponse;
    }

    public PayResponse(BaseResp wxPayResponse) {
        this.payMethod = PayMethod.WxPay;
        this.wxPayResponse = wxPayResponse;
    }

    /**
     * A bare null argument cannot choose among the PayResp, BaseResp, String and PayMethod
     * overloads, so PayResponse(null) does not compile; it needs a cast.
     */
    public PayResponse(String aliPayResultCode) {
        this.payMethod = PayMethod.AliPay;
        this.aliPayResultCode = aliPayResultCode;
    }

    /**
     * Sets only the method, so every payload getter returns null.
     */
    public PayResponse(PayMethod payMethod) {
        this.payMethod = payMethod;
    }

    /**
     * Leaves payMethod null, so a caller must call setPayMethod before posting it.
     */
    public PayResponse() {
    }

    public PayResponse(PayMethod payMethod, Boolean hasError, String errorType) {
        this.payMethod = payMethod;
        this.hasError = hasError;
        this.errorType = errorType;
    }

    /**
     * Field initializers run before any constructor body, so hasError starts false and the
     * three-argument constructor then overwrites it.
     */
    private PayMethod payMethod;
    /**
     * Boxed type: a null passed to the three-argument constructor makes getHasError return null,
     * and unboxing that result throws.
     */
    private Boolean hasError = false;
    private String errorType ;
    private String aliPayResultCode ;
    private BaseResp wxPayResponse ;
    private PayResp ePayResponse ;

    public PayMethod getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(PayMethod payMethod) {
        this.payMethod = payMethod;
    }

    public Boolean getHasError() {
        return hasError;
    }

    public void setHasError(Boolean hasError) {
        this.hasError = hasError;
    }

    public String getErrorType() {
        return errorType;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public String getAliPayResultCode() {
        return aliPayResultCode;
    }

    public void setAliPayResultCode(String aliPayResultCode) {
        this.aliPayResultCode = aliPayResultCode;
    }

    public BaseResp getWxPayResponse() {
        return wxPayResponse;
    }

    public void setWxPayResponse(BaseResp wxPayResponse) {
        this.wxPayResponse = wxPayResponse;
    }

    public PayResp getePayResponse() {
        return ePayResponse;
    }

    public void setePayResponse(PayResp ePayResponse) {
        this.ePayResponse = ePayResponse;
    }
}
