/*
 * Builds the popup binding from an inflated tree and, on each rebind after an invalidation, fills
 * tvGudie with the guide_noti_prompting string rendered through the textHtml binding adapter.
 * mapBindings collects seven views into an array, and the constructor casts them into the parent's
 * fields. It then invalidates so that a rebind is scheduled. The dirty flag is read and cleared
 * under this instance's lock, while the view update happens outside it.
 */
package com.torlafen.carpro2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlafen.carpro2.R;

public class NotiPromptingPopupBindingImpl extends NotiPromptingPopupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only five views are found by id. Slot 0 is the root, and slot 1, tvGudie, is located by
        // its binding tag because it carries an expression, which is why neither appears here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clPopupArea, 2);
        sViewsWithIds.put(R.id.tvMainDesc, 3);
        sViewsWithIds.put(R.id.tvSubDesc, 4);
        sViewsWithIds.put(R.id.btnLeft, 5);
        sViewsWithIds.put(R.id.btnRight, 6);
    }

    public NotiPromptingPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NotiPromptingPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to locate the root and tvGudie, leaving
        // the views' tag free for other use.
        this.rlRoot.setTag(null);
        this.tvGudie.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so the HTML text is applied once per invalidation;
        // a dirty value of zero skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            com.calvoza.carsuri.common.extension.ViewBindingAdapterKt.textHtml(this.tvGudie, tvGudie.getResources().getString(R.string.guide_noti_prompting));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
