/*
 * Declares the typed binding for the activity_finish_set layout. It exposes three views as final
 * fields. It holds three bindable variables: two ObservableInt values and a FinishSetActivity,
 * each read through a getter and written through an abstract setter. Static factories either
 * inflate that layout or bind to one already inflated. The subclass does the setter work and the
 * view updates; each factory returns that subclass object cast to this type.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.alvanor.flashcall.R;
import com.alvanor.flashcall.ui.finish_set.FinishSetActivity;

public abstract class ActivityFinishSetBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rAd;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View unav;

  @Bindable
  protected ObservableInt mStatus;

  @Bindable
  protected ObservableInt mType;

  @Bindable
  protected FinishSetActivity mHandler;

  /**
   * _localFieldCount is the number of observable slots the subclass registers with
   * updateRegistration. The three views come out of the subclass's mapped bindings array.
   */
  protected ActivityFinishSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rAd, RelativeLayout root, View unav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rAd = rAd;
    this.root = root;
    this.unav = unav;
  }

  public abstract void setStatus(@Nullable ObservableInt status);

  @Nullable
  public ObservableInt getStatus() {
    return mStatus;
  }

  public abstract void setType(@Nullable ObservableInt type);

  @Nullable
  public ObservableInt getType() {
    return mType;
  }

  public abstract void setHandler(@Nullable FinishSetActivity handler);

  @Nullable
  public FinishSetActivity getHandler() {
    return mHandler;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityFinishSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinishSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFinishSetBinding>inflateInternal(inflater, R.layout.activity_finish_set, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityFinishSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinishSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFinishSetBinding>inflateInternal(inflater, R.layout.activity_finish_set, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_finish_set instead of inflating a new one.
   */
  public static ActivityFinishSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFinishSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFinishSetBinding)bind(component, view, R.layout.activity_finish_set);
  }
}
