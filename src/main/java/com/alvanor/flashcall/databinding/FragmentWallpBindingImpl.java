/*
 * Implements the wallpaper screen binding. It maps seven views, including an included
 * error-and-loading layout, watches the model's downloadWallp and statusLoading LiveData, and
 * pushes their values into the views. Setters and LiveData changes set bits in mDirtyFlags under
 * synchronized(this). executeBindings copies and clears those bits, reads only the parts of the
 * model the bits cover, updates the views and then runs the included binding. Clicks on the
 * loading overlay and on the image return through _internalCallbackOnClick, which calls the
 * current WallpFragment.
 */
package com.alvanor.flashcall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvanor.flashcall.BR;
import com.alvanor.flashcall.R;

public class FragmentWallpBindingImpl extends FragmentWallpBinding implements com.alvanor.flashcall.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots. The root RelativeLayout at index 0 holds an include of
        // layout_error_and_loading, whose binding goes in slot 5. Slots 1 to 4 are tagged views,
        // and slot 6 is rv, which is found by its id alone.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_and_loading"},
            new int[] {5},
            new int[] {com.alvanor.flashcall.R.layout.layout_error_and_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv, 6);
    }
    // views
    @NonNull
    private final com.alvanor.flashcall.databinding.LayoutErrorAndLoadingBinding mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView01;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public FragmentWallpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWallpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved: slot 0 watches model.downloadWallp and slot 1 watches
        // model.statusLoading. These match the ids used in updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.flLoading.setTag(null);
        this.mboundView0 = (com.alvanor.flashcall.databinding.LayoutErrorAndLoadingBinding) bindings[5];
        // Registering the included binding as contained means its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.alvanor.flashcall.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.alvanor.flashcall.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit for the one-time listener setup. The included binding is
                // invalidated as well, so its first pass also runs.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings runs
        // that layout at the end.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10: model, 2: handler
        if (BR.model == variableId) {
            setModel((com.alvanor.flashcall.ui.wallp.WallpViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.alvanor.flashcall.ui.wallp.WallpFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.alvanor.flashcall.ui.wallp.WallpViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is covered by the 0x15, 0x16 and 0x14 masks. A new model therefore re-reads
            // both LiveData values and updates the included layout's listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.alvanor.flashcall.ui.wallp.WallpFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests 0x8. Clicks read mHandler when they occur, so the
            // new handler takes effect from the next tap.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it binds is observed under the
        // same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration. Returning true
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDownloadWallp((androidx.lifecycle.MutableLiveData<com.alvanor.flashcall.content.Wallp>) object, fieldId);
            case 1 :
                return onChangeModelStatusLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDownloadWallp(androidx.lifecycle.MutableLiveData<com.alvanor.flashcall.content.Wallp> ModelDownloadWallp, int fieldId) {
        // A LiveData change arrives with BR._all, which sets bit 0x1 so the progress views are
        // refreshed. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStatusLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelStatusLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.alvanor.flashcall.content.Wallp> modelDownloadWallp = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelStatusLoading = null;
        com.alvanor.flashcall.ui.wallp.WallpViewModel model = mModel;
        java.lang.String modelDownloadWallpProgressString = null;
        com.alvanor.flashcall.ui.wallp.WallpFragment handler = mHandler;
        com.alvanor.flashcall.content.Wallp modelDownloadWallpGetValue = null;
        int modelDownloadWallpProgress = 0;
        java.lang.Integer modelStatusLoadingGetValue = null;
        boolean modelDownloadWallpProgressInt0 = false;
        int modelDownloadWallpProgressInt0ViewVISIBLEViewGONE = 0;

        // 0x17 combines every bit that requires reading the model: 0x1, 0x2, 0x4 and the initial
        // 0x10. On the first pass with no model set, progress stays 0, so flLoading becomes GONE,
        // the text reads 0 and the status passed on is null.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 means downloadWallp changed (0x1), the model was replaced (0x4), or this is the
            // first pass (0x10).
            if ((dirtyFlags & 0x15L) != 0) {

                    if (model != null) {
                        // read model.downloadWallp
                        modelDownloadWallp = model.getDownloadWallp();
                    }
                    // Registering again on each pass moves the observer to the current model's
                    // LiveData. Passing null drops the previous registration in this slot.
                    updateLiveDataRegistration(0, modelDownloadWallp);


                    if (modelDownloadWallp != null) {
                        // read model.downloadWallp.getValue()
                        modelDownloadWallpGetValue = modelDownloadWallp.getValue();
                    }


                    // A missing model, LiveData or value all leave progress at 0, which hides the
                    // overlay.
                    if (modelDownloadWallpGetValue != null) {
                        // read model.downloadWallp.getValue().progress
                        modelDownloadWallpProgress = modelDownloadWallpGetValue.getProgress();
                    }
                    // read String.valueOf(model.downloadWallp.getValue().progress)
                    modelDownloadWallpProgressString = java.lang.String.valueOf(modelDownloadWallpProgress);
                    // read model.downloadWallp.getValue().progress > 0
                    modelDownloadWallpProgressInt0 = ((modelDownloadWallpProgress > 0));
                    if((dirtyFlags & 0x15L) != 0) {
                        if(modelDownloadWallpProgressInt0) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read model.downloadWallp.getValue().progress > 0 ? View.VISIBLE : View.GONE
                    modelDownloadWallpProgressInt0ViewVISIBLEViewGONE = ((modelDownloadWallpProgressInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x16 means statusLoading changed (0x2), the model was replaced (0x4), or this is the
            // first pass (0x10). A null model, LiveData or value passes null to setStatus.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (model != null) {
                        // read model.statusLoading
                        modelStatusLoading = model.getStatusLoading();
                    }
                    updateLiveDataRegistration(1, modelStatusLoading);


                    if (modelStatusLoading != null) {
                        // read model.statusLoading.getValue()
                        modelStatusLoadingGetValue = modelStatusLoading.getValue();
                    }
            }
        }
        // Listeners are attached only on a full invalidation. The callbacks are final fields, so
        // the same objects stay in place after that.
        if ((dirtyFlags & 0x10L) != 0) {
            this.flLoading.setOnClickListener(mCallback30);
            this.mboundView2.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.flLoading.setVisibility(modelDownloadWallpProgressInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelDownloadWallpProgressString);
            this.mboundView4.setProgress(modelDownloadWallpProgress);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.mboundView0.setStatus(modelStatusLoadingGetValue);
        }
        // 0x14 hands the model itself to the included layout as its listener, but only when the
        // model is replaced or on the first pass.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView0.setListener(model);
        }
        // Runs the included binding after this pass has set its status and listener.
        executeBindingsOn(mboundView0);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is flLoading, which calls doNothing, and 2 is the ImageView mboundView2,
        // which calls cancelDownload. Both are skipped while no handler is set.
        switch(sourceId) {
        case 1: {
        // localize variables for thread safety
        com.alvanor.flashcall.ui.wallp.WallpFragment handler = mHandler;
        // Handler != null
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.doNothing();
        }
        break;
        }
        case 2: {
        // localize variables for thread safety
        com.alvanor.flashcall.ui.wallp.WallpFragment handler = mHandler;
        // Handler != null
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.cancelDownload();
        }
        break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.downloadWallp
        flag 1 (0x2L): model.statusLoading
        flag 2 (0x4L): model
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
        flag 5 (0x20L): model.downloadWallp.getValue().progress > 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): model.downloadWallp.getValue().progress > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
