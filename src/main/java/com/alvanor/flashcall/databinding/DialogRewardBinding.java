/*
 * Declares the typed binding for the reward dialog, with its handler and loading-flag fields and
 * the static factories that build it. Non-deprecated factories pass DataBindingUtil's default
 * component to the deprecated ones, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_reward. The concrete subclass implements both setters, so that changing a value
 * marks it dirty and schedules a rebind.
 */
package com.alvanor.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.alvanor.flashcall.R;
import com.alvanor.flashcall.ui.reward.RewardDialog;

/**
 * Binding for R.layout.dialog_reward with two variables: a RewardDialog handler and an
 * ObservableBoolean isLoading that swaps the watch button for a progress bar.
 */
public abstract class DialogRewardBinding extends ViewDataBinding {
    @Bindable
    protected RewardDialog mHandler;
    @Bindable
    protected ObservableBoolean mIsLoading;

    /**
     * The implementation passes 1 here, for the single isLoading observer slot.
     */
    protected DialogRewardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated dialog view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogRewardBinding>inflateInternal(inflater, R.layout.dialog_reward, root, attachToRoot, component);
    }

    public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<DialogRewardBinding>inflateInternal(inflater, R.layout.dialog_reward, null, false, component);
    }

    public static DialogRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRewardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a dialog_reward layout.
        return (DialogRewardBinding) bind(component, view, R.layout.dialog_reward);
    }

    public abstract void setHandler(@Nullable RewardDialog Handler);

    @Nullable
    public RewardDialog getHandler() {
        return mHandler;
    }

    /**
     * Passing null stops the observation; the dialog then shows the watch button and hides the
     * progress bar.
     */
    public abstract void setIsLoading(@Nullable ObservableBoolean IsLoading);

    @Nullable
    public ObservableBoolean getIsLoading() {
        // Returns the stored instance itself, so that set() on it drives the views.
        return mIsLoading;
    }
}
