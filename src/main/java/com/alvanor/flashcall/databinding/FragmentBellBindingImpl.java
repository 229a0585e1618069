package com.alvanor.flashcall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvanor.flashcall.BR;
import com.alvanor.flashcall.R;

/**
 * Binds fragment_bell. The included layout_error_and_loading follows model.statusLoading and
 * retries through the model; the preference button calls handler.onPreferenceClick().
 */
public class FragmentBellBindingImpl extends FragmentBellBinding implements com.alvanor.flashcall.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 4 slots in total. Slot 2 holds the included layout_error_and_loading binding,
        // placed inside the root at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_and_loading"},
            new int[] {2},
            new int[] {com.alvanor.flashcall.R.layout.layout_error_and_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        // rv has an id but no expressions, so it lands in slot 3.
        sViewsWithIds.put(R.id.rv, 3);
    }
    // views
    @NonNull
    private final com.alvanor.flashcall.databinding.LayoutErrorAndLoadingBinding mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView01;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public FragmentBellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is the statusLoading LiveData observer in slot 0, matching
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.bPreference.setTag(null);
        this.mboundView0 = (com.alvanor.flashcall.databinding.LayoutErrorAndLoadingBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.alvanor.flashcall.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setModel((com.alvanor.flashcall.ui.bell.BellViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.alvanor.flashcall.ui.bell.BellFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.alvanor.flashcall.ui.bell.BellViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 is in masks 0xb and 0xa, so a new model re-registers statusLoading and becomes
            // the retry listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.alvanor.flashcall.ui.bell.BellFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings contains 0x4, because the click reads mHandler at click
            // time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelStatusLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelStatusLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelStatusLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelStatusLoading = null;
        com.alvanor.flashcall.ui.bell.BellViewModel model = mModel;
        com.alvanor.flashcall.ui.bell.BellFragment handler = mHandler;
        java.lang.Integer modelStatusLoadingGetValue = null;

        // 0xb covers statusLoading, the model and a full invalidate.
        if ((dirtyFlags & 0xbL) != 0) {

                if (model != null) {
                    // read model.statusLoading
                    modelStatusLoading = model.getStatusLoading();
                }
                updateLiveDataRegistration(0, modelStatusLoading);


                if (modelStatusLoading != null) {
                    // read model.statusLoading.getValue()
                    modelStatusLoadingGetValue = modelStatusLoading.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.bPreference.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView0.setStatus(modelStatusLoadingGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The model itself serves as the included layout's retry listener.
            this.mboundView0.setListener(model);
        }
        executeBindingsOn(mboundView0);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.alvanor.flashcall.ui.bell.BellFragment handler = mHandler;
        // Handler != null
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.onPreferenceClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.statusLoading
        flag 1 (0x2L): model
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
