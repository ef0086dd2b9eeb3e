/*
 * Implements ViewDataBinding for layouts without variables. The constructor maps the root view.
 * mDirtyFlags only records whether a rebind is pending, since executeBindings has nothing to
 * apply.
 */
package com.lanrorex.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout that declares no variables and whose views nothing reads: it holds only the
 * root, in slot 0.
 */
public abstract class RootOnlyBinding extends ViewDataBinding {

    @NonNull
    private final View mboundView0;

    /**
     * Starts with all bits set; any non-zero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    protected RootOnlyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One view is mapped, with no includes or id-only views, so the array holds just the root
        // at index 0.
        this.mboundView0 = (View) mapBindings(bindingComponent, root, 1, null, null)[0];
        // The layout tag has already served to select the binding class.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag lets hasPendingBindings answer false after each pass.
            mDirtyFlags = 0;
        }
    }
}
