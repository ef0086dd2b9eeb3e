/*
 * Gives fragment_splash's root to RootOnlyBinding; the binding keeps that view, clears its layout
 * tag and has nothing else to update.
 */
package com.lanrorex.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of fragment_splash: only its root. */
public class FragmentSplashBindingImpl extends RootOnlyBinding {

    public FragmentSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
