/*
 * Typed holder for the four identified views of the dialog_network_error layout. Every inflate
 * overload reaches DataBindingUtil.inflate with R.layout.dialog_network_error and uses the default
 * DataBindingComponent unless one is passed. bind attaches to a view already inflated from that
 * layout.
 */
package com.lanrorex.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * 网络错误
 */
public abstract class DialogNetworkErrorBinding extends ViewDataBinding {


    @NonNull
    public final ImageView confirmBt;
    @NonNull
    public final ImageView imgBg;
    @NonNull
    public final Button ivClose;
    @NonNull
    public final ImageView networkErrorIv;

    /**
     * The view arguments arrive in field order and are each stored once in a final field;
     * _localFieldCount is passed unchanged to ViewDataBinding.
     */
    protected DialogNetworkErrorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView confirmBt, ImageView imgBg, Button ivClose, ImageView networkErrorIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmBt = confirmBt;
        this.imgBg = imgBg;
        this.ivClose = ivClose;
        this.networkErrorIv = networkErrorIv;
    }

    @NonNull
    public static DialogNetworkErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses no parent and does not attach, so the returned root is left unattached.
     */
    @NonNull
    public static DialogNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable DataBindingComponent component) {
        return (DialogNetworkErrorBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.lanrorex.game.R.layout.dialog_network_error, null, false, component);
    }

    public static DialogNetworkErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view's tag must be "layout/dialog_network_error_0" for the mapper to build the binding;
     * a different tag throws.
     */
    public static DialogNetworkErrorBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (DialogNetworkErrorBinding)bind(component, view, com.lanrorex.game.R.layout.dialog_network_error);
    }

    /**
     * With attachToRoot true the inflated view is added to root, as with LayoutInflater.inflate.
     */
    @NonNull
    public static DialogNetworkErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable DataBindingComponent component) {
        return (DialogNetworkErrorBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.lanrorex.game.R.layout.dialog_network_error, root, attachToRoot, component);
    }

}
