/*
 * Binds the fragment_wallp layout. It exposes the loading overlay flLoading and the RecyclerView
 * rv, and holds two bindable variables: a WallpViewModel as model and a WallpFragment as handler.
 * The concrete binding implements both setters, observes the model's LiveData and updates the
 * views. The static inflate and bind factories all create or attach that binding through
 * R.layout.fragment_wallp. Callers set the model and handler after inflating so the views can show
 * download and loading state.
 */
package com.alvanor.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvanor.flashcall.R;
import com.alvanor.flashcall.ui.wallp.WallpFragment;
import com.alvanor.flashcall.ui.wallp.WallpViewModel;

public abstract class FragmentWallpBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected WallpViewModel mModel;

  @Bindable
  protected WallpFragment mHandler;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. The concrete
   * binding passes 2, one for each LiveData it watches.
   */
  protected FragmentWallpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLoading, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLoading = flLoading;
    this.rv = rv;
  }

  /**
   * The concrete binding implements this: it marks the model dirty so the next executeBindings
   * re-reads its LiveData values.
   */
  public abstract void setModel(@Nullable WallpViewModel model);

  @Nullable
  public WallpViewModel getModel() {
    return mModel;
  }

  public abstract void setHandler(@Nullable WallpFragment handler);

  @Nullable
  public WallpFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentWallpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // The binding component is passed as Object.
  @NonNull
  @Deprecated
  public static FragmentWallpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through data binding, so the result is the concrete binding for fragment_wallp. The
    // cast relies on that layout producing a FragmentWallpBinding.
    return (FragmentWallpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallp, root,
        attachToRoot, component);
  }

  @NonNull
  public static FragmentWallpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // The binding component is passed as Object.
  @NonNull
  @Deprecated
  public static FragmentWallpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentWallpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallp, null,
        false, component);
  }

  @NonNull
  public static FragmentWallpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // The binding component is passed as Object.
  @Deprecated
  public static FragmentWallpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWallpBinding) bind(component, view, R.layout.fragment_wallp);
  }
}
