/*
 * Base binding for the bell theme list item. It holds the item's views as public final fields,
 * keeps the bound BellTheme in mItem, and offers static inflate and bind factories for
 * R.layout.item_bell_theme. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * that layout id and casts the result. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setItem, which stores the
 * item and triggers a rebind.
 */
package com.alvanor.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvanor.flashcall.R;
import com.alvanor.flashcall.content.BellTheme;

public abstract class ItemBellThemeBinding extends ViewDataBinding {

    @Bindable
    protected BellTheme mItem;
    // views
    public final LinearLayout itemView;
    public final ImageView ivPhoto;
    public final ImageView ivWallp;
    public final TextView tvName;
    public final TextView tvPhoto;

    protected ItemBellThemeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout itemView
        , ImageView ivPhoto
        , ImageView ivWallp
        , TextView tvName
        , TextView tvPhoto
        ) {
        // _localFieldCount is the number of observed slots the subclass watches; the view fields
        // are final and set only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemView = itemView;
        this.ivPhoto = ivPhoto;
        this.ivWallp = ivWallp;
        this.tvName = tvName;
        this.tvPhoto = tvPhoto;
    }

    /**
     * getItem only returns what an implementation of this stored, and gives null until an item is
     * set.
     */
    public abstract void setItem(@Nullable BellTheme Item);

    @Nullable
    public BellTheme getItem() {
        return mItem;
    }

    @NonNull
    public static ItemBellThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBellThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the binding registered for this layout id being of this type.
        return (ItemBellThemeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bell_theme, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBellThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBellThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root is not attached anywhere,
        // so the caller must add it to a parent.
        return (ItemBellThemeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bell_theme, null, false, bindingComponent);
    }
    @NonNull
    public static ItemBellThemeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBellThemeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_bell_theme instead of inflating a new one.
        return (ItemBellThemeBinding)bind(bindingComponent, view, R.layout.item_bell_theme);
    }

}
