/*
 * Implements the activity_bell_set binding around a BellSetViewModel, whose defaultThemeId and
 * bellTheme LiveData drive the screen. executeBindings reads the model, re-registers observers on
 * both LiveData objects, and from the current theme derives the button text, the progress display,
 * the preview image and the video. A LiveData change reaches onFieldChange, which sets a dirty bit
 * and returns true to ask for another pass. Bits: 0x1 defaultThemeId value, 0x2 bellTheme value,
 * 0x4 model, 0x8 handler, 0x10 full refresh. Clicks on three views go through
 * _internalCallbackOnClick to the handler or the model.
 */
package com.alvanor.flashcall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvanor.flashcall.BR;
import com.alvanor.flashcall.R;

public class ActivityBellSetBindingImpl extends ActivityBellSetBinding implements com.alvanor.flashcall.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iPhoto and tName are never touched in executeBindings, so they are found by id and
        // placed in slots 11 and 12 of the 13-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iPhoto, 11);
        sViewsWithIds.put(R.id.tName, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * The visibility of containers mboundView5, mboundView7 and mboundView9 follows the theme's
     * file name and progress; mboundView8 receives the progress value itself.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.ProgressBar mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * mCallback17 (id 1) serves mboundView3, mCallback18 (id 2) serves mboundView6, and
     * mCallback19 (id 3) serves mboundView10.
     */
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityBellSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: indexes 0 to 10 come from views marked for binding, and 11 and 12 come from
        // the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBellSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes model.defaultThemeId and slot 1 observes
        // model.bellTheme.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.alvanor.flashcall.ui.view.TextureVideoView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tVideoPlayer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.alvanor.flashcall.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.alvanor.flashcall.generated.callback.OnClickListener(this, 3);
        mCallback18 = new com.alvanor.flashcall.generated.callback.OnClickListener(this, 2);
        // Replaces the -1L initializer with 0x10, so the first pass runs every block once,
        // including the listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; an object of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.alvanor.flashcall.ui.bell_set.BellSetViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.alvanor.flashcall.ui.bell_set.BellSetActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.alvanor.flashcall.ui.bell_set.BellSetViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 lies in both 0x16 and 0x17. A new model therefore re-registers the LiveData
            // observers and refreshes the text, progress, visibility, image and video.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.alvanor.flashcall.ui.bell_set.BellSetActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x8 lies in neither mask, because the handler is read only when a click arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the updateLiveDataRegistration calls in executeBindings; any other
        // slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDefaultThemeId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelBellTheme((androidx.lifecycle.MutableLiveData<com.alvanor.flashcall.content.BellTheme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDefaultThemeId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelDefaultThemeId, int fieldId) {
        // Only a whole-value notification (BR._all) counts. Returning true lets the base class
        // schedule a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 lies in 0x17 but not in 0x16, so a new default theme id only
                    // re-registers the observers and recomputes the button text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBellTheme(androidx.lifecycle.MutableLiveData<com.alvanor.flashcall.content.BellTheme> ModelBellTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 lies in both masks, so a new theme value updates every view that
                    // depends on the theme.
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
            // The flags are copied and cleared under the lock; bits set by a change during this
            // pass stay in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false, and these defaults are what the views get when
        // the model or its values are absent.
        com.alvanor.flashcall.ui.bell_set.BellSetViewModel model = mModel;
        java.lang.String modelBellThemeGetValueFileName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelDefaultThemeId = null;
        androidx.lifecycle.MutableLiveData<com.alvanor.flashcall.content.BellTheme> modelBellTheme = null;
        com.alvanor.flashcall.ui.bell_set.BellSetActivity handler = mHandler;
        com.alvanor.flashcall.content.BellTheme modelBellThemeGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelDefaultThemeIdGetValue = 0;
        int modelBellThemeGetValueGetId = 0;
        java.lang.Integer modelDefaultThemeIdGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelDefaultThemeIdGetValueModelBellThemeGetValueGetId = false;
        int modelBellThemeGetValueProgress = 0;
        java.lang.String buttonTextAndroidStringBellSet = null;
        boolean modelBellThemeGetValueProgressInt0 = false;
        boolean modelBellThemeGetValueProgressIntNegative = false;
        int modelBellThemeGetValueProgressInt0ViewVISIBLEViewGONE = 0;
        int modelBellThemeGetValueProgressIntNegativeViewVISIBLEViewGONE = 0;
        java.lang.String modelBellThemePreviewUrl = null;
        boolean textUtilsIsEmptyModelBellThemeGetValueFileName = false;
        int textUtilsIsEmptyModelBellThemeGetValueFileNameViewGONEViewVISIBLE = 0;

        // 0x17 covers defaultThemeId, bellTheme, model and a full refresh; any of these makes the
        // model's LiveData be read again.
        if ((dirtyFlags & 0x17L) != 0) {



                if (model != null) {
                    // read model.defaultThemeId
                    modelDefaultThemeId = model.getDefaultThemeId();
                    // read model.bellTheme
                    modelBellTheme = model.getBellTheme();
                }
            // Registering on every pass follows a model swap, because the observer moves to the
            // new LiveData objects. A null model passes null, which drops the observer that was
            // registered in that slot before.
            updateLiveDataRegistration(0, modelDefaultThemeId);
            updateLiveDataRegistration(1, modelBellTheme);


                if (modelDefaultThemeId != null) {
                    // read model.defaultThemeId.getValue()
                    modelDefaultThemeIdGetValue = modelDefaultThemeId.getValue();
                }
                if (modelBellTheme != null) {
                    // read model.bellTheme.getValue()
                    modelBellThemeGetValue = modelBellTheme.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.defaultThemeId.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelDefaultThemeIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelDefaultThemeIdGetValue);

                // safeUnbox turns a null default id into 0, and a null theme leaves the id at 0.
                // Example: default id 7 with theme id 7 gives true and shows
                // R.string.bell_set_current on mboundView6; theme id 3 gives false and shows
                // R.string.bell_set. With both values null, 0 == 0 also gives true.
                if (modelBellThemeGetValue != null) {
                    // read model.bellTheme.getValue().getId()
                    modelBellThemeGetValueGetId = modelBellThemeGetValue.getId();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.defaultThemeId.getValue()) == model.bellTheme.getValue().getId()
                androidxDatabindingViewDataBindingSafeUnboxModelDefaultThemeIdGetValueModelBellThemeGetValueGetId = (androidxDatabindingViewDataBindingSafeUnboxModelDefaultThemeIdGetValue) == (modelBellThemeGetValueGetId);
            if((dirtyFlags & 0x17L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelDefaultThemeIdGetValueModelBellThemeGetValueGetId) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read (androidx.databinding.ViewDataBinding.safeUnbox(model.defaultThemeId.getValue()) == model.bellTheme.getValue().getId()) ? @string/bell_set_current : @string/bell_set
                buttonTextAndroidStringBellSet = ((androidxDatabindingViewDataBindingSafeUnboxModelDefaultThemeIdGetValueModelBellThemeGetValueGetId) ? (mboundView6.getResources().getString(R.string.bell_set_current)) : (mboundView6.getResources().getString(R.string.bell_set)));
            // 0x16 leaves out bit 0x1, so a change to the default id alone skips the theme details
            // below.
            if ((dirtyFlags & 0x16L) != 0) {

                    // A null theme leaves the file name null and the progress 0, so mboundView5,
                    // mboundView7 and mboundView9 all end up GONE.
                    if (modelBellThemeGetValue != null) {
                        // read model.bellTheme.getValue().fileName
                        modelBellThemeGetValueFileName = modelBellThemeGetValue.getFileName();
                        // read model.bellTheme.getValue().previewUrl
                        modelBellThemePreviewUrl = modelBellThemeGetValue.getPreviewUrl();
                        // read model.bellTheme.getValue().getProgress()
                        modelBellThemeGetValueProgress = modelBellThemeGetValue.getProgress();
                    }


                    // read TextUtils.isEmpty(model.bellTheme.getValue().fileName)
                    textUtilsIsEmptyModelBellThemeGetValueFileName = android.text.TextUtils.isEmpty(modelBellThemeGetValueFileName);
                    // read model.bellTheme.getValue().getProgress() > 0
                    modelBellThemeGetValueProgressInt0 = (modelBellThemeGetValueProgress) > (0);
                    // read model.bellTheme.getValue().getProgress() < 0
                    modelBellThemeGetValueProgressIntNegative = (modelBellThemeGetValueProgress) < (0);

                if((dirtyFlags & 0x16L) != 0) {
                    if(textUtilsIsEmptyModelBellThemeGetValueFileName) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x16L) != 0) {
                    if(modelBellThemeGetValueProgressInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x16L) != 0) {
                    if(modelBellThemeGetValueProgressIntNegative) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read TextUtils.isEmpty(model.bellTheme.getValue().fileName) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyModelBellThemeGetValueFileNameViewGONEViewVISIBLE = ((textUtilsIsEmptyModelBellThemeGetValueFileName) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.bellTheme.getValue().getProgress() > 0 ? View.VISIBLE : View.GONE
                modelBellThemeGetValueProgressInt0ViewVISIBLEViewGONE = ((modelBellThemeGetValueProgressInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.bellTheme.getValue().getProgress() < 0 ? View.VISIBLE : View.GONE
                modelBellThemeGetValueProgressIntNegativeViewVISIBLEViewGONE = ((modelBellThemeGetValueProgressIntNegative) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners and the mboundView4 animation are applied only on a full refresh (0x10).
            this.mboundView10.setOnClickListener(mCallback19);
            this.mboundView3.setOnClickListener(mCallback17);
            com.alvanor.flashcall.utils.BindingAdapter.animate(this.mboundView4, true);
            this.mboundView6.setOnClickListener(mCallback18);
        }
        // Progress decides which container shows: 40 shows mboundView7 and hides mboundView9, -1
        // shows mboundView9 and hides mboundView7, and 0 hides both. mboundView5 shows only for a
        // non-empty file name.
        if ((dirtyFlags & 0x16L) != 0) {

            this.mboundView5.setVisibility(textUtilsIsEmptyModelBellThemeGetValueFileNameViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(modelBellThemeGetValueProgressInt0ViewVISIBLEViewGONE);
            // mboundView8 gets the same raw progress value that chose the container visibility
            // above.
            this.mboundView8.setProgress(modelBellThemeGetValueProgress);
            this.mboundView9.setVisibility(modelBellThemeGetValueProgressIntNegativeViewVISIBLEViewGONE);
            com.alvanor.flashcall.utils.BindingAdapter.setImage(this.mboundView1, modelBellThemePreviewUrl);
            com.alvanor.flashcall.utils.BindingAdapter.playVideo(this.tVideoPlayer, modelBellThemeGetValueFileName);
        }
        // The button text depends on both LiveData values, so it uses the wider 0x17 mask rather
        // than 0x16.
        if ((dirtyFlags & 0x17L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, buttonTextAndroidStringBellSet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.alvanor.flashcall.ui.bell_set.BellSetActivity handler = mHandler;
        // model
        com.alvanor.flashcall.ui.bell_set.BellSetViewModel model = mModel;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Id 1 (mboundView3) calls handler.onBackPressed, id 2 (mboundView6) calls
        // handler.setBellTheme, and id 3 (mboundView10) calls model.download. Handler and model
        // are read once before the switch, and if the target is null the click does nothing.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onBackPressed();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.setBellTheme();
                }
                break;
            }
            case 3: {
                // model != null
                handlerJavaLangObjectNull = (model) != (null);
                // This case checks the model rather than the handler, because download is called
                // on the model.
                if (handlerJavaLangObjectNull) {




                    model.download();
                }
                break;
            }
        }
    }
}
