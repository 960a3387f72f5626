/*
 * Fills FragmentTireTabBinding's 22 view fields from a tire-tab view tree that has no includes and
 * no bound expressions. mapBindings walks the tree with the static id table and returns 23 slots,
 * and the private constructor casts each slot into the matching superclass parameter. Change
 * tracking shrinks to a single dirty bit, which invalidateAll sets and executeBindings clears
 * without touching any view. With no observed fields, onFieldChange never asks for a rebind, and
 * setVariable accepts every variable without storing it.
 */
package com.torlafen.carpro2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTireTabBindingImpl extends FragmentTireTabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags, so mapBindings gets null here and every slot holds a plain view.
        sIncludes = null;
        // Keys are view ids and values are slots; for example R.id.bannerView maps to slot 8,
        // which the constructor passes first, as the BannerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torlafen.carpro2.R.id.llTireReserve, 1);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvExchangeTireReservation, 2);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvExchangeTireReservationMsg, 3);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.btnExchangeTireReservation, 4);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.rlTireWorkProcedure, 5);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.ivIcon, 6);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.ivTireIntroduce, 7);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.bannerView, 8);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.space, 9);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvTireRecommend, 10);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvModelSort, 11);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvSeasonSort, 12);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.rvTire, 13);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.llTireReview, 14);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvTireReview, 15);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvTireReviewMore, 16);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.llTireReviewInfo, 17);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvReviewCount, 18);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.ratingbar, 19);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.tvRating, 20);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.rvReviews, 21);
        sViewsWithIds.put(com.torlafen.carpro2.R.id.btnCustomerReviewsMore, 22);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentTireTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: slot 0 is the root NestedScrollView, plus the 22 views in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentTireTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (com.calvoza.carsuri.ui.custom.common.BannerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[19]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.legacy.widget.Space) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the binding tag mapBindings found on the root so it is not treated as a binding
        // marker again.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later bind lookups on that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; assigning it replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which here only resets the dirty flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag is checked, because there are no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The result is true for any variable id and value, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every change notification is ignored and causes no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no view in this layout takes a bound
            // value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
