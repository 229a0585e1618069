/*
 * Abstract binding for a single wallpaper item layout, holding a Wallp item and an
 * OnWallpItemClick handler. The concrete class supplies the setters, which store these fields and
 * schedule a rebind, while the getters here return the last stored values. The static inflate and
 * bind methods create or attach a binding for the item_wallp_light layout.
 */
package com.alvanor.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvanor.flashcall.content.Wallp;
import com.alvanor.flashcall.ui.common.OnWallpItemClick;

public abstract class ItemWallpLightBinding extends ViewDataBinding {
    @Bindable
    protected Wallp mItem;
    @Bindable
    protected OnWallpItemClick mHandler;

    protected ItemWallpLightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable Wallp item);
    @Nullable
    public Wallp getItem() {
        return mItem;
    }
    public abstract void setHandler(@Nullable OnWallpItemClick handler);
    @Nullable
    public OnWallpItemClick getHandler() {
        return mHandler;
    }
    @NonNull
    public static ItemWallpLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and then follows the same path as the four-argument
        // form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWallpLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_wallp_light into root, attaching it only when attachToRoot
        // is true, and returns the binding made for it.
        return ViewDataBinding.<ItemWallpLightBinding>inflateInternal(inflater, com.alvanor.flashcall.R.layout.item_wallp_light, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWallpLightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWallpLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<ItemWallpLightBinding>inflateInternal(inflater, com.alvanor.flashcall.R.layout.item_wallp_light, null, false, component);
    }
    @NonNull
    public static ItemWallpLightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWallpLightBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast expects the view to come from the
        // item_wallp_light layout.
        return (ItemWallpLightBinding)bind(component, view, com.alvanor.flashcall.R.layout.item_wallp_light);
    }
}
