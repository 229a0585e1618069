/*
 * Declares the typed binding for R.layout.activity_bell_set. It exposes iPhoto, tName and
 * tVideoPlayer and keeps a BellSetViewModel and a BellSetActivity handler as bindable variables.
 * Static inflate overloads create the layout through ViewDataBinding.inflateInternal, and bind
 * wraps a view already inflated from it. ActivityBellSetBindingImpl supplies the setters and the
 * view updates.
 */
package com.alvanor.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvanor.flashcall.R;
import com.alvanor.flashcall.ui.bell_set.BellSetActivity;
import com.alvanor.flashcall.ui.bell_set.BellSetViewModel;
import com.alvanor.flashcall.ui.view.TextureVideoView;

public abstract class ActivityBellSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iPhoto;

  @NonNull
  public final TextView tName;

  @NonNull
  public final TextureVideoView tVideoPlayer;

  /**
   * Getters return these fields directly; only calls through the abstract setters mark the binding
   * dirty and trigger a rebind.
   */
  @Bindable
  protected BellSetViewModel mModel;

  @Bindable
  protected BellSetActivity mHandler;

  /**
   * ActivityBellSetBindingImpl passes 2 as _localFieldCount: one slot for each LiveData it
   * observes on the model.
   */
  protected ActivityBellSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iPhoto, TextView tName, TextureVideoView tVideoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iPhoto = iPhoto;
    this.tName = tName;
    this.tVideoPlayer = tVideoPlayer;
  }

  public abstract void setModel(@Nullable BellSetViewModel model);

  @Nullable
  public BellSetViewModel getModel() {
    return mModel;
  }

  public abstract void setHandler(@Nullable BellSetActivity handler);

  @Nullable
  public BellSetActivity getHandler() {
    return mHandler;
  }

  /**
   * The component comes from DataBindingUtil.getDefaultComponent(), which is null unless an
   * app-wide default was installed.
   */
  @NonNull
  public static ActivityBellSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBellSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBellSetBinding>inflateInternal(inflater, R.layout.activity_bell_set, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the result is never attached and gets no layout params from a parent.
   */
  @NonNull
  public static ActivityBellSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBellSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBellSetBinding>inflateInternal(inflater, R.layout.activity_bell_set, null, false, component);
  }

  /**
   * ViewDataBinding.bind uses the layout id to decide which binding class to build for the view.
   */
  public static ActivityBellSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBellSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBellSetBinding)bind(component, view, R.layout.activity_bell_set);
  }
}
