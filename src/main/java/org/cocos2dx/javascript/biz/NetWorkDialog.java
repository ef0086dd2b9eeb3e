/*
 * A non-cancelable, full-screen dialog for lost connectivity, with a close icon and a retry
 * button. Each button logs a click and forwards it to a NetWorkDialogListener, and showing the
 * dialog logs a display event. Views are inflated in onCreate, not in the constructor, so the
 * binding and its click handlers exist only once the dialog is first shown.
 */
package org.cocos2dx.javascript.biz;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.lanrorex.game.R;
import com.lanrorex.game.databinding.DialogNetworkErrorBinding;

import org.cocos2dx.javascript.BaseDialog;
import org.cocos2dx.javascript.stats.applog.logger.AppActLogger;

public class NetWorkDialog extends BaseDialog {

    /**
     * May be null, in which case a click only logs. It is read when the click happens, so it can
     * be set any time before that.
     */
    private NetWorkDialogListener netWorkDialogListener;
    private DialogNetworkErrorBinding binding;

    public NetWorkDialog(Context context) {
        super(context, R.style.dialog);
        init();
    }

    private void init() {
    }

    private void initEvent() {
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppActLogger.portActionLog("20000016", "关闭弹窗", "click", false);
                if (netWorkDialogListener != null) {
                    netWorkDialogListener.onCloseBtn();
                }
            }
        });
        binding.confirmBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppActLogger.portActionLog("20000016", "重试", "click", false);
                if (netWorkDialogListener != null) {
                    netWorkDialogListener.onRefresh();
                }
            }
        });
    }

    public NetWorkDialogListener getNetWorkDialogListener() {
        return netWorkDialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogNetworkErrorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setDialogFullScreen();
        // Back and outside touches do not close the dialog; only the listener's handling can.
        setCancelable(false);
        initEvent();
    }

    public void setNetWorkDialogListener(NetWorkDialogListener netWorkDialogListener) {
        this.netWorkDialogListener = netWorkDialogListener;
    }

    @Override
    public void show() {
        super.show();
        // Logged after super.show(), which is where onCreate runs the first time the dialog is
        // shown.
        AppActLogger.portActionLog("20000016", "页面弹窗", "show", false);
    }

    /**
     * Neither callback closes the dialog by itself, so the implementer has to dismiss it.
     */
    public interface NetWorkDialogListener {
        void onCloseBtn();

        void onRefresh();
    }

}
