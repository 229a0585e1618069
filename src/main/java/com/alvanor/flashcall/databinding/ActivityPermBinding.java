/*
 * Declares the binding for the activity_perm layout: an abstract ViewDataBinding that holds two
 * bindable variables, an ObservableInt type and a PermActivity handler, and offers static inflate
 * and bind entry points. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_perm, and the shorter overloads fill in DataBindingUtil.getDefaultComponent().
 * The object returned is the concrete subclass, whose setters record the variables and schedule a
 * rebind of the views.
 */
package com.alvanor.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.alvanor.flashcall.R;
import com.alvanor.flashcall.ui.perm.PermActivity;

public abstract class ActivityPermBinding extends ViewDataBinding {

  /**
   * Bindable fields
   */
  @Bindable
  protected ObservableInt mType;

  @Bindable
  protected PermActivity mHandler;

  /**
   * Getters
   */
  public ObservableInt getType() {
    return mType;
  }

  public PermActivity getHandler() {
    return mHandler;
  }

  protected ActivityPermBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  /**
   * Implemented by the concrete binding, which also listens to the ObservableInt, so later set()
   * calls on it refresh the views without another setType call.
   */
  public abstract void setType(ObservableInt type);

  public abstract void setHandler(PermActivity handler);

  public static ActivityPermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityPermBinding>inflateInternal(inflater, R.layout.activity_perm, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent: the overload this reaches passes a null root and attachToRoot false,
   * so the layout root is left detached.
   */
  public static ActivityPermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityPermBinding>inflateInternal(inflater, R.layout.activity_perm, null, false, bindingComponent);
  }

  public static ActivityPermBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up or creates the binding for a view inflated from activity_perm; the cast holds only
    // for that layout, and the component defaults as in inflate.
    return (ActivityPermBinding)bind(bindingComponent, view, R.layout.activity_perm);
  }
}
