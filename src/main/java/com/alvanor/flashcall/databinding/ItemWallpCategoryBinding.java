/*
 * Base binding for a wallpaper category row. It exposes a horizontal scroller, a more icon, a
 * ConstraintLayout and a title text as public final fields. It also holds three bindable inputs: a
 * category click handler, an item click handler and the WallpCategory shown. Subclasses implement
 * the three setters; the getters only return the stored fields, which are null until set. The
 * static factories inflate or bind R.layout.item_wallp_category and cast the result, using the
 * default binding component when none is passed.
 */
package com.alvanor.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvanor.flashcall.R;
import com.alvanor.flashcall.content.WallpCategory;
import com.alvanor.flashcall.ui.common.OnWallpItemClick;
import com.alvanor.flashcall.ui.wallp.OnWallpCategoryClick;

public abstract class ItemWallpCategoryBinding extends ViewDataBinding {

    @Bindable
    protected OnWallpCategoryClick mHandlerCategory;
    @Bindable
    protected OnWallpItemClick mHandlerItem;
    @Bindable
    protected WallpCategory mWallpCategory;
    // views
    public final HorizontalScrollView hsv;
    public final ImageView ivMore;
    /**
     * A view field supplied by the subclass, separate from the _root view the constructor hands to
     * the base class.
     */
    public final ConstraintLayout root;
    public final TextView tvTitle;

    protected ItemWallpCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HorizontalScrollView hsv
        , ImageView ivMore
        , ConstraintLayout root
        , TextView tvTitle
        ) {
        // _localFieldCount is the number of observed slots the subclass watches; the view fields
        // are final and set only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.hsv = hsv;
        this.ivMore = ivMore;
        this.root = root;
        this.tvTitle = tvTitle;
    }

    /**
     * The category-level handler, kept apart from the per-item handler set by setHandlerItem.
     */
    public abstract void setHandlerCategory(@Nullable OnWallpCategoryClick HandlerCategory);

    @Nullable
    public OnWallpCategoryClick getHandlerCategory() {
        return mHandlerCategory;
    }

    public abstract void setHandlerItem(@Nullable OnWallpItemClick HandlerItem);

    @Nullable
    public OnWallpItemClick getHandlerItem() {
        return mHandlerItem;
    }

    /**
     * Implementations store the category and schedule a rebind; getWallpCategory returns it
     * unchanged.
     */
    public abstract void setWallpCategory(@Nullable WallpCategory WallpCategory);

    @Nullable
    public WallpCategory getWallpCategory() {
        return mWallpCategory;
    }

    @NonNull
    public static ItemWallpCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWallpCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the binding registered for item_wallp_category being of this type.
        return (ItemWallpCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wallp_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWallpCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWallpCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is unattached and must be
        // added by the caller.
        return (ItemWallpCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wallp_category, null, false, bindingComponent);
    }
    @NonNull
    public static ItemWallpCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWallpCategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_wallp_category instead of inflating a new one.
        return (ItemWallpCategoryBinding)bind(bindingComponent, view, R.layout.item_wallp_category);
    }

}
