/*
 * Builds the concrete binding for the card registration layout. A static table of slot indices
 * drives mapBindings, which walks the inflated tree once and fills an eight-entry array. The
 * constructor casts those entries into the base class fields. The layout declares no variables, so
 * the only binding work is passing invalidation, lifecycle and execution on to the included
 * toolbar binding. A single long of dirty flags, guarded by the instance lock, records whether a
 * rebind is pending.
 */
package com.torlafen.carpro2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

public class FragmentRegisterCardUseCloverBindingImpl extends FragmentRegisterCardUseCloverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: index 0 is the root, 1 to 4 and 6 to 7 are views with ids, and 5 is kept
        // for the toolbar include.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits directly inside the view at slot 0, so slot 5 receives the toolbar's
        // binding object rather than a plain view.
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar});
        // Maps each view id to its slot; views whose ids are not listed are not captured and get
        // no field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnEnterCardInfoManually, 1);
        sViewsWithIds.put(R.id.btnPaymentApp, 2);
        sViewsWithIds.put(R.id.btnTakePicture, 3);
        sViewsWithIds.put(R.id.guideView, 4);
        sViewsWithIds.put(R.id.tvModeChange, 6);
        sViewsWithIds.put(R.id.viewFinder, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRegisterCardUseCloverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds one entry per slot declared in sIncludes, and every index used in the
        // private constructor comes from the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterCardUseCloverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.calvoza.carsuri.ui.custom.CameraGuideView) bindings[4]
            , (com.torlafen.carpro2.databinding.LayoutToolbarBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.camera.view.PreviewView) bindings[7]
            );
        // Slot 0 is the layout's root container; it has no public field and is kept here only so
        // its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the inflated root carried; setRootTag below then stores this binding on
        // the root so a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        // Makes the toolbar binding route its rebind requests through this binding instead of
        // scheduling its own.
        setContainedBinding(this.title);
        setRootTag(root);
        // Starts with a rebind pending, so the first executeBindings also runs the toolbar's
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending, because hasPendingBindings only tests
                // for zero.
                mDirtyFlags = 0x2L;
        }
        // The toolbar has its own flags, which this field does not cover, so it is invalidated
        // separately.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding is checked under its lock first; the toolbar is checked after the lock
            // is released, so the two locks are never held together.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled: the value is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same owner, so anything it observes follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work runs, so an invalidateAll arriving
            // during execution sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings, which is all the work this layout has.
        executeBindingsOn(title);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll replaces the value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
