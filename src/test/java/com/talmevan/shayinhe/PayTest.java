package com.talmevan.shayinhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alipay.sdk.app.EnvUtils;
import com.icbc.paysdk.constants.Constants;
import com.talmevan.shayinhe.bean.PayResponse;
import com.talmevan.shayinhe.bean.PaySuccess;
import com.talmevan.shayinhe.common.Constant;
import com.talmevan.shayinhe.icbcPay.PayResultHandler;
import com.talmevan.shayinhe.jsinterface.ICBCPay;
import com.talmevan.shayinhe.jsinterface.response.SwipeTouchResponse;
import com.talmevan.shayinhe.model.PayMethod;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class PayTest extends AppTest {
    private static final String PAY_JSON = "{\"interfaceName\":\"IN\",\"interfaceVersion\":\"1\",\"tranData\":\"TD\",\"merSignMsg\":\"SM\",\"merCert\":\"MC\"}";
    private static final String FIELDS = "interfaceName=IN&interfaceVersion=1&tranData=TD&merSignMsg=SM&merCert=MC";

    private void assertLogged(String tag, String text) {
        assertTrue(ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.endsWith(text)));
    }

    /** The pay SDK's answer, to the activity that the manifest gives it. */
    private Intent ePay(String orderId) {
        this.<ICBCPay>js("ICBCPay").ePay(orderId, PAY_JSON);
        assertEquals(Constant.PAY_LIST_IP_b2c, Constants.PAY_LIST_IP);
        assertLogged("ICBCAPI", FIELDS);
        Intent answer = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayResultHandler.class.getName(), activity.getPackageManager().resolveActivity(answer, 0).activityInfo.name);
        return answer;
    }

    @Test
    public void ePayErrorAnswerReachesThePage() {
        assertTrue(Robolectric.buildActivity(PayResultHandler.class, ePay("A1")).create().get().isFinishing());
        assertEquals("ePayCallBack('A1','null')", lastJs());
    }

    @Test
    public void ePayPaidAnswerReachesThePage() {
        Robolectric.buildActivity(PayResultHandler.class, ePay("A2").putExtra("tranCode", "1")).create();
        assertEquals("ePayCallBack('A2','{\"tranCode\":\"1\"}')", lastJs());
    }

    @Test
    public void wxPayHandsItsRequest() {
        this.<ICBCPay>js("ICBCPay").wxPay("W1", PAY_JSON);
        assertLogged("WXPayAPI", "YOUR_WX_APP_ID " + FIELDS + "&clientType=23");
    }

    @Test
    public void aliPayHandsItsRequestInTheSandbox() {
        this.<ICBCPay>js("ICBCPay").aliPay("Z1", PAY_JSON);
        assertTrue(EnvUtils.isSandBox());
        assertLogged("AliPayAPI", FIELDS + "&clientType=24");
    }

    @Test
    public void payResponsesReachThePageByMethod() {
        activity.orderNum = "B1";
        EventBus.getDefault().post(new PayResponse("9000"));
        assertEquals("aliPayCallBack('B1','\"9000\"')", lastJs());
        EventBus.getDefault().post(new PayResponse(PayMethod.WxPay));
        assertEquals("wxPayCallBack('B1','null')", lastJs());
    }

    @Test
    public void paySuccessToastsAndShowsTheResult() {
        activity.orderNum = "C1";
        EventBus.getDefault().post(new PaySuccess("0"));
        assertEquals("支付宝支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Constant.ORDER_SUCCESS + "C1", shadowOf(webView).getLastLoadedUrl());
        EventBus.getDefault().post(new PaySuccess("1"));
        assertEquals("微信支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void swipeTouchReachesThePage() {
        EventBus.getDefault().post(new SwipeTouchResponse("left"));
        assertEquals("jsSwipeTouchCallback('{\"swipeTouch\":\"left\"}')", lastJs());
    }
}
