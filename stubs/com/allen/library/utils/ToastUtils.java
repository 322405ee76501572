package com.allen.library.utils;

import android.widget.Toast;

import com.allen.library.RxHttpUtils;

/** Stand-in for the RxHttpUtils library's toast helper: a short toast with the application's context. */
public class ToastUtils {
    public static void showToast(String msg) {
        Toast.makeText(RxHttpUtils.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
