/*
 * Passes share_dialog_simple's root to RootOnlyBinding, which keeps it, clears its tag and has no
 * variables or child views to bind.
 */
package com.lanrorex.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of share_dialog_simple: only its root. */
public class ShareDialogSimpleBindingImpl extends RootOnlyBinding {

    public ShareDialogSimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
