/*
 * Declares the abstract binding type for the dialog_last layout. It exposes the rAd container,
 * holds the LastDialog handler variable, and provides static factories that either inflate the
 * layout or bind an existing view. Each factory resolves to ViewDataBinding.inflateInternal or
 * bind with R.layout.dialog_last, which yields the concrete subclass.
 */
package com.alvanor.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvanor.flashcall.R;
import com.alvanor.flashcall.ui.last.LastDialog;

public abstract class DialogLastBinding extends ViewDataBinding {
    /**
     * Container view taken from the inflated layout and set once in the constructor.
     */
    @NonNull
    public final RelativeLayout rAd;
    @Bindable
    protected LastDialog mHandler;

    protected DialogLastBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rAd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rAd = rAd;
    }

    /**
     * Supplies the default binding component and defers to the deprecated overload.
     */
    public static DialogLastBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLastBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogLastBinding>inflateInternal(inflater, R.layout.dialog_last, root, attachToRoot, component);
    }

    public static DialogLastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLastBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
        // Inflates unattached with no parent; the caller adds the returned root view.
        return ViewDataBinding.<DialogLastBinding>inflateInternal(inflater, R.layout.dialog_last, null, false, component);
    }

    public static DialogLastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLastBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogLastBinding) bind(component, view, R.layout.dialog_last);
    }

    /**
     * Abstract here; getHandler only returns mHandler, so a subclass must store the value there
     * for it to be seen.
     */
    public abstract void setHandler(@Nullable LastDialog Handler);

    @Nullable
    public LastDialog getHandler() {
        return mHandler;
    }
}
