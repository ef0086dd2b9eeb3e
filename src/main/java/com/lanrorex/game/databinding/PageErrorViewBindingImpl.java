/*
 * Wraps page_error_view's root in RootOnlyBinding, which keeps it, clears its layout tag and has
 * no variables or child views.
 */
package com.lanrorex.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of page_error_view: only its root. */
public class PageErrorViewBindingImpl extends RootOnlyBinding {

    public PageErrorViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
