/*
 * Declares the typed binding for the review-app dialog and the static factories that create it; a
 * concrete subclass supplies setHandler and the click wiring. Each non-deprecated factory forwards
 * to a deprecated overload with DataBindingUtil's default component, and those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_review_app.
 */
package com.alvanor.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvanor.flashcall.R;
import com.alvanor.flashcall.ui.review_app.ReviewAppDialog;

/**
 * Binding for R.layout.dialog_review_app. No view has a public handle, and the handler is the only
 * bindable variable.
 */
public abstract class DialogReviewAppBinding extends ViewDataBinding {
    @Bindable
    protected ReviewAppDialog mHandler;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the implementation
     * passes 0.
     */
    protected DialogReviewAppBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static DialogReviewAppBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows the usual LayoutInflater rule: when true, the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogReviewAppBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogReviewAppBinding>inflateInternal(inflater, R.layout.dialog_review_app, root, attachToRoot, component);
    }

    public static DialogReviewAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogReviewAppBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return ViewDataBinding.<DialogReviewAppBinding>inflateInternal(inflater, R.layout.dialog_review_app, null, false, component);
    }

    public static DialogReviewAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogReviewAppBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a dialog_review_app layout.
        return (DialogReviewAppBinding) bind(component, view, R.layout.dialog_review_app);
    }

    public abstract void setHandler(@Nullable ReviewAppDialog Handler);

    @Nullable
    public ReviewAppDialog getHandler() {
        // Returns the last value passed to setHandler, or null if none was set.
        return mHandler;
    }
}
