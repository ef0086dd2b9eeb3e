/*
 * Concrete binding for dialog_network_error that finds its views through mapBindings, passes them
 * to DialogNetworkErrorBinding, and tracks only a dirty flag, since it handles no variables or
 * observed fields.
 */
package com.lanrorex.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.game.R;

public class DialogNetworkErrorBindingImpl extends DialogNetworkErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Slot 0 is the root ConstraintLayout and the four views take slots 1 to 4, which is why
        // mapBindings is asked for 5 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_bg, 1);
        sViewsWithIds.put(R.id.network_error_iv, 2);
        sViewsWithIds.put(R.id.confirm_bt, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
    }

    private long mDirtyFlags = -1L;

    public DialogNetworkErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogNetworkErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order: confirmBt from slot 3, imgBg from slot 1,
        // ivClose from slot 4 and networkErrorIv from slot 2.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.Button) bindings[4]
                , (android.widget.ImageView) bindings[2]
        );
        // The root's layout tag is cleared after mapping, setRootTag then links the root view to
        // this binding, and invalidateAll schedules the first pass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Returns true from construction until executeBindings runs, because invalidateAll leaves
        // 0x1 set.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
