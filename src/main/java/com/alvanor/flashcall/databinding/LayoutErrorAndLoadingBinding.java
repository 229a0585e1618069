/*
 * Abstract binding for a status panel driven by an Integer status and a RetryListener. The
 * concrete class provides the setters, which store the fields and schedule a rebind, and the
 * getters here return the stored values. The static inflate and bind methods create or attach the
 * binding for the layout_error_and_loading layout.
 */
package com.alvanor.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutErrorAndLoadingBinding extends ViewDataBinding {
    /**
     * The status is a boxed Integer, so it may be null; the implementation converts it to an int
     * before use.
     */
    @Bindable
    protected Integer mStatus;
    /**
     * Held here so the getter can return the listener most recently set through the subclass
     * setter.
     */
    @Bindable
    protected com.alvanor.flashcall.ui.common.RetryListener mListener;

    protected LayoutErrorAndLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setStatus(@Nullable Integer status);
    @Nullable
    public Integer getStatus() {
        return mStatus;
    }
    public abstract void setListener(@Nullable com.alvanor.flashcall.ui.common.RetryListener listener);
    @Nullable
    public com.alvanor.flashcall.ui.common.RetryListener getListener() {
        return mListener;
    }
    @NonNull
    public static LayoutErrorAndLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and then follows the same path as the four-argument
        // form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutErrorAndLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout_error_and_loading into root, attaching it only when
        // attachToRoot is true.
        return ViewDataBinding.<LayoutErrorAndLoadingBinding>inflateInternal(inflater, com.alvanor.flashcall.R.layout.layout_error_and_loading, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutErrorAndLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutErrorAndLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place the root view
        // itself.
        return ViewDataBinding.<LayoutErrorAndLoadingBinding>inflateInternal(inflater, com.alvanor.flashcall.R.layout.layout_error_and_loading, null, false, component);
    }
    @NonNull
    public static LayoutErrorAndLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutErrorAndLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; the cast expects the view to have been inflated from
        // layout_error_and_loading.
        return (LayoutErrorAndLoadingBinding)bind(component, view, com.alvanor.flashcall.R.layout.layout_error_and_loading);
    }
}
