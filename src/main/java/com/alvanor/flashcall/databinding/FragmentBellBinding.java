/*
 * Declares the typed binding for the bell fragment: it holds the preference button and the
 * RecyclerView found at construction, plus model and handler fields for the subclass. The
 * constructor stores the two views as final fields, so callers reach them directly after inflate
 * or bind. Non-deprecated factories supply DataBindingUtil's default component to the deprecated
 * ones, which call ViewDataBinding.inflateInternal or bind with R.layout.fragment_bell and cast
 * the result.
 */
package com.alvanor.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvanor.flashcall.R;
import com.alvanor.flashcall.ui.bell.BellFragment;
import com.alvanor.flashcall.ui.bell.BellViewModel;

/**
 * View binding for R.layout.fragment_bell. It exposes the preference button and the list, with a
 * BellViewModel model and a BellFragment handler variable.
 */
public abstract class FragmentBellBinding extends ViewDataBinding {
  @NonNull
  public final Button bPreference;

  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected BellViewModel mModel;

  @Bindable
  protected BellFragment mHandler;

  /**
   * The views arrive already resolved; the implementation passes slot 1 as the button and slot 3
   * as the list, along with one observable slot.
   */
  protected FragmentBellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bPreference, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bPreference = bPreference;
    this.rv = rv;
  }

  /**
   * Implementations store the model and re-read its statusLoading on the next binding pass. Null
   * is accepted.
   */
  public abstract void setModel(@Nullable BellViewModel model);

  @Nullable
  public BellViewModel getModel() {
    // Returns the stored model, or null before setModel is called.
    return mModel;
  }

  /**
   * A null handler makes the preference click do nothing.
   */
  public abstract void setHandler(@Nullable BellFragment handler);

  @Nullable
  public BellFragment getHandler() {
    // Returns the stored handler, or null if none was set.
    return mHandler;
  }

  @NonNull
  public static FragmentBellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a general binding type, so the cast relies on fragment_bell mapping
    // to this class.
    return (FragmentBellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bell, root,
        attachToRoot, component);
  }

  @NonNull
  public static FragmentBellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return (FragmentBellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bell, null,
        false, component);
  }

  @NonNull
  public static FragmentBellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_bell layout.
    return (FragmentBellBinding) bind(component, view, R.layout.fragment_bell);
  }
}
