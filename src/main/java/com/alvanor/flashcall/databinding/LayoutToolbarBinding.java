/*
 * Abstract binding for a toolbar layout that exposes a FrameLayout container and holds a screen
 * title and an AppCompatActivity handler. The concrete class supplies the setters, and the getters
 * here return the stored values. The static inflate and bind methods create or attach the binding
 * for layout_toolbar.
 */
package com.alvanor.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutToolbarBinding extends ViewDataBinding {
    /**
     * The container is a final view field captured when the binding is built, so callers can reach
     * it without looking it up.
     */
    @NonNull
    public final android.widget.FrameLayout container;
    @Bindable
    protected String mScreenTitle;
    /**
     * The handler is an AppCompatActivity reference held on the binding and returned by
     * getHandler.
     */
    @Bindable
    protected androidx.appcompat.app.AppCompatActivity mHandler;

    protected LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass passes the container it found in the inflated views; this constructor only
        // stores it.
        this.container = container;
    }
    /**
     * Implemented by the concrete binding; getScreenTitle returns the value it stored.
     */
    public abstract void setScreenTitle(@Nullable String screenTitle);
    @Nullable
    public String getScreenTitle() {
        return mScreenTitle;
    }
    public abstract void setHandler(@Nullable androidx.appcompat.app.AppCompatActivity handler);
    @Nullable
    public androidx.appcompat.app.AppCompatActivity getHandler() {
        return mHandler;
    }
    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and then follows the same path as the four-argument
        // form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout_toolbar into root, attaching only when attachToRoot is
        // true, and returns its binding.
        return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, com.alvanor.flashcall.R.layout.layout_toolbar, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, leaving placement of the root view to the
        // caller.
        return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, com.alvanor.flashcall.R.layout.layout_toolbar, null, false, component);
    }
    @NonNull
    public static LayoutToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from layout_toolbar; the cast relies on the view coming
        // from that layout.
        return (LayoutToolbarBinding)bind(component, view, com.alvanor.flashcall.R.layout.layout_toolbar);
    }
}
