/*
 * Binds the recall-detail screen's layout to typed view references and keeps a nested toolbar
 * binding in step with it. At construction, mapBindings walks the inflated tree into a 30-slot
 * array using the include table and the id-to-slot map below. The constructor then hands those
 * slots to the base class, links the toolbar binding as a child and forces a first rebind. After
 * that, a change in the toolbar sets a bit in mDirtyFlags through onChangeTitle. executeBindings
 * clears the bits and rebinds the toolbar, and hasPendingBindings reports work while either this
 * object or the toolbar has bits set.
 */
package com.torlafen.carpro2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentRecallDetailBindingImpl extends FragmentRecallDetailBinding  {

    /**
     * Describes the one include: the toolbar layout sits inside the root at slot 0, and its
     * binding object lands in slot 1 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its fixed slot in the bindings array; views not listed here get no
     * slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 30 slots are 0 for the root, 1 for the included toolbar and 2 to 29 for the 28 views
        // with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.torlafen.carpro2.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, tvMaker is put at 7, so after mapping bindings[7] holds that view and is
        // cast to AppCompatTextView in the constructor.
        sViewsWithIds.put(com.torlafen.carpro2.R.id.clRecall, 2);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvRecallNoticeTitle, 3);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvRecallTitle, 4);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvReCallTitleInfo, 5);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvMakerTitle, 6);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvMaker, 7);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvModelTitle, 8);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvModel, 9);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvTermCreateTitle, 10);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvCreateTerm, 11);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvTermTitle, 12);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvTerm, 13);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvUserWroteTitle, 14);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvUserWrote, 15);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvGuideRefreshInfo, 16);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.bvNoticeOfRenewalOfAction, 17);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvRecoverMethodTitle, 18);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvRecoverMethod, 19);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvFaultInfoTitle, 20);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvFaultInfo, 21);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.btnMore, 22);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvMore, 23);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvCallTitle, 24);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvCall, 25);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvSourceTitle, 26);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvSource, 27);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvUrlTitle, 28);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvUrl, 29);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * mapBindings returns the filled array, which the private constructor then unpacks by slot.
     */
    public FragmentRecallDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentRecallDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base class's parameter order, not slot order, so bindings[22] comes
        // first. The local field count of 1 is the toolbar, watched as field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (com.calvoza.carsuri.ui.custom.common.BubbleView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.torlafen.carpro2.databinding.LayoutToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Slot 0 is the root; clearing its tag stops it being treated as an unbound tagged view
        // later.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Linking the toolbar binding lets its changes reach onFieldChange with local field id 0.
        setContainedBinding(this.title);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 (flag 1) marks a full rebind and replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty state, so it is invalidated separately.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bit 0x2 left from invalidateAll, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every call returns true without storing anything, whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is watched; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.torlafen.carpro2.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.torlafen.carpro2.databinding.LayoutToolbarBinding Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 on the toolbar sets bit 0x1, so hasPendingBindings returns
                        // true until executeBindings clears it.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before rebinding, so a change arriving during the
            // pass sets new bits and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
