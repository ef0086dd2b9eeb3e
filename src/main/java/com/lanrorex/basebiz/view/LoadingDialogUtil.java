/*
 * Shows and hides a spinner dialog without a title on the activity held in AppActivity.sInstance;
 * each instance tracks one dialog.
 */
package com.lanrorex.basebiz.view;

import android.app.Dialog;
import android.view.Window;
import android.widget.ProgressBar;

import org.cocos2dx.javascript.AppActivity;

/** A spinner over the current activity. */
public class LoadingDialogUtil {

    private Dialog dialog;

    public static LoadingDialogUtil create() {
        return new LoadingDialogUtil();
    }

    public void showLoadingDialog(boolean cancelable) {
        // Each show makes a new dialog and replaces the field, so dismiss reaches only the latest
        // one.
        dialog = new Dialog(AppActivity.sInstance);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(dialog.getContext()));
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public void dismissLoadingDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
