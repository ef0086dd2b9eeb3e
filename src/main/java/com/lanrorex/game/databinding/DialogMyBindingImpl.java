/*
 * Concrete binding for dialog_my. It locates the layout's views through mapBindings, hands them to
 * DialogMyBinding, and keeps the dirty-flag state that ViewDataBinding uses to schedule rebinds.
 * No variables or observed fields are handled here, so a binding pass only clears the flags.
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

public class DialogMyBindingImpl extends DialogMyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array that mapBindings returns; slot 0 is the root,
        // so the thirteen views take slots 1 to 13 and the array needs 14 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_content_bg, 1);
        sViewsWithIds.put(R.id.close_iv, 2);
        sViewsWithIds.put(R.id.my_info_bg_iv, 3);
        sViewsWithIds.put(R.id.avatar_iv, 4);
        sViewsWithIds.put(R.id.nickname_tv, 5);
        sViewsWithIds.put(R.id.setting_items_container, 6);
        sViewsWithIds.put(R.id.invite_friend_rl, 7);
        sViewsWithIds.put(R.id.user_agreement_rl, 8);
        sViewsWithIds.put(R.id.privacy_policy_rl, 9);
        sViewsWithIds.put(R.id.logout_rl, 10);
        sViewsWithIds.put(R.id.game_sound_tb, 11);
        sViewsWithIds.put(R.id.check_update_rl, 12);
        sViewsWithIds.put(R.id.app_version_tv, 13);
    }

    /**
     * All bits set marks everything as pending until the constructor's invalidateAll narrows the
     * flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DialogMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked in DialogMyBinding's field order, for example appVersionTv from slot 13
        // and avatarIv from slot 4, matching the table above; a wrong index gives a
        // ClassCastException or hands over the wrong view.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ToggleButton) bindings[11]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[9]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (android.widget.RelativeLayout) bindings[8]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that the mapper checked, then setRootTag attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every read and write of mDirtyFlags in this class holds the instance lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, and every id reports success.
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
