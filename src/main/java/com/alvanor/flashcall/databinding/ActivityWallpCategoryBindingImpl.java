/*
 * Drives the category screen's views from a WallpCategoryViewModel and forwards two clicks to the
 * activity. Setters and LiveData changes each set a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock, re-reads only the model LiveData those
 * bits cover, and re-registers observers on them. It then pushes the values into the progress
 * overlay, the nested error/loading binding and the nested toolbar binding. Click listeners carry
 * a source id that _internalCallbackOnClick turns into a call on the current handler.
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

public class ActivityWallpCategoryBindingImpl extends ActivityWallpCategoryBinding implements com.alvanor.flashcall.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: root 0, overlay 1, image 2, text 3, progress bar 4, the included
        // error/loading layout 5 and toolbar 6, and the list found by id at 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"layout_error_and_loading", "layout_toolbar"},
                new int[]{5, 6},
                new int[]{R.layout.layout_error_and_loading, R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 7);
    }

    // views
    @NonNull
    private final com.alvanor.flashcall.databinding.LayoutErrorAndLoadingBinding mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView01;
    @NonNull
    private final com.alvanor.flashcall.databinding.LayoutToolbarBinding mboundView02;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each click listener is built once in the constructor with a fixed source id, 1 for the
     * overlay and 2 for the image, and is attached during a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Pending-work bits: 0x1, 0x2 and 0x4 for the three model LiveData, 0x8 model, 0x10 handler,
     * 0x20 full refresh; invalidateAll in the constructor replaces the starting -1.
     */
    private long mDirtyFlags = -1L;

    public ActivityWallpCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityWallpCategoryBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Three local fields match the LiveData slots 0 to 2 that executeBindings registers and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 3
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        );
        // Clears the tag that identified this view while mapping, as is done for each bound plain
        // view below.
        this.flLoading.setTag(null);
        this.mboundView0 = (com.alvanor.flashcall.databinding.LayoutErrorAndLoadingBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.alvanor.flashcall.databinding.LayoutToolbarBinding) bindings[6];
        setContainedBinding(this.mboundView02);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.alvanor.flashcall.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.alvanor.flashcall.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh replaces, rather than adds to, any pending bits, since 0x20 appears
            // in every mask executeBindings checks.
            mDirtyFlags = 0x20L;
        }
        // The nested bindings are refreshed too, because this binding feeds them values on each
        // full pass.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside either nested binding also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.alvanor.flashcall.ui.wallp_category.WallpCategoryViewModel) variable);
        } else if (BR.handler == variableId) {
            setHandler((com.alvanor.flashcall.ui.wallp_category.WallpCategoryActivity) variable);
        } else {
            // Returning false tells the caller this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.alvanor.flashcall.ui.wallp_category.WallpCategoryViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Setting 0x8 makes the next pass re-read all three LiveData from the new model and
            // hand the model to the error/loading layout as its listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.alvanor.flashcall.ui.wallp_category.WallpCategoryActivity Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Only the toolbar's handler depends on 0x10; clicks read mHandler directly when they
            // happen.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 download, 1 category, 2
        // loading status; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeModelDownloadWallp((androidx.lifecycle.MutableLiveData<com.alvanor.flashcall.content.Wallp>) object, fieldId);
            case 1:
                return onChangeModelWallpCategory((androidx.lifecycle.MutableLiveData<com.alvanor.flashcall.content.WallpCategory>) object, fieldId);
            case 2:
                return onChangeModelStatusLoading((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelDownloadWallp(androidx.lifecycle.MutableLiveData<com.alvanor.flashcall.content.Wallp> ModelDownloadWallp, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; returning true lets the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelWallpCategory(androidx.lifecycle.MutableLiveData<com.alvanor.flashcall.content.WallpCategory> ModelWallpCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelStatusLoading(androidx.lifecycle.MutableLiveData<Integer> ModelStatusLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setter running during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals so each pass works on one consistent model and
        // handler.
        com.alvanor.flashcall.ui.wallp_category.WallpCategoryViewModel Model = mModel;
        com.alvanor.flashcall.ui.wallp_category.WallpCategoryActivity Handler = mHandler;
        java.lang.String modelWallpCategoryName = null;
        com.alvanor.flashcall.content.Wallp modelDownloadWallpValue = null;
        com.alvanor.flashcall.content.WallpCategory modelWallpCategoryValue = null;
        int visibleModelDownloadWallpProgressIntGt0Int8 = 0;
        androidx.lifecycle.MutableLiveData<com.alvanor.flashcall.content.Wallp> ModelDownloadWallp = null;
        int modelDownloadWallpProgress = 0;
        java.lang.String modelDownloadWallpProgressJavaLangString = null;
        androidx.lifecycle.MutableLiveData<com.alvanor.flashcall.content.WallpCategory> ModelWallpCategory = null;
        androidx.lifecycle.MutableLiveData<Integer> ModelStatusLoading = null;
        boolean modelDownloadWallpProgressIntGt0 = false;
        java.lang.Integer modelStatusLoadingGetValue = null;
        // 0x2f covers every bit that needs a model read: the three LiveData bits, model and full
        // refresh.
        if ((dirtyFlags & 0x2f) != 0) {


            // Download block. After the download LiveData emits, the flags are 0x1, so only this
            // block and the overlay updates below run. With progress 45 the text becomes "45", the
            // bar 45 and the overlay VISIBLE. Progress 0 or a null model, LiveData or value leaves
            // progress at 0 and hides the overlay with GONE.
            if ((dirtyFlags & 0x29) != 0) {

                    if (Model != null) {
                        // read Model.downloadWallp
                        ModelDownloadWallp = Model.getDownloadWallp();
                    }
                // Registers slot 0 on whichever LiveData the current model holds, so replacing the
                // model moves observation to the new one; a null model passes null.
                updateLiveDataRegistration(0, ModelDownloadWallp);


                if (ModelDownloadWallp != null) {
                    // read Model.downloadWallp.getValue()
                    modelDownloadWallpValue = ModelDownloadWallp.getValue();
                }


                if (modelDownloadWallpValue != null) {
                    // read Model.downloadWallp.getValue().getProgress()
                    modelDownloadWallpProgress = modelDownloadWallpValue.getProgress();
                }
                // read String.valueOf(Model.downloadWallp.getValue().getProgress())
                modelDownloadWallpProgressJavaLangString = java.lang.String.valueOf(modelDownloadWallpProgress);


                // read Model.downloadWallp.getValue().getProgress() > 0
                modelDownloadWallpProgressIntGt0 = (modelDownloadWallpProgress) > (0);
                if ((dirtyFlags & 0x29) != 0) {
                    if (modelDownloadWallpProgressIntGt0) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read Model.downloadWallp.getValue().getProgress() > 0 ? View.VISIBLE : View.GONE
                visibleModelDownloadWallpProgressIntGt0Int8 = (modelDownloadWallpProgressIntGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Category block, mask 0x2a: a null model, LiveData or value leaves the toolbar title
            // null.
            if ((dirtyFlags & 0x2a) != 0) {

                    if (Model != null) {
                        // read Model.wallpCategory
                        ModelWallpCategory = Model.getWallpCategory();
                    }
                updateLiveDataRegistration(1, ModelWallpCategory);


                if (ModelWallpCategory != null) {
                    // read Model.wallpCategory.getValue()
                    modelWallpCategoryValue = ModelWallpCategory.getValue();
                }


                if (modelWallpCategoryValue != null) {
                    // read Model.wallpCategory.getValue().getName()
                    modelWallpCategoryName = modelWallpCategoryValue.getName();
                }
            }
            // Loading status block, mask 0x2c: the boxed Integer is passed on as is, so a missing
            // value reaches the nested layout as null.
            if ((dirtyFlags & 0x2c) != 0) {

                    if (Model != null) {
                        // read Model.statusLoading
                        ModelStatusLoading = Model.getStatusLoading();
                    }
                updateLiveDataRegistration(2, ModelStatusLoading);


                if (ModelStatusLoading != null) {
                    // read Model.statusLoading.getValue()
                    modelStatusLoadingGetValue = ModelStatusLoading.getValue();
                }
            }
        }
        // Listeners are attached only on a full refresh; they can stay in place because they read
        // mHandler at click time.
        if ((dirtyFlags & 0x20) != 0) {
            this.flLoading.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x2c) != 0) {
            this.mboundView0.setStatus(modelStatusLoadingGetValue);
        }
        // Mask 0x28 is model or full refresh: the model itself is given to the error/loading
        // layout as its listener.
        if ((dirtyFlags & 0x28) != 0) {
            this.mboundView0.setListener(Model);
        }
        if ((dirtyFlags & 0x29) != 0) {
            this.flLoading.setVisibility(visibleModelDownloadWallpProgressIntGt0Int8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelDownloadWallpProgressJavaLangString);
            this.mboundView4.setProgress(modelDownloadWallpProgress);
        }
        if ((dirtyFlags & 0x2a) != 0) {
            this.mboundView02.setScreenTitle(modelWallpCategoryName);
        }
        // Mask 0x30, handler or full refresh, is the only path that updates the toolbar's handler.
        if ((dirtyFlags & 0x30) != 0) {
            this.mboundView02.setHandler(Handler);
        }
        // The nested bindings run last so they see the values just set on them.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        if (sourceId == 1) {
            // localize variables for thread safety
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler
            com.alvanor.flashcall.ui.wallp_category.WallpCategoryActivity Handler = mHandler;


            // The handler is read once, so the null check and the call use the same reference;
            // with no handler the click does nothing.
            handlerJavaLangObjectNull = (Handler) != (null);
            if (handlerJavaLangObjectNull) {



                Handler.doNothing();
            }
        }
        else if (sourceId == 2) {
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler
            com.alvanor.flashcall.ui.wallp_category.WallpCategoryActivity Handler = mHandler;


            handlerJavaLangObjectNull = (Handler) != (null);
            if (handlerJavaLangObjectNull) {



                // The image click is forwarded to cancelDownload on the current handler.
                Handler.cancelDownload();
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): modelDownloadWallp
        flag 1 (0x2L): modelWallpCategory
        flag 2 (0x4L): modelStatusLoading
        flag 3 (0x8L): model
        flag 4 (0x10L): handler
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): instance android.view.View.GONE
        flag 7 (0x80L): instance android.view.View.VISIBLE
    flag mapping end*/
}
