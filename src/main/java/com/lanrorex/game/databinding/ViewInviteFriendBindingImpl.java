/*
 * Binds view_invite_friend via RootOnlyBinding, which holds the root alone, clears its layout tag
 * and has no variables to bind.
 */
package com.lanrorex.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of view_invite_friend: only its root. */
public class ViewInviteFriendBindingImpl extends RootOnlyBinding {

    public ViewInviteFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
