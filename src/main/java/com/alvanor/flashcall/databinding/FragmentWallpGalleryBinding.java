/*
 * Binds the fragment_wallp_gallery layout. It exposes the RecyclerView rv and holds a
 * WallpGalleryViewModel as model and a WallpGalleryFragment as handler. The concrete binding
 * behind the layout implements both setters. The static inflate and bind factories all create or
 * attach it through R.layout.fragment_wallp_gallery, and the non-deprecated ones use
 * DataBindingUtil.getDefaultComponent. Callers set the model and handler after inflating.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alvanor.flashcall.R;
import com.alvanor.flashcall.ui.wallp_gallery.WallpGalleryFragment;
import com.alvanor.flashcall.ui.wallp_gallery.WallpGalleryViewModel;

public abstract class FragmentWallpGalleryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected WallpGalleryViewModel mModel;

  @Bindable
  protected WallpGalleryFragment mHandler;

  /**
   * Only rv has an id field. _localFieldCount comes from the concrete binding and sizes its
   * observable slots.
   */
  protected FragmentWallpGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  /**
   * getModel only returns mModel; setting it is left to the concrete binding.
   */
  public abstract void setModel(@Nullable WallpGalleryViewModel model);

  @Nullable
  public WallpGalleryViewModel getModel() {
    return mModel;
  }

  public abstract void setHandler(@Nullable WallpGalleryFragment handler);

  @Nullable
  public WallpGalleryFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentWallpGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view, and it receives the view only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // The binding component is passed as Object.
  @NonNull
  @Deprecated
  public static FragmentWallpGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentWallpGalleryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallp_gallery,
        root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWallpGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // The binding component is passed as Object.
  @NonNull
  @Deprecated
  public static FragmentWallpGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent and leaves it unattached, so it has no layout parameters
    // from a container until the caller adds it.
    return (FragmentWallpGalleryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallp_gallery,
        null, false, component);
  }

  @NonNull
  public static FragmentWallpGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // The binding component is passed as Object.
  @Deprecated
  public static FragmentWallpGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one. The cast assumes the
    // view was inflated from fragment_wallp_gallery.
    return (FragmentWallpGalleryBinding) bind(component, view, R.layout.fragment_wallp_gallery);
  }
}
