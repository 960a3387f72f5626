/*
 * Exposes each view of the fragment_car_manager layout as a public final field, along with the
 * binding of its included toolbar layout. Static factories either inflate the layout or bind a
 * view that is already inflated. The factories return this abstract type, while the concrete
 * instance comes from ViewDataBinding.inflateInternal or bind. That instance's constructor passes
 * every view up through the protected constructor here, which stores each one once. The overloads
 * without a component argument call the deprecated ones with DataBindingUtil's default component.
 */
package com.torlafen.carpro2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlafen.carpro2.R;

/**
 * Abstract because the rebinding hooks of ViewDataBinding, such as executeBindings, are
 * implemented in a subclass. This type holds only the references.
 */
public abstract class FragmentCarManagerBinding extends ViewDataBinding {

    /**
     * Every field is assigned exactly once in the constructor, so each reference stays fixed for
     * the life of the binding.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnConfirm;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUpdate;

    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivMaker;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llBirth;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llBottom;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llModel;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llRegistFirst;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llTab;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llTermsValidation;
    @NonNull
    public final androidx.legacy.widget.Space spaceToolBar;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    /**
     * Unlike the other fields, title is not a View. It is another ViewDataBinding, the one for the
     * included toolbar layout.
     */
    @NonNull
    public final com.torlafen.carpro2.databinding.LayoutToolbarBinding title;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBirth;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBirthTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCarMaker;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCarNumber;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvModel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvModelTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRegistFirst;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRegistTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTermsValidation;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTermsValidationTitle;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * _localFieldCount sizes the superclass table of observed fields; a subclass passes the number
     * of fields it watches, for example 1 for the included toolbar binding. Many parameters share
     * a type, so an argument swapped by a caller would still compile; the order must match
     * exactly.
     */
    protected FragmentCarManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.appcompat.widget.AppCompatButton btnConfirm
        , androidx.constraintlayout.widget.ConstraintLayout clUpdate
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout
        , androidx.appcompat.widget.AppCompatImageView ivMaker
        , androidx.appcompat.widget.LinearLayoutCompat llBirth
        , androidx.appcompat.widget.LinearLayoutCompat llBottom
        , androidx.appcompat.widget.LinearLayoutCompat llModel
        , androidx.appcompat.widget.LinearLayoutCompat llRegistFirst
        , androidx.appcompat.widget.LinearLayoutCompat llTab
        , androidx.appcompat.widget.LinearLayoutCompat llTermsValidation
        , androidx.legacy.widget.Space spaceToolBar
        , com.google.android.material.tabs.TabLayout tabLayout
        , com.torlafen.carpro2.databinding.LayoutToolbarBinding title
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , androidx.appcompat.widget.AppCompatTextView tvBirth
        , androidx.appcompat.widget.AppCompatTextView tvBirthTitle
        , androidx.appcompat.widget.AppCompatTextView tvCarMaker
        , androidx.appcompat.widget.AppCompatTextView tvCarNumber
        , androidx.appcompat.widget.AppCompatTextView tvModel
        , androidx.appcompat.widget.AppCompatTextView tvModelTitle
        , androidx.appcompat.widget.AppCompatTextView tvRegistFirst
        , androidx.appcompat.widget.AppCompatTextView tvRegistTitle
        , androidx.appcompat.widget.AppCompatTextView tvTermsValidation
        , androidx.appcompat.widget.AppCompatTextView tvTermsValidationTitle
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        // The super call must run first. It records the component, root and field count before any
        // field here is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnConfirm = btnConfirm;
        this.clUpdate = clUpdate;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.ivMaker = ivMaker;
        this.llBirth = llBirth;
        this.llBottom = llBottom;
        this.llModel = llModel;
        this.llRegistFirst = llRegistFirst;
        this.llTab = llTab;
        this.llTermsValidation = llTermsValidation;
        this.spaceToolBar = spaceToolBar;
        this.tabLayout = tabLayout;
        this.title = title;
        this.toolbar = toolbar;
        this.tvBirth = tvBirth;
        this.tvBirthTitle = tvBirthTitle;
        this.tvCarMaker = tvCarMaker;
        this.tvCarNumber = tvCarNumber;
        this.tvModel = tvModel;
        this.tvModelTitle = tvModelTitle;
        this.tvRegistFirst = tvRegistFirst;
        this.tvRegistTitle = tvRegistTitle;
        this.tvTermsValidation = tvTermsValidation;
        this.tvTermsValidationTitle = tvTermsValidationTitle;
        this.viewPager = viewPager;
    }
    /**
     * Inflates the layout with the default binding component. attachToRoot decides whether the new
     * view is added to root, or whether root only supplies layout parameters.
     */
    @NonNull
    public static FragmentCarManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same inflation with an explicit component, which may be null; this overload is deprecated in
     * favour of the one without a component.
     */
    @Deprecated
    @NonNull
    public static FragmentCarManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_car_manager and returns the binding created
        // for that layout, typed as this class.
        return ViewDataBinding.<FragmentCarManagerBinding>inflateInternal(inflater, R.layout.fragment_car_manager, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCarManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCarManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent with attachToRoot false means the root view's layout parameters
        // are not resolved against any parent.
        return ViewDataBinding.<FragmentCarManagerBinding>inflateInternal(inflater, R.layout.fragment_car_manager, null, false, component);
    }
    /**
     * Binds to a view already inflated from this layout, using the default component.
     */
    @NonNull
    public static FragmentCarManagerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCarManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding created for R.layout.fragment_car_manager being a
        // subclass of this type.
        return (FragmentCarManagerBinding)bind(component, view, R.layout.fragment_car_manager);
    }
}
