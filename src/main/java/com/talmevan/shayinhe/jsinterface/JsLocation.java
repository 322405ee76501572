/*
 * Lets the page ask for the device location. locate reads the current fix from the
 * FetcLocationUtil singleton and posts it on the EventBus together with the page's callback id, so
 * the subscriber can route the answer to the matching JavaScript callback.
 */
package com.talmevan.shayinhe.jsinterface;

import android.webkit.JavascriptInterface;

import com.baidu.location.BDLocation;
import com.talmevan.shayinhe.activity.MainActivity;
import com.talmevan.shayinhe.jsinterface.response.LocationResponse;
import com.talmevan.shayinhe.util.FetcLocationUtil;

import org.greenrobot.eventbus.EventBus;

public class JsLocation {

    private MainActivity activity;

    public JsLocation(MainActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void locate(String callbackID) {
        FetcLocationUtil fetcLocationUtil = FetcLocationUtil.getInstance(activity);
        BDLocation result = fetcLocationUtil.showLocation();
        EventBus.getDefault().post(new LocationResponse(callbackID, result));
    }
}
