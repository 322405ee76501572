/*
 * Shows a toast for the page. Any positive duration gives a long toast and zero or a negative
 * value gives a short one, so 1 gives LENGTH_LONG and 0 gives LENGTH_SHORT.
 */
package com.talmevan.shayinhe.jsinterface;

import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.talmevan.shayinhe.MyApplication;

public class MsgDlg {
    @JavascriptInterface
    public void Toast(String msg, int duration) {
        int length = duration > 0 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        Log.d("MsgDlg", "msg: " + msg + " , duration: " + length);
        Toast.makeText(MyApplication.getContext(), msg, length).show();
    }
}
