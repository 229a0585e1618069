/*
 * Declares the binding for the activity_preview_wallp layout: an abstract ViewDataBinding with
 * three bindable variables (a WallpPreviewViewModel model, a WallpPreviewActivity handler and a
 * String title), public references to the seven views that carry ids, and static inflate and bind
 * entry points. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.activity_preview_wallp, the shorter ones supplying
 * DataBindingUtil.getDefaultComponent(). The object returned is the concrete subclass that fills
 * the view fields and keeps the screen in step with the variables.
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
import com.alvanor.flashcall.ui.wallp_preview.WallpPreviewActivity;
import com.alvanor.flashcall.ui.wallp_preview.WallpPreviewViewModel;

public abstract class ActivityPreviewWallpBinding extends ViewDataBinding {

  /**
   * Bindable fields
   */
  @Bindable
  protected WallpPreviewViewModel mModel;

  @Bindable
  protected WallpPreviewActivity mHandler;

  @Bindable
  protected String mTitle;

  /**
   * Public handles to views with ids; of these seven, only tVideoPlayer is also written by the
   * binding's own expressions, and the rest are left to calling code.
   */
  @NonNull
  public final android.widget.ImageView adAppIcon;

  @NonNull
  public final android.widget.Button adCallToAction;

  @NonNull
  public final android.widget.TextView adHeadline;

  @NonNull
  public final com.alvanor.flashcall.ui.view.TextureVideoView tVideoPlayer;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Native ad view from the Google Mobile Ads library, held like the other id views and not set by
   * any binding expression.
   */
  @NonNull
  public final com.google.android.gms.ads.formats.UnifiedNativeAdView unav;

  /**
   * Getters
   */
  public String getTitle() {
    return mTitle;
  }

  public WallpPreviewViewModel getModel() {
    return mModel;
  }

  public WallpPreviewActivity getHandler() {
    return mHandler;
  }

  /**
   * Receives the id views already picked out of the subclass's bindings array; localFieldCount is
   * the number of observable slots the subclass tracks.
   */
  protected ActivityPreviewWallpBinding(Object bindingComponent, View root, int localFieldCount,
      android.widget.ImageView adAppIcon, android.widget.Button adCallToAction,
      android.widget.TextView adHeadline,
      com.alvanor.flashcall.ui.view.TextureVideoView tVideoPlayer, android.widget.TextView tvDate,
      android.widget.TextView tvTime,
      com.google.android.gms.ads.formats.UnifiedNativeAdView unav) {
    super(bindingComponent, root, localFieldCount);
    this.adAppIcon = adAppIcon;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.tVideoPlayer = tVideoPlayer;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.unav = unav;
  }

  public abstract void setTitle(String title);

  public abstract void setModel(WallpPreviewViewModel model);

  public abstract void setHandler(WallpPreviewActivity handler);

  public static ActivityPreviewWallpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewWallpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityPreviewWallpBinding>inflateInternal(inflater, R.layout.activity_preview_wallp, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent: the overload this reaches passes a null root and attachToRoot false.
   */
  public static ActivityPreviewWallpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewWallpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityPreviewWallpBinding>inflateInternal(inflater, R.layout.activity_preview_wallp, null, false, bindingComponent);
  }

  public static ActivityPreviewWallpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewWallpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from activity_preview_wallp.
    return (ActivityPreviewWallpBinding)bind(bindingComponent, view, R.layout.activity_preview_wallp);
  }
}
