/*
 * Activity that hosts a web page in the AgentWeb view from BaseAgentWebActivity and bridges it to
 * native features. onCreate sets up the pay SDK, requests location permission, starts a location
 * fetch, runs the version check and exposes JsLocation, ICBCPay and MsgDlg to the page's
 * JavaScript. Results come back asynchronously as EventBus events into allEvent, which turns each
 * kind into a JavaScript callback or a page load. When the user accepts an update, UpdateDialog
 * calls downloadOk to start the APK download with a progress dialog.
 */
package com.talmevan.shayinhe.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;

import com.allen.library.utils.GsonUtil;
import com.allen.library.utils.LoggerUtil;
import com.allen.library.utils.ToastUtils;
import com.icbc.paysdk.WXPayAPI;
import com.talmevan.shayinhe.R;
import com.talmevan.shayinhe.base.BaseAgentWebActivity;
import com.talmevan.shayinhe.bean.LocationBean;
import com.talmevan.shayinhe.bean.PayResponse;
import com.talmevan.shayinhe.bean.PaySuccess;
import com.talmevan.shayinhe.common.Constant;
import com.talmevan.shayinhe.dialog.ProgressDialog;
import com.talmevan.shayinhe.dialog.UpdateDialog;
import com.talmevan.shayinhe.jsinterface.ICBCPay;
import com.talmevan.shayinhe.jsinterface.JsLocation;
import com.talmevan.shayinhe.jsinterface.MsgDlg;
import com.talmevan.shayinhe.jsinterface.response.LocationResponse;
import com.talmevan.shayinhe.jsinterface.response.SwipeTouchResponse;
import com.talmevan.shayinhe.util.FetcLocationUtil;
import com.talmevan.shayinhe.util.RxBarTool;

import org.greenrobot.eventbus.Subscribe;

/**
 * webView JSBridge
 */
public class MainActivity extends BaseAgentWebActivity implements UpdateDialog.IDownload {

    public static final String TAG = "MainActivity";

    /**
     * Both dialogs are created in initDialog and must exist before checkVersion and downloadOk use
     * them.
     */
    private ProgressDialog progressDialog ;
    private UpdateDialog updateDialog ;

    /**
     * Read by every payment branch of allEvent and by the success URL; nothing in this class
     * assigns it.
     */
    public  String orderNum;
    private LocationBean locationBean ;
    private Location location ;
    private String params ;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // 微信支付初始化
        WXPayAPI.init(getApplicationContext(), Constant.WX_APP_ID);


        //沉浸式状态栏
        RxBarTool.setStatusBarColor(this, R.color.colorPrimaryDark);
        //初始化定位
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            // The request is asynchronous: execution continues at once, and the answer arrives in
            // onRequestPermissionsResult under Constant.REQ_PERM_LOCATION.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION},
                    Constant.REQ_PERM_LOCATION);
        }
        // The fetch may run before permission is answered; any exception is printed so onCreate
        // still finishes.
        try {
            FetcLocationUtil.getInstance(this).getLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }

        //初始化dialog
        initDialog();
        // checkVersion is inherited and receives updateDialog, so it must follow initDialog.
        checkVersion(updateDialog);
        //需要前提。否则 :@JavascriptInterface 注解 不起作用
        mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
        //注册一个js接口,让JS主动调用 android 里面的方法。
        mAgentWeb.getJsInterfaceHolder()
                .addJavaObject("JsLocation", new JsLocation(this))
                .addJavaObject("ICBCPay", new ICBCPay(this))
                .addJavaObject("MsgDlg",new MsgDlg());
    }
    /**
     * Registering this activity as the dialog's IDownload is what routes the user's download
     * choice to downloadOk.
     */
    private void initDialog() {
        updateDialog = new UpdateDialog(this);
        updateDialog.setiDownload(this);
        progressDialog = new ProgressDialog(this);
    }

    /**
     * The base class loads this address as the web view's start page.
     */
    @Nullable
    @Override
    protected String getUrl() {
        return Constant.LOAD_URL;
    }

    @NonNull
    @Override
    protected ViewGroup getAgentWebParent() {
        return findViewById(R.id.contain);
    }

    /**
     * Only grantResults[0] is checked, which for the location request is the fine-location result;
     * the length guard covers an empty array from an interrupted request. A grant needs no action
     * here, and only a denial shows a long toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case Constant.REQ_PERM_CAMERA:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    Toast.makeText(this, "请至权限中心打开本应用的相机访问权限", Toast.LENGTH_LONG).show();

                }
                break;
            case Constant.REQ_PERM_READ_WRITE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    Toast.makeText(this, "请至权限中心打开本应用的读写权限", Toast.LENGTH_LONG).show();

                }
                break;
            case Constant.REQ_PERM_LOCATION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    Toast.makeText(this, "请至权限中心打开本应用的定位权限", Toast.LENGTH_LONG).show();

                }
                break;
            default:
                break;
        }
    }

    /**
     * 接收由 EventBus 传递过来的所有 EventBus 参数
     */
    @Subscribe
    public void allEvent(Object o){
        // Dispatches on the event's runtime type; the first matching branch wins and any other
        // type is ignored.
        if(o instanceof Location){
            LoggerUtil.e(MainActivity.class, GsonUtil.GsonString(o));
        }
        else if (o instanceof PaySuccess){
            // "0".equals(...) also handles a null type without throwing; null or any value other
            // than "0" takes the second toast.
            if ("0".equals(((PaySuccess) o).getType())) {
                ToastUtils.showToast("支付宝支付成功");
            } else {
                ToastUtils.showToast("微信支付成功");
            }
            // Plain concatenation: with orderNum "A1" the loaded URL is Constant.ORDER_SUCCESS
            // followed directly by A1.
            mAgentWeb.getUrlLoader().loadUrl(Constant.ORDER_SUCCESS+orderNum);
        }
        else if (o instanceof LocationResponse) {
            LocationResponse locationResponse = (LocationResponse) o;

            Log.d(TAG, "allEvent - LocationRespose: " + "方法ID：" + locationResponse.getMethodId() +
                    " 纬度：" + locationResponse.getLatitude() + " 经度：" + locationResponse.getLongitude());

            // Calls the page's jsLocationCallback with the method ID first and the whole response,
            // serialized by GsonUtil, second.
            mAgentWeb.getJsAccessEntrace().quickCallJs("jsLocationCallback",
                    locationResponse.getMethodId(),
                    GsonUtil.GsonString(locationResponse));
        } else if (o instanceof PayResponse) {
            PayResponse payResponse = (PayResponse) o;
            // Only the method-specific payload is serialized, so hasError and errorType never
            // reach the page. A PayResponse whose payMethod is null makes this switch throw
            // NullPointerException instead of reaching default.
            switch (payResponse.getPayMethod()) {
                case EPay:
                    Log.d("orderNum",orderNum);
                    // Each pay callback gets orderNum as its first argument and the SDK result as
                    // JSON as its second.
                    mAgentWeb.getJsAccessEntrace().quickCallJs("ePayCallBack", orderNum,
                            GsonUtil.GsonString(payResponse.getePayResponse()));
                    break;
                case WxPay:
                    mAgentWeb.getJsAccessEntrace().quickCallJs("wxPayCallBack", orderNum,
                            GsonUtil.GsonString(payResponse.getWxPayResponse()));
                    break;
                case AliPay:
                    mAgentWeb.getJsAccessEntrace().quickCallJs("aliPayCallBack", orderNum,
                            GsonUtil.GsonString(payResponse.getAliPayResultCode()));
                    break;
                    default:
                        Log.i("EventBus: ","未知支付方式");
                        break;
            }
        }
        else if(o instanceof SwipeTouchResponse) {
            SwipeTouchResponse swipeTouchResponse = (SwipeTouchResponse) o;

            Log.d(TAG, "allEvent - SwipeTouchResponse: " + "SwipeTouch：" + swipeTouchResponse.getSwipeTouch());

            // Unlike the location callback, this passes the serialized response as its single
            // argument with no method ID.
            mAgentWeb.getJsAccessEntrace().quickCallJs("jsSwipeTouchCallback", GsonUtil.GsonString(swipeTouchResponse));
        }
    }


    /**
     * Called through UpdateDialog.IDownload. The isShowing checks keep repeated calls from
     * dismissing or showing a dialog twice. handleUpdate and the appDownloadUrl and apkPath fields
     * come from the base class, which drives progressDialog during the download.
     */
    @Override
    public void downloadOk() {
        if (updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        handleUpdate(appDownloadUrl, apkPath, progressDialog);
    }


}
