/*
 * Declares the abstract binding type for the activity_wallp_category layout, exposing the loading
 * overlay and the list view and holding the model and handler variables. Its static factories all
 * resolve to ViewDataBinding.inflateInternal or bind with R.layout.activity_wallp_category, which
 * creates the concrete subclass. setModel and setHandler are abstract so that subclass can record
 * which variable changed and schedule a rebind. The getters return the stored fields without side
 * effects.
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
import com.alvanor.flashcall.ui.wallp_category.WallpCategoryActivity;
import com.alvanor.flashcall.ui.wallp_category.WallpCategoryViewModel;

public abstract class ActivityWallpCategoryBinding extends ViewDataBinding {
    /**
     * Overlay whose visibility and click listener the subclass drives from the model's download
     * state.
     */
    @NonNull
    public final FrameLayout flLoading;
    /**
     * List view located by its id; the binding exposes it but sets nothing on it.
     */
    @NonNull
    public final RecyclerView rv;
    @Bindable
    protected WallpCategoryViewModel mModel;
    @Bindable
    protected WallpCategoryActivity mHandler;

    protected ActivityWallpCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flLoading, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flLoading = flLoading;
        this.rv = rv;
    }

    /**
     * Passes the default binding component to the deprecated overload below.
     */
    public static ActivityWallpCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWallpCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWallpCategoryBinding>inflateInternal(inflater, R.layout.activity_wallp_category, root, attachToRoot, component);
    }

    public static ActivityWallpCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWallpCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // Inflates with no parent and unattached; the caller places the returned root view.
        return ViewDataBinding.<ActivityWallpCategoryBinding>inflateInternal(inflater, R.layout.activity_wallp_category, null, false, component);
    }

    public static ActivityWallpCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWallpCategoryBinding bind(@NonNull View view, @Nullable Object component
    ) {
        // Expects a view inflated from activity_wallp_category; the cast assumes the library
        // returns this binding type for it.
        return (ActivityWallpCategoryBinding) bind(component, view, R.layout.activity_wallp_category);
    }

    /**
     * Abstract here; getModel only returns mModel, so the value must be stored there to be seen.
     */
    public abstract void setModel(@Nullable WallpCategoryViewModel Model);

    @Nullable
    public WallpCategoryViewModel getModel() {
        return mModel;
    }

    public abstract void setHandler(@Nullable WallpCategoryActivity Handler);

    @Nullable
    public WallpCategoryActivity getHandler() {
        return mHandler;
    }
}
