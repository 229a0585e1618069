/*
 * Binds the fragment_sett layout to code. It exposes the premium row, the root layout and the
 * caller switch as fields, and holds a SettFragment as the handler variable. The static inflate
 * and bind factories all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_sett. The concrete binding behind that layout implements setHandler and wires
 * the clicks. Callers inflate or bind first, then call setHandler so that clicks reach the
 * fragment.
 */
package com.alvanor.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvanor.flashcall.R;
import com.alvanor.flashcall.ui.sett.SettFragment;

public abstract class FragmentSettBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPremium;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Switch switchCaller;

  @Bindable
  protected SettFragment mHandler;

  /**
   * Receives the views already found in the inflated layout. _localFieldCount is the number of
   * observable slots the subclass watches, and the concrete settings binding passes zero.
   */
  protected FragmentSettBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPremium, RelativeLayout root, Switch switchCaller) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPremium = llPremium;
    this.root = root;
    this.switchCaller = switchCaller;
  }

  /**
   * The concrete binding implements this: it stores the value in mHandler, marks it dirty and
   * schedules a rebind.
   */
  public abstract void setHandler(@Nullable SettFragment handler);

  @Nullable
  public SettFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentSettBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root supplies layout parameters and, when attachToRoot
    // is true, also receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // The binding component is passed as Object.
  @NonNull
  @Deprecated
  public static FragmentSettBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSettBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sett, root,
        attachToRoot, component);
  }

  @NonNull
  public static FragmentSettBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no layout parameters from a container and is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // The binding component is passed as Object.
  @NonNull
  @Deprecated
  public static FragmentSettBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSettBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sett, null,
        false, component);
  }

  @NonNull
  public static FragmentSettBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // The binding component is passed as Object.
  @Deprecated
  public static FragmentSettBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettBinding) bind(component, view, R.layout.fragment_sett);
  }
}
