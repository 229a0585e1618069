/*
 * Declares the typed binding for the activity_general layout. It exposes container, ivNoAd and
 * tabs as final fields. It holds a MainViewModel and a LayoutInflater as bindable variables, read
 * through getters and written through abstract setters. Static factories inflate that layout or
 * bind to one already inflated, and each returns the subclass object cast to this type.
 */
package com.alvanor.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.alvanor.flashcall.R;
import com.alvanor.flashcall.ui.general.MainViewModel;

public abstract class ActivityGeneralBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivNoAd;

  @NonNull
  public final TabLayout tabs;

  @Bindable
  protected MainViewModel mModel;

  /**
   * The subclass passes this inflater to updateTab together with the model's menu items.
   */
  @Bindable
  protected LayoutInflater mLi;

  /**
   * _localFieldCount is the number of LiveData slots the subclass registers. The three views come
   * from its mapped bindings array.
   */
  protected ActivityGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView ivNoAd, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivNoAd = ivNoAd;
    this.tabs = tabs;
  }

  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  public abstract void setLi(@Nullable LayoutInflater li);

  @Nullable
  public LayoutInflater getLi() {
    return mLi;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the layout is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGeneralBinding>inflateInternal(inflater, R.layout.activity_general, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGeneralBinding>inflateInternal(inflater, R.layout.activity_general, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_general.
   */
  public static ActivityGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGeneralBinding)bind(component, view, R.layout.activity_general);
  }
}
