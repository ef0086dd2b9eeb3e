/*
 * Hands activity_login's root to RootOnlyBinding, which keeps it, clears its layout tag and has no
 * variables or views to bind.
 */
package com.lanrorex.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of activity_login: only its root. */
public class ActivityLoginBindingImpl extends RootOnlyBinding {

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
