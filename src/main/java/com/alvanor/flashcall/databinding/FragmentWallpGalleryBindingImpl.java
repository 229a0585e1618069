/*
 * Binds the wallpaper gallery screen to a view model and a fragment handler. Two LiveData values
 * from the model decide visibility: the wallpaper list picks between an empty-state text
 * (mboundView1) and the list (rv), and the edit-mode flag shows or hides an edit bar
 * (mboundView3). Two buttons in that bar send their clicks to the handler. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, then updates only the views whose inputs changed. LiveData
 * slot 0 is model.isEditMode and slot 1 is model.wallps, and onFieldChange relies on that
 * numbering.
 */
package com.alvanor.flashcall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.alvanor.flashcall.BR;

public class FragmentWallpGalleryBindingImpl extends FragmentWallpGalleryBinding implements com.alvanor.flashcall.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so no layouts are included and no views are found by id alone;
        // mapBindings collects views only by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentWallpGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of tagged views mapBindings collects, at array indexes 0 to 5, which
        // the private constructor then casts one by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWallpGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots used by updateLiveDataRegistration and
        // onFieldChange; bindings[2] is the list view handed to the base class as rv.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view's tag is cleared once it has been read into a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.alvanor.flashcall.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are what _internalCallbackOnClick switches on: id 1 ends in
        // handler.cancel() and id 2 in handler.remove(). The listeners exist before invalidateAll,
        // so the first bind can attach them.
        mCallback35 = new com.alvanor.flashcall.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is the full-rebind bit, and every mask tested in
                // executeBindings (0x17, 0x15, 0x16, 0x10) contains it, so the next pass refreshes
                // every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare; for a known id, a value of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.alvanor.flashcall.ui.wallp_gallery.WallpGalleryViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.alvanor.flashcall.ui.wallp_gallery.WallpGalleryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.alvanor.flashcall.ui.wallp_gallery.WallpGalleryViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 marks the model itself; it is in both masks 0x15 and 0x16, so a new model
            // re-reads both LiveData and re-registers their observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.alvanor.flashcall.ui.wallp_gallery.WallpGalleryFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x8 is the handler. No block in executeBindings tests it, because the click
            // stubs read mHandler when the click happens, so a new handler needs no view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot other than 0 or 1 returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsEditMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelWallps((androidx.lifecycle.MutableLiveData<java.util.List<com.alvanor.flashcall.content.Wallp>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsEditMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsEditMode, int fieldId) {
        // Only a whole-object change (BR._all) marks isEditMode dirty; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelWallps(androidx.lifecycle.MutableLiveData<java.util.List<com.alvanor.flashcall.content.Wallp>> ModelWallps, int fieldId) {
        // Same rule as for isEditMode, but it sets bit 0x2 for the wallpaper list.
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
        // Copying and clearing under the lock means a change that arrives during the bind sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsEditMode = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.alvanor.flashcall.content.Wallp>> modelWallps = null;
        int modelIsEditModeViewVISIBLEViewGONE = 0;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxModelIsEditMode = false;
        int modelWallpsGetValueSize = 0;
        java.util.List<com.alvanor.flashcall.content.Wallp> modelWallpsGetValue = null;
        int modelWallpsSizeInt0Int1To = 0;
        int modelWallpsValueSizeInt0ViewVISIBLEViewGONE = 0;
        boolean modelWallpsValueSizeInt0 = false;
        java.lang.Boolean modelIsEditModeGetValue = null;
        com.alvanor.flashcall.ui.wallp_gallery.WallpGalleryViewModel model = mModel;
        com.alvanor.flashcall.ui.wallp_gallery.WallpGalleryFragment handler = mHandler;
        boolean modelWallpsSizeInt0 = false;

        // 0x17 is isEditMode, wallps, model or full rebind; when only the handler bit 0x8 is set,
        // nothing is read.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (model != null) {
                        // read model.isEditMode
                        modelIsEditMode = model.isEditMode();
                    }
                    // Registration runs even when modelIsEditMode is null, so an observer on a
                    // previous LiveData is dropped when the model is cleared or replaced.
                    updateLiveDataRegistration(0, modelIsEditMode);


                    if (modelIsEditMode != null) {
                        // read model.isEditMode.getValue()
                        modelIsEditModeGetValue = modelIsEditMode.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isEditMode.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelIsEditMode = androidx.databinding.ViewDataBinding.safeUnbox(modelIsEditModeGetValue);
                if((dirtyFlags & 0x15L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelIsEditMode) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isEditMode.getValue()) ? View.VISIBLE : View.GONE
                    modelIsEditModeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelIsEditMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x16L) != 0) {


                    if (model != null) {
                        // read model.wallps
                        modelWallps = model.getWallps();
                    }
                    // Slot 1 follows the current wallps LiveData in the same way slot 0 follows
                    // isEditMode.
                    updateLiveDataRegistration(1, modelWallps);


                    if (modelWallps != null) {
                        // read model.wallps.getValue()
                        modelWallpsGetValue = modelWallps.getValue();
                    }


                    // A null model, LiveData or list leaves the size at 0, which counts as empty.
                    if (modelWallpsGetValue != null) {
                        // read model.wallps.getValue().size()
                        modelWallpsGetValueSize = modelWallpsGetValue.size();
                    }
                // read model.wallps.getValue().size() > 0
                modelWallpsValueSizeInt0 = (modelWallpsGetValueSize) > (0);
                // read model.wallps.getValue().size() < 1
                modelWallpsSizeInt0 = (modelWallpsGetValueSize) < (1);
                if((dirtyFlags & 0x16L) != 0) {
                    if(modelWallpsValueSizeInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x16L) != 0) {
                    if(modelWallpsSizeInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read model.wallps.getValue().size() > 0 ? View.VISIBLE : View.GONE
                    modelWallpsValueSizeInt0ViewVISIBLEViewGONE = ((modelWallpsValueSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.wallps.getValue().size() < 1 ? View.VISIBLE : View.GONE
                    modelWallpsSizeInt0Int1To = ((modelWallpsSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        if ((dirtyFlags & 0x16L) != 0) {

            // The empty-state text and the list always get opposite visibilities, because the two
            // tests are exact complements for any non-negative size.
            this.mboundView1.setVisibility(modelWallpsSizeInt0Int1To);
            this.rv.setVisibility(modelWallpsValueSizeInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView3.setVisibility(modelIsEditModeViewVISIBLEViewGONE);
        }
        // The callback objects never change after construction, so they are attached only on a
        // full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView4.setOnClickListener(mCallback34);
            this.mboundView5.setOnClickListener(mCallback35);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.alvanor.flashcall.ui.wallp_gallery.WallpGalleryFragment handler = mHandler;



                // With no handler set, a click does nothing.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.cancel();
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.alvanor.flashcall.ui.wallp_gallery.WallpGalleryFragment handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.remove();
                }
                break;
            }
        }
    }
    // Listener Stubs
    private com.alvanor.flashcall.generated.callback.OnClickListener mCallback34;
    private com.alvanor.flashcall.generated.callback.OnClickListener mCallback35;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isEditMode
        flag 1 (0x2L): model.wallps
        flag 2 (0x4L): model
        flag 3 (0x8L): handler
        flag 4 (0x10L): full rebind
        flag 5 (0x20L): !safeUnbox(model.isEditMode.getValue())
        flag 6 (0x40L): safeUnbox(model.isEditMode.getValue())
        flag 7 (0x80L): !(model.wallps.getValue().size() > 0)
        flag 8 (0x100L): model.wallps.getValue().size() > 0
        flag 9 (0x200L): !(model.wallps.getValue().size() < 1)
        flag 10 (0x400L): model.wallps.getValue().size() < 1
    flag mapping end*/
}
