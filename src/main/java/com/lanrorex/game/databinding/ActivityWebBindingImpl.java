/*
 * Binds activity_web through RootOnlyBinding: only the root view is kept, its tag is cleared, and
 * there are no variables to set.
 */
package com.lanrorex.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of activity_web: only its root. */
public class ActivityWebBindingImpl extends RootOnlyBinding {

    public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
