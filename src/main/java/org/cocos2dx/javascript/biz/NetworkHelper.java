/*
 * A static, app-wide watcher of connectivity that holds at most one NetWorkDialog at a time.
 * startNetworkWatch registers the listener and reports right away if the device is already
 * offline. On disconnect the JS side gets "networkDisconnected" and the dialog is shown over
 * AppActivity.sInstance. On connect without a login token, a visitor login runs first, and only a
 * non-null result sends "networkConnected" and closes the dialog. Either dialog button closes it,
 * shows a loading dialog for three seconds, then shows the dialog again if still offline.
 */
package org.cocos2dx.javascript.biz;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.lanrorex.basebiz.account.AccountManager;
import com.lanrorex.basebiz.account.bean.UserInfoData;
import com.lanrorex.basebiz.view.LoadingDialogUtil;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.bridge.Js;

public class NetworkHelper {

    /**
     * The dialog on screen, or null. showNetWorkDialog dismisses the old one before creating a new
     * one, so two never stack.
     */
    private static NetWorkDialog sNetWorkDialog;

    private static NetworkUtils.OnNetworkStatusChangedListener networkStatusChangedListener = new NetworkUtils.OnNetworkStatusChangedListener() {
        @Override
        public void onConnected(NetworkUtils.NetworkType networkType) {
            if (ObjectUtils.isEmpty(AccountManager.getInstance().getLoginToken())) {
                //没有登录成功过，重新登录
                UserModel userModel = new UserModel();
                LiveData<UserInfoData> liveData = userModel.visitLogin();
                // observeForever is used because there is no lifecycle owner here. The observer
                // removes itself on its first value, so it runs once; a null result sends nothing
                // and leaves the dialog up.
                liveData.observeForever(new Observer<UserInfoData>() {
                    @Override
                    public void onChanged(UserInfoData userInfoData) {
                        liveData.removeObserver(this);
                        if (userInfoData != null) {
                            onNetConnected();
                        }
                    }
                });
            } else {
                onNetConnected();
            }
        }

        @Override
        public void onDisconnected() {
            Js.sendSystemEvent("networkDisconnected");
            showNetWorkDialog();
        }
    };

    public static void dismissNetworkDialog() {
        if (sNetWorkDialog != null) {
            sNetWorkDialog.dismiss();
        }
        // Cleared even when already null, so repeated calls do no harm.
        sNetWorkDialog = null;
    }

    private static void onNetConnected() {
        Js.sendSystemEvent("networkConnected");
        dismissNetworkDialog();
    }

    public static void refreshNetwork() {
        dismissNetworkDialog();
        LoadingDialogUtil loadingDialogUtil = LoadingDialogUtil.create();
        loadingDialogUtil.showLoadingDialog(false);
        //伪造一个刷新
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                // When connected, only the loading dialog is hidden; no "networkConnected" event
                // is sent here.
                if (!NetworkUtils.isConnected()) {
                    loadingDialogUtil.dismissLoadingDialog();
                    showNetWorkDialog();
                } else {
                    loadingDialogUtil.dismissLoadingDialog();
                }
            }
        }, 3000L);
    }

    public static void showNetWorkDialog() {
        // Without an activity no dialog is shown, though onDisconnected has already sent the JS
        // event.
        if (AppActivity.sInstance != null) {
            dismissNetworkDialog();
            sNetWorkDialog = new NetWorkDialog(AppActivity.sInstance);
            sNetWorkDialog.setNetWorkDialogListener(new NetWorkDialog.NetWorkDialogListener() {
                @Override
                public void onCloseBtn() {
                    // Close and retry behave the same: both start the three-second recheck.
                    refreshNetwork();
                }

                @Override
                public void onRefresh() {
                    refreshNetwork();
                }
            });
            sNetWorkDialog.show();
        }
    }

    public static void startNetworkWatch() {
        NetworkUtils.registerNetworkStatusChangedListener(networkStatusChangedListener);
        if (!NetworkUtils.isConnected()) {
            // Being offline at startup is reported at once by calling the listener directly.
            networkStatusChangedListener.onDisconnected();
        }
    }

}
