/*
 * Holds the app-wide constants: the web page addresses the shell loads, activity and permission
 * request codes, the shared preferences file name, and the payment host addresses that the payment
 * bridge hands to the pay SDK.
 */
package com.talmevan.shayinhe.common;

public class Constant {
    public static final String UP_ID="callback_id";
    public static final String DOMAIN="up_load_img_file"; //图片截取路径
    public static final String LOAD_URL="https://203.0.113.10:8080/fetc-app-client/";//加载页面的路径
    /**
     * Only a prefix: the order id is appended after the trailing equals sign, so order 42 gives
     * this prefix followed by 42.
     */
    public static final String ORDER_SUCCESS="https://203.0.113.10:8080/fetc-app-client/payment/result/?orderId=";//支付成功之后加载的界面
    public static final int REQUEST_CODE=1;
    /**
     * Custom result code, unrelated to Activity.RESULT_OK (-1); the sender and the receiver of a
     * result must both use this constant.
     */
    public static final int RESULT_OK=0xa1;

    /**
     * The permission request codes must stay distinct so that a permission result callback can
     * tell which request it answers.
     */
    public static final int REQ_PERM_CAMERA = 0xb1;
    public static final int REQ_PERM_READ_WRITE=0xb2;
    public static final int REQ_PERM_LOCATION=0xb3;
    public static final String  SHARED_PREFERENCE_NAME="sp_mallwxpay";


    /**
     * 调用照相机返回图片文件
     */
    public final static int OPEN_CAMERA_CODE = 10;

    /**
     * 调用相册返回图片文件
     */
    public final static int OPEN_GALLERY_CODE = 11;

    /**
     * 调用截图
     */
    public final static int CROP_SMALL_PICTURE = 12;

    public static final String PAY_LIST_IP_b2c1="https://b2c1.dccnet.com.cn";
    public static final String PAY_LIST_IP_b2c2="https://b2c2.dccnet.com.cn";
    public static final String PAY_LIST_IP_b2c3="https://b2c3.dccnet.com.cn";
    public static final String PAY_LIST_IP_b2c4="https://b2c4.dccnet.com.cn";
    /**
     * ICBCPay copies this host into the SDK's global Constants.PAY_LIST_IP before every payment
     * call.
     */
    public static final String PAY_LIST_IP_b2c="https://b2c.icbc.com.cn";
    public static final String PAY_LIST_IP_wechat49="https://wechat49b2c.dccnet.com.cn";
    public static final String PAY_LIST_IP_wechat35="https://wechat35b2c.dccnet.com.cn";
    public static final String PAY_LIST_IP_wechat33="https://wechat33b2c.dccnet.com.cn";


    public static final String  CHECK_NET_WORK="请检查您的网络!";
    public static final String  WX_APP_ID = "YOUR_WX_APP_ID";
}
