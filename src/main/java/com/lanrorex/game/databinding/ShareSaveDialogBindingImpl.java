/*
 * Hands share_save_dialog's root to RootOnlyBinding; only that view is kept, its tag is cleared
 * and nothing else is bound.
 */
package com.lanrorex.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of share_save_dialog: only its root. */
public class ShareSaveDialogBindingImpl extends RootOnlyBinding {

    public ShareSaveDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
