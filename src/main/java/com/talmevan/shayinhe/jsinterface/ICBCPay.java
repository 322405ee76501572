/*
 * JavaScript bridge that starts WeChat, Alipay and ICBC e-pay payments from the web page. Each
 * call points the SDK's global host at the b2c address, records the order id on MainActivity,
 * parses the page's JSON into a bean, copies its five signed fields into an SDK request and
 * launches the SDK. No result goes back to JavaScript here; results arrive through the SDK
 * callbacks, and an exception from the launch is only logged.
 */
package com.talmevan.shayinhe.jsinterface;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.alipay.sdk.app.EnvUtils;
import com.allen.library.utils.GsonUtil;
import com.icbc.paysdk.AliPayAPI;
import com.icbc.paysdk.ICBCAPI;
import com.icbc.paysdk.WXPayAPI;
import com.icbc.paysdk.constants.Constants;
import com.icbc.paysdk.model.PayReq;
import com.icbc.paysdk.model.ThirdPayReq;
import com.talmevan.shayinhe.activity.MainActivity;
import com.talmevan.shayinhe.bean.AliPayBean;
import com.talmevan.shayinhe.bean.WxPayBean;
import com.talmevan.shayinhe.common.Constant;

public class ICBCPay {
    public final static String TAG = "ICBCPay";

    /**
     * Receives the order id on every payment call and is also the context the SDK launches from.
     */
    private MainActivity activity;

    public ICBCPay(MainActivity activity) {
        this.activity = activity;

    }

    /**
     * 微信支付
     */
    @JavascriptInterface
    public void wxPay(String orderId, String payJson) {
        // The SDK reads this static, so it must be set before the request is sent; it stays set
        // for every later SDK call in the process.
        Constants.PAY_LIST_IP = Constant.PAY_LIST_IP_b2c;
        // Written from WebView's JavaScript bridge thread, not the UI thread, because WebView runs
        // interface methods on its own background thread.
        activity.orderNum = orderId;
        Log.e("payJson2--", payJson);
        WxPayBean wxPayBean = GsonUtil.GsonToBean(payJson, WxPayBean.class);
        // Fields are copied as parsed without any checks, so a field missing from the JSON leaves
        // that request field null.
        ThirdPayReq wxreq = new ThirdPayReq();
        wxreq.setInterfaceName(wxPayBean.getInterfaceName());
        wxreq.setInterfaceVersion(wxPayBean.getInterfaceVersion());
        wxreq.setTranData(wxPayBean.getTranData());
        wxreq.setMerSignMsg(wxPayBean.getMerSignMsg());
        wxreq.setMerCert(wxPayBean.getMerCert());
        wxreq.setClientType("23");
        try {
            WXPayAPI.getInstance().doWXPay(activity, wxreq);
        } catch (Exception e) {
            Log.e(TAG, "微信支付付款发生异常：" + e.getMessage(), e);
        }
    }

    /**
     * 支付宝支付
     */
    @JavascriptInterface
    public void aliPay(String orderId, String payJson) {
        Constants.PAY_LIST_IP = Constant.PAY_LIST_IP_b2c;
        // Switches the Alipay SDK environment to sandbox before every Alipay call.
        EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX);
        activity.orderNum = orderId;
        Log.e("payJson2--", payJson);
        AliPayBean aliPayBean = GsonUtil.GsonToBean(payJson, AliPayBean.class);
        ThirdPayReq alireq = new ThirdPayReq();
        alireq.setInterfaceName(aliPayBean.getInterfaceName());
        alireq.setInterfaceVersion(aliPayBean.getInterfaceVersion());
        alireq.setTranData(aliPayBean.getTranData());
        alireq.setMerSignMsg(aliPayBean.getMerSignMsg());
        alireq.setMerCert(aliPayBean.getMerCert());
        alireq.setClientType("24");
        try {
            AliPayAPI.getInstance().doAliPay(activity, alireq);
        } catch (Exception e) {
            Log.e(TAG, "支付宝支付付款发生异常：" + e.getMessage(), e);
        }
    }

    /**
     * 工银e支付
     */
    @JavascriptInterface
    public void ePay(String orderId, String payJson) {
        Constants.PAY_LIST_IP = Constant.PAY_LIST_IP_b2c;
        activity.orderNum = orderId;
        Log.e("payJson2--", payJson);
        // E-pay reuses the WeChat bean because it needs the same five fields; unlike ThirdPayReq,
        // this PayReq is given no client type.
        WxPayBean ePayBean = GsonUtil.GsonToBean(payJson, WxPayBean.class);
        PayReq req = new PayReq();
        req.setInterfaceName(ePayBean.getInterfaceName());
        req.setInterfaceVersion(ePayBean.getInterfaceVersion());
        req.setTranData(ePayBean.getTranData());
        req.setMerSignMsg(ePayBean.getMerSignMsg());
        req.setMerCert(ePayBean.getMerCert());
        try {
            ICBCAPI.getInstance().sendReq(activity, req);
        } catch (Exception e) {
            Log.e(TAG, "工银e支付付款发生异常：" + e.getMessage(), e);
        }
    }

}
