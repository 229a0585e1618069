/*
 * Declares the typed binding for the R.layout.activity_bell layout. It exposes three views by id
 * (iPhoto, tName, tVideoPlayer), keeps a user contact, a bell theme and a BellActivity handler as
 * bindable variables, and supplies static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_bell, and bind wraps a view that is
 * already inflated. ActivityBellBindingImpl implements the setters and the view updates.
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
import com.alvanor.flashcall.content.BellTheme;
import com.alvanor.flashcall.content.UserContact;
import com.alvanor.flashcall.ui.bell.BellActivity;
import com.alvanor.flashcall.ui.view.TextureVideoView;

public abstract class ActivityBellBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iPhoto;

  @NonNull
  public final TextView tName;

  @NonNull
  public final TextureVideoView tVideoPlayer;

  /**
   * The getters return these fields directly. The setters are abstract, and
   * ActivityBellBindingImpl implements them so that each one also marks its variable dirty and
   * schedules a rebind.
   */
  @Bindable
  protected UserContact mUserContact;

  @Bindable
  protected BellTheme mBellTheme;

  @Bindable
  protected BellActivity mHandler;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityBellBindingImpl passes 0 because it observes none.
   */
  protected ActivityBellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iPhoto, TextView tName, TextureVideoView tVideoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iPhoto = iPhoto;
    this.tName = tName;
    this.tVideoPlayer = tVideoPlayer;
  }

  public abstract void setUserContact(@Nullable UserContact userContact);

  @Nullable
  public UserContact getUserContact() {
    return mUserContact;
  }

  public abstract void setBellTheme(@Nullable BellTheme bellTheme);

  @Nullable
  public BellTheme getBellTheme() {
    return mBellTheme;
  }

  public abstract void setHandler(@Nullable BellActivity handler);

  @Nullable
  public BellActivity getHandler() {
    return mHandler;
  }

  /**
   * The component comes from DataBindingUtil.getDefaultComponent(), so callers of this overload
   * share whatever default was installed app-wide, which is null when none was set.
   */
  @NonNull
  public static ActivityBellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBellBinding>inflateInternal(inflater, R.layout.activity_bell, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBellBinding>inflateInternal(inflater, R.layout.activity_bell, null, false, component);
  }

  /**
   * Use bind for a view that was already inflated from R.layout.activity_bell without binding; the
   * layout id is handed to ViewDataBinding.bind, which uses it to pick the binding class for the
   * view.
   */
  public static ActivityBellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBellBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBellBinding)bind(component, view, R.layout.activity_bell);
  }
}
