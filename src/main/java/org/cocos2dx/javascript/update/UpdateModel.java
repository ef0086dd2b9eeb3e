/*
 * Fetches update info on an io thread, then moves to the main thread to show a dialog or a toast.
 * Only a strictly higher versionCode counts as newer. A refused answer or missing data is treated
 * as up to date, and an error is only logged.
 */
package org.cocos2dx.javascript.update;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.lanrorex.basebiz.utils.ToastUtil;
import com.lanrorex.game.BuildConfig;
import com.lanrorex.game.R;

import org.cocos2dx.javascript.AppActivity;

import cn.torsavex.manage.api.HabityApi;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Asks the server for a newer version of the app. */
public class UpdateModel {

    /**
     * Shows a newer version with a button that downloads it; with none, and when
     * toastWhenNewest, says that this is the newest version.
     */
    public void checkUpdateAuto(boolean toastWhenNewest) {
        // Schedulers.from wraps the main Handler's post as an Executor, so the result is handled
        // on the main thread, which the toast and the dialog need.
        HabityApi.getUpdate().subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post))
                .subscribe(response -> {
                    UpdateBean update = response.getData();
                    // With VERSION_CODE 10, an answer of 11 opens the dialog, while 10 or a
                    // non-zero code falls to the toast branch.
                    if (response.isSucceed() && update != null && update.getVersionCode() > BuildConfig.VERSION_CODE) {
                        showUpdate(update);
                    } else if (toastWhenNewest) {
                        ToastUtil.toastShortMessage(Utils.getApp().getString(R.string.newest_version));
                    }
                }, error -> LogUtils.dTag("UpdateModel", "update check failed: " + error));
    }

    private void showUpdate(UpdateBean update) {
        AppActivity activity = AppActivity.sInstance;
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.new_version, update.getVersionName()))
                .setPositiveButton(R.string.download, (dialog, which) -> activity.startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(update.getDownloadUrl()))))
                .show();
    }
}
