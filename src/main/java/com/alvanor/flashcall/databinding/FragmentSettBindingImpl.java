/*
 * Implements the settings binding. The constructor takes the five views mapped from the layout,
 * creates four click callbacks and marks everything dirty. executeBindings then attaches those
 * callbacks to the premium row, the caller switch and the two unnamed rows. Each click comes back
 * through _internalCallbackOnClick, which reads the current mHandler and calls the matching
 * SettFragment method. mDirtyFlags, guarded by synchronized(this), is the state shared between the
 * setters and executeBindings.
 */
package com.alvanor.flashcall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.alvanor.flashcall.BR;

public class FragmentSettBindingImpl extends FragmentSettBinding implements com.alvanor.flashcall.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public FragmentSettBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a five-slot array: slot 0 is the root
        // RelativeLayout, 1 is llPremium, 2 is switchCaller, and 3 and 4 are the two rows that
        // have no id field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSettBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Switch) bindings[2]
            );
        // Each tag is cleared after mapping has used it to find the view. setRootTag then stores
        // this binding on the root view so it can be found from that view later.
        this.llPremium.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.root.setTag(null);
        this.switchCaller.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.alvanor.flashcall.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.alvanor.flashcall.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.alvanor.flashcall.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.alvanor.flashcall.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, the bit executeBindings checks before attaching listeners.
                // The handler bit is not needed here because clicks read mHandler at the moment
                // they happen.
                mDirtyFlags = 0x2L;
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
        // Returns false for any variable id other than BR.handler, telling the caller that this
        // layout does not use that variable.
        boolean variableSet = true;
        // 2: handler
        if (BR.handler == variableId) {
            setHandler((com.alvanor.flashcall.ui.sett.SettFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.alvanor.flashcall.ui.sett.SettFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        // No view depends on the handler value, so this rebind attaches nothing new. The next
        // click simply picks up the new handler.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, since the local field count is 0, so
        // there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setter that runs during the update
            // then marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvanor.flashcall.ui.sett.SettFragment handler = mHandler;
        if ((dirtyFlags & 0x2L) != 0) {
            this.llPremium.setOnClickListener(mCallback11);
            this.mboundView3.setOnClickListener(mCallback13);
            this.mboundView4.setOnClickListener(mCallback14);
            this.switchCaller.setOnClickListener(mCallback12);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null handler turns the click into a no-op; for example, a tap on switchCaller before
        // setHandler calls nothing. Id 1 (premium row) calls openPremium, 2 (switch) calls
        // switchCaller, 3 calls openRate and 4 calls openPrivacy.
        switch(sourceId) {
        case 1: {
        // localize variables for thread safety
        com.alvanor.flashcall.ui.sett.SettFragment handler = mHandler;
        // Handler != null
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.openPremium();
        }
        break;
        }
        case 2: {
        // localize variables for thread safety
        com.alvanor.flashcall.ui.sett.SettFragment handler = mHandler;
        // Handler != null
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.switchCaller();
        }
        break;
        }
        case 3: {
        // localize variables for thread safety
        com.alvanor.flashcall.ui.sett.SettFragment handler = mHandler;
        // Handler != null
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.openRate();
        }
        break;
        }
        case 4: {
        // localize variables for thread safety
        com.alvanor.flashcall.ui.sett.SettFragment handler = mHandler;
        // Handler != null
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.openPrivacy();
        }
        break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
