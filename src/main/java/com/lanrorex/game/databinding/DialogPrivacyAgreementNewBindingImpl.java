/*
 * Passes the dialog_privacy_agreement_new root to RootOnlyBinding, which holds it, clears its tag
 * and binds no variables or child views.
 */
package com.lanrorex.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of dialog_privacy_agreement_new: only its root. */
public class DialogPrivacyAgreementNewBindingImpl extends RootOnlyBinding {

    public DialogPrivacyAgreementNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
