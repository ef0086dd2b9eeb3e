/*
 * Shows a short toast through the application context from Utils, so no activity is needed.
 */
package com.lanrorex.basebiz.utils;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class ToastUtil {

    public static void toastShortMessage(String message) {
        Toast.makeText(Utils.getApp(), message, Toast.LENGTH_SHORT).show();
    }
}
