/*
 * Declares the abstract binding type for the activity_privacy layout. It exposes the web view,
 * holds the title and handler variables, and offers static factories that either inflate the
 * layout or bind an existing view. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_privacy, which builds the concrete subclass. setTitle and setHandler are
 * left abstract so that subclass can mark them dirty and schedule a rebind, while the getters just
 * return the stored fields.
 */
package com.alvanor.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvanor.flashcall.R;
import com.alvanor.flashcall.ui.privacy.PrivacyActivity;

public abstract class ActivityPrivacyBinding extends ViewDataBinding {
    /**
     * Web view taken from the inflated layout; the subclass constructor supplies it once and it is
     * never reassigned.
     */
    @NonNull
    public final WebView web;
    @Bindable
    protected String mTitle;
    @Bindable
    protected PrivacyActivity mHandler;

    protected ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView web) {
        super(_bindingComponent, _root, _localFieldCount);
        this.web = web;
    }

    /**
     * Uses the default binding component; the deprecated overload below takes an explicit one.
     */
    public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, root, attachToRoot, component);
    }

    public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // With no parent the view is inflated unattached, so the caller adds the returned root
        // view itself.
        return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, null, false, component);
    }

    public static ActivityPrivacyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPrivacyBinding) bind(component, view, R.layout.activity_privacy);
    }

    /**
     * Implemented by the subclass; getTitle only returns mTitle, so the value must be stored there
     * to be seen.
     */
    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setHandler(@Nullable PrivacyActivity Handler);

    @Nullable
    public PrivacyActivity getHandler() {
        return mHandler;
    }
}
