/*
 * A full-screen settings dialog built from a view-binding layout. It shows the logged-in user's
 * avatar and nickname, a music toggle and the app version, and gives each row an action. The
 * constructor fills the views before attaching listeners, so setting the toggle's starting state
 * does not fire its listener. A music change is written to CocosBridge config and then announced
 * to the JS side as a "configChange" system event. The other rows open the privacy or agreement
 * pages, run an update check, log out, or show a placeholder toast, and several of them also log
 * the click.
 */
package org.cocos2dx.javascript.biz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanrorex.basebiz.account.AccountManager;
import com.lanrorex.basebiz.utils.ToastUtil;
import com.lanrorex.game.R;
import com.lanrorex.game.databinding.DialogMyBinding;

import org.cocos2dx.javascript.BaseDialog;
import org.cocos2dx.javascript.bridge.CocosBridge;
import org.cocos2dx.javascript.bridge.Js;
import org.cocos2dx.javascript.route.Navigator;
import org.cocos2dx.javascript.stats.applog.logger.AppActLogger;
import org.cocos2dx.javascript.update.UpdateModel;

public class MyDialog extends BaseDialog {

    private DialogMyBinding binding;

    public MyDialog(Context context) {
        super(context, R.style.ShareDialog);
        initView();
        initListener();
    }

    private void initListener() {
        binding.gameSoundTb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stored as the text "true" or "false", the same form initView reads back.
                CocosBridge.setConfig("music", isChecked?"true":"false");
                // Sent after the config write, so anything that reads the config on this event
                // sees the new value.
                Js.sendSystemEvent("configChange");
                AppActLogger.portActionLog("60000002", "音乐开关", "click", false);
            }
        });
        binding.inviteFriendRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.toastShortMessage("敬请期待");
            }
        });
        binding.checkUpdateRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new UpdateModel().checkUpdateAuto(true);
            }
        });
        binding.privacyPolicyRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.gotoPrivacyPage();
                AppActLogger.portActionLog("60000002", "隐私政策", "click", false);
            }
        });
        binding.userAgreementRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.gotoUserAgreementPage();
                AppActLogger.portActionLog("60000002", "用户协议", "click", false);
            }
        });
        binding.closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.logoutRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before logout runs.
                dismiss();
                AccountManager.getInstance().logOut();
                AppActLogger.portActionLog("60000002", "退出登录", "click", false);
            }
        });
    }

    private void initView() {
        binding = DialogMyBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        enableImmersive();
        setDialogFullScreen();
        // Avatar and nickname are filled only for a logged-in user; otherwise the layout defaults
        // stay. my_photo shows while the avatar loads.
        if (AccountManager.getInstance().isUserLogin()) {
            Glide.with(binding.avatarIv).load(AccountManager.getInstance().getAccountInfo().getAvatar())
                    .apply(new RequestOptions().placeholder(R.drawable.my_photo)).into(binding.avatarIv);
            binding.nicknameTv.setText(AccountManager.getInstance().getAccountInfo().getNickName());
        }
        // A missing config entry defaults to "true", so music starts on. Any stored value other
        // than "true" leaves the toggle off.
        binding.gameSoundTb.setChecked(ObjectUtils.equals(CocosBridge.getConfig("music", "true"), "true"));
        binding.appVersionTv.setText("v"+ AppUtils.getAppVersionName());
    }


}
