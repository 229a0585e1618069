/*
 * Base binding for a wallpaper item with three bindable inputs: a click handler, an edit-mode flag
 * and the Wallp shown. It exposes no view fields, because the concrete binding keeps its views
 * private. The static factories inflate or bind R.layout.item_wallp and cast the result, using the
 * default binding component when none is given.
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
import com.alvanor.flashcall.content.Wallp;
import com.alvanor.flashcall.ui.common.OnWallpItemClick;

public abstract class ItemWallpBinding extends ViewDataBinding {

    @Bindable
    protected OnWallpItemClick mHandler;
    @Bindable
    protected Boolean mIsEditMode;
    @Bindable
    protected Wallp mItem;

    protected ItemWallpBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // _localFieldCount counts observed slots; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHandler(@Nullable OnWallpItemClick Handler);

    @Nullable
    public OnWallpItemClick getHandler() {
        return mHandler;
    }

    /**
     * A boxed Boolean, so null is allowed; the concrete binding reads null as false when choosing
     * visibility.
     */
    public abstract void setIsEditMode(@Nullable Boolean IsEditMode);

    @Nullable
    public Boolean getIsEditMode() {
        return mIsEditMode;
    }

    public abstract void setItem(@Nullable Wallp Item);

    @Nullable
    public Wallp getItem() {
        return mItem;
    }

    @NonNull
    public static ItemWallpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWallpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemWallpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wallp, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWallpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWallpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the caller must attach the returned root
        // itself.
        return (ItemWallpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wallp, null, false, bindingComponent);
    }
    @NonNull
    public static ItemWallpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWallpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_wallp; the cast relies on that layout's
        // registered binding type.
        return (ItemWallpBinding)bind(bindingComponent, view, R.layout.item_wallp);
    }

}
