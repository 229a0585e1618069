/*
 * Turns an integer status into the visibility of two views and forwards button clicks to a
 * listener. Status 1 shows the LinearLayout at slot 1, status 0 shows the ProgressBar, and any
 * other value hides both. Setters set dirty bits and request a rebind, and executeBindings applies
 * visibility when the status changes. It attaches the button listener only on full invalidation,
 * and a click reads mListener at that moment and calls its load().
 */
package com.alvanor.flashcall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.alvanor.flashcall.BR;

public class LayoutErrorAndLoadingBindingImpl extends LayoutErrorAndLoadingBinding implements com.alvanor.flashcall.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public LayoutErrorAndLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the RelativeLayout root, 1 the LinearLayout, 2 the Button and 3 the
        // ProgressBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutErrorAndLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.alvanor.flashcall.generated.callback.OnClickListener(this, 1);
        // A full invalidation makes the first pass attach the button listener and apply visibility
        // for the current status.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is set only here; it lies inside the 0x5 visibility mask, so visibility
                // is also applied after a full invalidation.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false and change nothing.
        if (BR.status == variableId) {
            setStatus((java.lang.Integer) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.alvanor.flashcall.ui.common.RetryListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the status so visibility is recomputed on the next pass.
     */
    public void setStatus(@Nullable java.lang.Integer Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches no mask in executeBindings; a click reads mListener directly, so a new
     * listener takes effect without a view update.
     */
    public void setListener(@Nullable com.alvanor.flashcall.ui.common.RetryListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock so a change made during the pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer status = mStatus;
        com.alvanor.flashcall.ui.common.RetryListener listener = mListener;
        int safeUnboxStatus = 0;
        boolean safeUnboxStatusInt1 = false;
        boolean safeUnboxStatusInt0 = false;
        int safeUnboxStatusInt1ViewVISIBLEViewGONE = 0;
        int safeUnboxStatusInt0ViewVISIBLEViewGONE = 0;

        // safeUnbox turns a null status into 0, so with no status set the progress bar is visible
        // and the LinearLayout is hidden.
        if ((dirtyFlags & 0x5L) != 0) {

                // read safeUnbox(status)
                safeUnboxStatus = androidx.databinding.ViewDataBinding.safeUnbox(status);
                // read safeUnbox(status) == 1
                safeUnboxStatusInt1 = (safeUnboxStatus) == (1);
                // read safeUnbox(status) == 0
                safeUnboxStatusInt0 = (safeUnboxStatus) == (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxStatusInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxStatusInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read safeUnbox(status) == 1 ? View.VISIBLE : View.GONE
                safeUnboxStatusInt1ViewVISIBLEViewGONE = ((safeUnboxStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(status) == 0 ? View.VISIBLE : View.GONE
                safeUnboxStatusInt0ViewVISIBLEViewGONE = ((safeUnboxStatusInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // For example, status 1 gives LinearLayout VISIBLE and ProgressBar GONE, while status
            // 2 gives GONE for both.
            this.mboundView1.setVisibility(safeUnboxStatusInt1ViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(safeUnboxStatusInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the Button gets the listener; the other views take no clicks here.
            this.mboundView2.setOnClickListener(mCallback8);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.alvanor.flashcall.ui.common.RetryListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = (listener) != (null);



        // A click with no listener set does nothing; otherwise load() is called with no arguments.
        if (listenerJavaLangObjectNull) {



            listener.load();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(status) == 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): safeUnbox(status) == 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): safeUnbox(status) == 1 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): safeUnbox(status) == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
