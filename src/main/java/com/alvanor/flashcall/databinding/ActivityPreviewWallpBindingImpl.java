/*
 * Keeps the wallpaper preview screen in step with a WallpPreviewViewModel, a handler activity, a
 * title and an included toolbar binding. Three LiveData values from the model (isUnlocked, status
 * and wallp) are registered as local fields 0 to 2; their changes and the setters OR bits into
 * mDirtyFlags under the object's lock and request a rebind. executeBindings takes and clears those
 * bits, reads only the LiveData the bits call for, sets the image, progress, video, visibilities
 * and toolbar variables that depend on them, and then runs the toolbar's own bindings. Clicks on
 * two TextViews reach _internalCallbackOnClick, which calls install() or unlock() on the handler.
 */
package com.alvanor.flashcall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.alvanor.flashcall.BR;

public class ActivityPreviewWallpBindingImpl extends ActivityPreviewWallpBinding implements com.alvanor.flashcall.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots; the root in slot 0 includes layout_toolbar, whose binding lands
        // in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar",},
            new int[] {7},
            new int[] { com.alvanor.flashcall.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions of their own get slots 8 to 13, and the
        // superclass constructor receives them by these indices.
        sViewsWithIds.put(com.alvanor.flashcall.R.id.tvTime, 8);
        sViewsWithIds.put(com.alvanor.flashcall.R.id.tvDate, 9);
        sViewsWithIds.put(com.alvanor.flashcall.R.id.unav, 10);
        sViewsWithIds.put(com.alvanor.flashcall.R.id.ad_app_icon, 11);
        sViewsWithIds.put(com.alvanor.flashcall.R.id.ad_headline, 12);
        sViewsWithIds.put(com.alvanor.flashcall.R.id.ad_call_to_action, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding of the included toolbar; title and handler are pushed into it, and its own bindings
     * run at the end of executeBindings.
     */
    @NonNull
    private final com.alvanor.flashcall.databinding.LayoutToolbarBinding mboundView01;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback9;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPreviewWallpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewWallpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, one per LiveData read from the model: 0 isUnlocked, 1 status, 2
        // wallp.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.alvanor.flashcall.ui.view.TextureVideoView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.gms.ads.formats.UnifiedNativeAdView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.alvanor.flashcall.databinding.LayoutToolbarBinding) bindings[7];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tVideoPlayer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.alvanor.flashcall.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.alvanor.flashcall.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask tested in executeBindings, so a full invalidation
                // recomputes every value; the toolbar is invalidated as well.
                mDirtyFlags = 0x40L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Dispatches a BR id to its setter; any unknown id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10: model, 2: handler, 13: title
        if (BR.model == variableId) {
            setModel((com.alvanor.flashcall.ui.wallp_preview.WallpPreviewViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.alvanor.flashcall.ui.wallp_preview.WallpPreviewActivity) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.alvanor.flashcall.ui.wallp_preview.WallpPreviewViewModel Model) {
        // Only the bit for the model itself is set; every model-dependent mask in executeBindings
        // includes 0x8, so the next bind reads the new model's LiveData and moves the three
        // registrations to them.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.alvanor.flashcall.ui.wallp_preview.WallpPreviewActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to the toolbar, so LiveData in its expressions is observed
        // under the same lifecycle as this screen's.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a local field slot to its LiveData; the return value says whether the
        // change marked anything dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsUnlocked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelWallp((androidx.lifecycle.MutableLiveData<com.alvanor.flashcall.content.Wallp>) object, fieldId);
        }
        return false;
    }
    // fieldId 0: the whole value changed
    private boolean onChangeModelIsUnlocked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsUnlocked, int fieldId) {
        // Each of these three callbacks marks one bit (0x1, 0x2 or 0x4) when its LiveData reports
        // a new value; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelWallp(androidx.lifecycle.MutableLiveData<com.alvanor.flashcall.content.Wallp> ModelWallp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving while binding set fresh bits and
        // start another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsUnlocked = null;
        java.lang.Boolean modelIsUnlockedGetValue = null;
        boolean modelIsUnlocked1 = false;
        int modelIsUnlockedViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<com.alvanor.flashcall.content.Wallp> modelWallp = null;
        java.lang.Integer modelStatusGetValue = null;
        com.alvanor.flashcall.ui.wallp_preview.WallpPreviewViewModel model = mModel;
        java.lang.String modelWallpGetPreviewUrl = null;
        java.lang.String title = mTitle;
        java.lang.String modelWallpGetFileName = null;
        int modelWallpGetProgress = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelStatus = null;
        com.alvanor.flashcall.ui.wallp_preview.WallpPreviewActivity handler = mHandler;
        boolean modelStatusIntZero = false;
        int modelStatusIntZeroViewVISIBLEViewGONE = 0;
        boolean modelStatusIntNotZero = false;
        boolean modelIsUnlockedModelStatusIntNotZero = false;
        int modelIsUnlockedModelStatusIntNotZeroViewVISIBLEViewGONE = 0;
        com.alvanor.flashcall.content.Wallp modelWallp1 = null;

        if ((dirtyFlags & 0x4fL) != 0) {


            // isUnlocked is also read when only status changed (mask 0x4b includes 0x2), because
            // mboundView5's visibility depends on both values.
            if ((dirtyFlags & 0x4bL) != 0) {

                    if (model != null) {
                        // read model.isUnlocked
                        modelIsUnlocked = model.isUnlocked();
                    }
                    // Points slot 0 at the current model's LiveData, or clears it when there is
                    // none, so later value changes reach onChangeModelIsUnlocked.
                    updateLiveDataRegistration(0, modelIsUnlocked);


                    if (modelIsUnlocked != null) {
                        // read model.isUnlocked.getValue()
                        modelIsUnlockedGetValue = modelIsUnlocked.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isUnlocked.getValue())
                    modelIsUnlocked1 = androidx.databinding.ViewDataBinding.safeUnbox(modelIsUnlockedGetValue);
                // safeUnbox turned a missing model, LiveData or value into false, so without them
                // the screen behaves as locked. Bits 0x800 to 0x4000 live only in the local copy;
                // 0x4000 decides below whether status is read a second time.
                if((dirtyFlags & 0x49L) != 0) {
                    if(modelIsUnlocked1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x4bL) != 0) {
                    if(modelIsUnlocked1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // mboundView6 is shown while locked and hidden once unlocked.
                if ((dirtyFlags & 0x49L) != 0) {

                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.isUnlocked.getValue()) ? View.GONE : View.VISIBLE
                        modelIsUnlockedViewGONEViewVISIBLE = ((modelIsUnlocked1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }


            // A status of 0, with a missing value read as 0, shows the LinearLayout mboundView3;
            // any other status hides it.
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (model != null) {
                        // read model.status
                        modelStatus = model.getStatus();
                    }
                    updateLiveDataRegistration(1, modelStatus);


                    if (modelStatus != null) {
                        // read model.status.getValue()
                        modelStatusGetValue = modelStatus.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.status.getValue()) == 0
                    modelStatusIntZero = (androidx.databinding.ViewDataBinding.safeUnbox(modelStatusGetValue)) == (0);
                if((dirtyFlags & 0x4aL) != 0) {
                    if(modelStatusIntZero) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.status.getValue()) == 0 ? View.VISIBLE : View.GONE
                    modelStatusIntZeroViewVISIBLEViewGONE = ((modelStatusIntZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // With no model, LiveData or Wallp value, the URL and file name stay null and the
            // progress 0, and those values are still passed to the views below.
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (model != null) {
                        // read model.wallp
                        modelWallp = model.getWallp();
                    }
                    updateLiveDataRegistration(2, modelWallp);


                    if (modelWallp != null) {
                        // read model.wallp.getValue()
                        modelWallp1 = modelWallp.getValue();
                    }


                    if (modelWallp1 != null) {
                        // read model.wallp.getValue().getPreviewUrl()
                        modelWallpGetPreviewUrl = modelWallp1.getPreviewUrl();
                        // read model.wallp.getValue().getProgress()
                        modelWallpGetProgress = modelWallp1.getProgress();
                        // read model.wallp.getValue().getFileName()
                        modelWallpGetFileName = modelWallp1.getFileName();
                    }
            }
        }

        // the status is only read here when the wallpaper is unlocked
        if ((dirtyFlags & 0x4000L) != 0) {

                // Needed when only isUnlocked changed (bit 0x1 alone): the 0x4a block above was
                // skipped then, so status is read and its slot registered here.
                if (model != null) {
                    // read model.status
                    modelStatus = model.getStatus();
                }
                updateLiveDataRegistration(1, modelStatus);


                if (modelStatus != null) {
                    // read model.status.getValue()
                    modelStatusGetValue = modelStatus.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.status.getValue()) != 0
                modelStatusIntNotZero = (androidx.databinding.ViewDataBinding.safeUnbox(modelStatusGetValue)) != (0);
        }
        // mboundView5 is visible only when unlocked and status is non-zero. Example: unlocked true
        // with status 0 gives false, so mboundView5 is GONE while mboundView3 shows and
        // mboundView6 is GONE; unlocked false gives GONE whatever the status, with mboundView6
        // VISIBLE.
        if ((dirtyFlags & 0x4bL) != 0) {

                // read model.isUnlocked.getValue() ? model.status.getValue() != 0 : false
                modelIsUnlockedModelStatusIntNotZero = ((modelIsUnlocked1) ? (modelStatusIntNotZero) : (false));
            if((dirtyFlags & 0x4bL) != 0) {
                if(modelIsUnlockedModelStatusIntNotZero) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                modelIsUnlockedModelStatusIntNotZeroViewVISIBLEViewGONE = ((modelIsUnlockedModelStatusIntNotZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Title and handler reach the toolbar only when they changed or on a full rebind, since
        // 0x60 and 0x50 both include 0x40.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView01.setScreenTitle(title);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView01.setHandler(handler);
        }
        // Image, progress and video follow the Wallp value; the null or zero values left by an
        // empty wallp are passed to the BindingAdapter methods as they are.
        if ((dirtyFlags & 0x4cL) != 0) {

            com.alvanor.flashcall.utils.BindingAdapter.setImage(this.mboundView1, modelWallpGetPreviewUrl);
            this.mboundView4.setProgress(modelWallpGetProgress);
            com.alvanor.flashcall.utils.BindingAdapter.playVideo(this.tVideoPlayer, modelWallpGetFileName);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            this.mboundView3.setVisibility(modelStatusIntZeroViewVISIBLEViewGONE);
        }
        // Listeners and the rotateVideo call run only on a full rebind, not on later variable or
        // LiveData changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView5.setOnClickListener(mCallback9);
            this.mboundView6.setOnClickListener(mCallback10);
            com.alvanor.flashcall.utils.BindingAdapter.rotateVideo(this.tVideoPlayer, true);
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            this.mboundView5.setVisibility(modelIsUnlockedModelStatusIntNotZeroViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.mboundView6.setVisibility(modelIsUnlockedViewGONEViewVISIBLE);
        }
        // Runs after the toolbar's variables were set above, so its pending bindings see the new
        // title and handler.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.alvanor.flashcall.ui.wallp_preview.WallpPreviewActivity handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.unlock();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.alvanor.flashcall.ui.wallp_preview.WallpPreviewActivity handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.install();
                }
                break;
            }
        }
    }
    /* flag mapping
        0x1L: model.isUnlocked
        0x2L: model.status
        0x4L: model.wallp
        0x8L: model
        0x10L: handler
        0x20L: title
        0x40L: null
        0x80L: model.status.getValue() == 0 is false
        0x100L: model.status.getValue() == 0 is true
        0x200L: model.isUnlocked.getValue() ? model.status.getValue() != 0 : false is false
        0x400L: model.isUnlocked.getValue() ? model.status.getValue() != 0 : false is true
        0x800L: model.isUnlocked.getValue() ? View.GONE : View.VISIBLE, false branch
        0x1000L: model.isUnlocked.getValue() ? View.GONE : View.VISIBLE, true branch
        0x2000L: model.isUnlocked.getValue() false, status not read
        0x4000L: model.isUnlocked.getValue() true, read model.status.getValue() != 0
    flag mapping end*/
}
