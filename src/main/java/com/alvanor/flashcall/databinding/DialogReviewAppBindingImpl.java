/*
 * Connects dialog_review_app to a ReviewAppDialog handler. The constructor finds the root and both
 * buttons by tag alone, builds one click listener per button with source ids 1 and 2, and starts a
 * full rebind; executeBindings then attaches the listeners. Setters set bits in mDirtyFlags under
 * the instance lock before they request a rebind. Clicks go through _internalCallbackOnClick,
 * which looks up the handler only when the click arrives.
 */
package com.alvanor.flashcall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.alvanor.flashcall.BR;

/**
 * Binds dialog_review_app. Source id 1 is the cancel button and calls handler.cancel(); source
 * id 2 is the rate button and calls handler.rate().
 */
public class DialogReviewAppBindingImpl extends DialogReviewAppBinding implements com.alvanor.flashcall.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all three slots come from tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public DialogReviewAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the LinearLayout root, and 1 and 2 are the buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogReviewAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are declared, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        // Lets a later bind() on the root view return this instance.
        setRootTag(root);
        // listeners
        mCallback5 = new com.alvanor.flashcall.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.alvanor.flashcall.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with the full-rebind bit alone, so the listeners get
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, so a pending 0x1 from setHandler is discarded; no
                // binding reads that bit.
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
        boolean variableSet = true;
        // 2: handler
        if (BR.handler == variableId) {
            setHandler((com.alvanor.flashcall.ui.review_app.ReviewAppDialog) variable);
        }
        else {
            // An unknown id changes nothing and returns false, so the caller can tell the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.alvanor.flashcall.ui.review_app.ReviewAppDialog Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The buttons read mHandler when clicked, so no mask in executeBindings tests 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Always false, because no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a setter that runs during this pass sets bits for the
            // next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvanor.flashcall.ui.review_app.ReviewAppDialog handler = mHandler;

        // The listeners are attached only on a full invalidate, which happens once after
        // construction.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback5);
            this.mboundView2.setOnClickListener(mCallback16);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids other than 1 and 2 do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.alvanor.flashcall.ui.review_app.ReviewAppDialog handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                // When the handler is null, the click is silently ignored.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.cancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.alvanor.flashcall.ui.review_app.ReviewAppDialog handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.rate();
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
