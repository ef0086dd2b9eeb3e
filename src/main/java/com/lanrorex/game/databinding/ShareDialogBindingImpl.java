/*
 * Binds share_dialog through RootOnlyBinding, keeping only its root, with the layout tag cleared
 * and no variables to set.
 */
package com.lanrorex.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of share_dialog: only its root. */
public class ShareDialogBindingImpl extends RootOnlyBinding {

    public ShareDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
