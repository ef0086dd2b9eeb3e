/*
 * Typed holder for the views of the dialog_my layout, giving callers direct final references to
 * its thirteen identified views. Every static inflate overload ends in DataBindingUtil.inflate
 * with R.layout.dialog_my and fills in the default DataBindingComponent when none is given. The
 * bind overloads attach to a view that is already inflated, through ViewDataBinding.bind. The
 * object returned is the subclass chosen by the data binding mapper, which is why each result is
 * cast to DialogMyBinding.
 */
package com.lanrorex.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * 我的弹窗
 */
public abstract class DialogMyBinding extends ViewDataBinding {

    /**
     * Each view field is set once in the constructor and never reassigned; the subclass passes in
     * the views it found in the inflated layout.
     */
    @NonNull
    public final TextView appVersionTv;
    @NonNull
    public final ImageView avatarIv;
    @NonNull
    public final RelativeLayout checkUpdateRl;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final ToggleButton gameSoundTb;
    @NonNull
    public final RelativeLayout inviteFriendRl;
    @NonNull
    public final RelativeLayout logoutRl;
    @NonNull
    public final ImageView myContentBg;
    @NonNull
    public final ImageView myInfoBgIv;
    @NonNull
    public final TextView nicknameTv;
    @NonNull
    public final RelativeLayout privacyPolicyRl;
    @NonNull
    public final LinearLayoutCompat settingItemsContainer;
    @NonNull
    public final RelativeLayout userAgreementRl;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks and goes unchanged
     * to ViewDataBinding; the view arguments follow the order of the fields below, not the order
     * of the views in the layout.
     */
    protected DialogMyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView appVersionTv, ImageView avatarIv, RelativeLayout checkUpdateRl,
            ImageView closeIv, ToggleButton gameSoundTb, RelativeLayout inviteFriendRl,
            RelativeLayout logoutRl, ImageView myContentBg, ImageView myInfoBgIv,
            TextView nicknameTv, RelativeLayout privacyPolicyRl,
            LinearLayoutCompat settingItemsContainer, RelativeLayout userAgreementRl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appVersionTv = appVersionTv;
        this.avatarIv = avatarIv;
        this.checkUpdateRl = checkUpdateRl;
        this.closeIv = closeIv;
        this.gameSoundTb = gameSoundTb;
        this.inviteFriendRl = inviteFriendRl;
        this.logoutRl = logoutRl;
        this.myContentBg = myContentBg;
        this.myInfoBgIv = myInfoBgIv;
        this.nicknameTv = nicknameTv;
        this.privacyPolicyRl = privacyPolicyRl;
        this.settingItemsContainer = settingItemsContainer;
        this.userAgreementRl = userAgreementRl;
    }

    @NonNull
    public static DialogMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root is left unattached and
     * no container's layout parameters are applied.
     */
    @NonNull
    public static DialogMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMyBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable DataBindingComponent component) {
        return (DialogMyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.lanrorex.game.R.layout.dialog_my, null, false, component);
    }

    /**
     * Binding goes through the data binding mapper, whose getDataBinder requires the view's tag to
     * be "layout/dialog_my_0" and throws otherwise.
     */
    public static DialogMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogMyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (DialogMyBinding)bind(component, view, com.lanrorex.game.R.layout.dialog_my);
    }

    /**
     * With attachToRoot true the inflated view is added to root, as with LayoutInflater.inflate.
     */
    @NonNull
    public static DialogMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                          @Nullable DataBindingComponent component) {
        return (DialogMyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.lanrorex.game.R.layout.dialog_my, root, attachToRoot, component);
    }

}
