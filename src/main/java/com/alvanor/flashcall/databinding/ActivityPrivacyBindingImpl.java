/*
 * Fills in the privacy binding: it maps the inflated views, nests the toolbar binding, and pushes
 * the handler and title into that toolbar and a fixed asset page into the web view. Setters record
 * which variable changed as a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object's lock and updates only what they cover. It then runs the
 * toolbar's own pending bindings.
 */
package com.alvanor.flashcall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alvanor.flashcall.BR;
import com.alvanor.flashcall.R;

@SuppressWarnings("unchecked")
public class ActivityPrivacyBindingImpl extends ActivityPrivacyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots are mapped: the root at 0, the web view at 1 and the included layout_toolbar
        // at 2, which becomes a nested binding instead of a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{2},
                new int[]{R.layout.layout_toolbar});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.alvanor.flashcall.databinding.LayoutToolbarBinding mboundView01;

    /**
     * Bit set of pending work: 0x1 handler, 0x2 title, 0x4 full refresh; the constructor replaces
     * the starting -1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityPrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityPrivacyBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
                , (android.webkit.WebView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.alvanor.flashcall.databinding.LayoutToolbarBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.web.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes every binding, including the web page
        // load.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.alvanor.flashcall.ui.privacy.PrivacyActivity) variable);
        } else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.alvanor.flashcall.ui.privacy.PrivacyActivity Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvanor.flashcall.ui.privacy.PrivacyActivity Handler = mHandler;
        java.lang.String Title = mTitle;
        // Mask 0x5 is handler or full refresh: after only setTitle the flags are 0x2, so this is
        // skipped and only the screen title below is pushed.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView01.setHandler(Handler);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView01.setScreenTitle(Title);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full refresh reaches this load, so later title or handler changes leave the
            // shown page as it is.
            com.alvanor.flashcall.utils.BindingAdapter.load(this.web, "file:///android_asset/privacy.htm");
        }
        // Runs the toolbar's pending bindings right after the values above were handed to it.
        executeBindingsOn(mboundView01);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): title
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
