/*
 * Keeps the activity_perm views in step with an ObservableInt type and forwards two clicks to a
 * PermActivity. Setters and change callbacks OR bits into mDirtyFlags under the object's lock and
 * request a rebind. executeBindings later takes and clears those bits and writes only the view
 * properties they affect. The type decides the visibility of two LinearLayouts, the click
 * listeners are attached on a full rebind, and clicks arrive through _internalCallbackOnClick with
 * a source id that picks the handler method.
 */
package com.alvanor.flashcall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.alvanor.flashcall.BR;

public class ActivityPermBindingImpl extends ActivityPermBinding implements com.alvanor.flashcall.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPermBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the inflated root; with no included layouts and
        // no id-only views, each slot is one of the bound views assigned below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPermBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot: slot 0 is the ObservableInt type, registered in setType.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag each view carried after inflation, now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.alvanor.flashcall.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.alvanor.flashcall.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; executeBindings tests it within the type mask 0x5,
                // so one call both recomputes the visibilities and attaches the click listeners.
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
    /**
     * Lets generic code set a variable by its BR id; any id this layout does not declare returns
     * false and leaves state unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: handler, 14: type
        if (BR.handler == variableId) {
            setHandler((com.alvanor.flashcall.ui.perm.PermActivity) variable);
        }
        else if (BR.type == variableId) {
            setType((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.alvanor.flashcall.ui.perm.PermActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is recorded, but executeBindings tests no mask containing it: the handler is
            // read only when a click arrives, so a new handler takes effect on the next click with
            // no view changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setType(@Nullable androidx.databinding.ObservableInt Type) {
        // Moves the change listener from the previous ObservableInt to this one, or drops it for
        // null, so later set() calls reach onFieldChange as local field 0.
        updateRegistration(0, Type);
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only local field this binding registers.
                return onChangeType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeType(androidx.databinding.ObservableInt Type, int fieldId) {
        // 0: the whole object changed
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
        // Snapshot and clear under the lock, so changes arriving while binding set fresh bits and
        // cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvanor.flashcall.ui.perm.PermActivity handler = mHandler;
        int typeInt2001TypeInt2002View = 0;
        int typeInt2001TypeInt2003View = 0;
        androidx.databinding.ObservableInt type = mType;
        int typeGet = 0;
        boolean typeInt2001 = false;
        boolean typeInt2002 = false;
        boolean typeInt2003 = false;
        boolean typeInt2001TypeInt2002 = false;
        boolean typeInt2001TypeInt2003 = false;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null type reads as 0, which matches none of 2001, 2002 or 2003, so both
                // layouts end GONE.
                if (type != null) {
                    // read type.get()
                    typeGet = type.get();
                }
                // read type.get() == 2001
                typeInt2001 = (typeGet) == (2001);
            if((dirtyFlags & 0x5L) != 0) {
                // Bits 0x8 to 0x40 exist only in the local copy and record which further
                // comparisons this pass has to compute.
                if(typeInt2001) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // the other types are only read when the type isn't 2001
        if ((dirtyFlags & 0x20L) != 0) {
                // read type.get() == 2003
                typeInt2003 = (typeGet) == (2003);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // read type.get() == 2002
                typeInt2002 = (typeGet) == (2002);
        }
        // Each LinearLayout is visible when type is 2001 or its own value: mboundView2 for 2002,
        // mboundView3 for 2003. Example: type 2003 makes typeInt2001 false, so 0x8 and 0x20 are
        // set, typeInt2002 comes out false and typeInt2003 true, leaving mboundView2 GONE and
        // mboundView3 VISIBLE; type 2001 shows both.
        if ((dirtyFlags & 0x5L) != 0) {

                // read type.get() == 2001 ? true : type.get() == 2002
                typeInt2001TypeInt2002 = ((typeInt2001) ? (true) : (typeInt2002));
                // read type.get() == 2001 ? true : type.get() == 2003
                typeInt2001TypeInt2003 = ((typeInt2001) ? (true) : (typeInt2003));
            if((dirtyFlags & 0x5L) != 0) {
                if(typeInt2001TypeInt2002) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(typeInt2001TypeInt2003) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                typeInt2001TypeInt2002View = ((typeInt2001TypeInt2002) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                typeInt2001TypeInt2003View = ((typeInt2001TypeInt2003) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only the full-rebind bit attaches listeners, so this happens on the first bind and after
        // invalidateAll, not on type changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback6);
            this.mboundView4.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setVisibility(typeInt2001TypeInt2002View);
            this.mboundView3.setVisibility(typeInt2001TypeInt2003View);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.alvanor.flashcall.ui.perm.PermActivity handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.launchRequestPermission();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.alvanor.flashcall.ui.perm.PermActivity handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onBackPressed();
                }
                break;
            }
        }
    }
    /* flag mapping
        0x1L: type
        0x2L: handler
        0x4L: null
        0x8L: type.get() == 2001 false, read type.get() == 2002
        0x10L: type.get() == 2001 true
        0x20L: type.get() == 2001 false, read type.get() == 2003
        0x40L: type.get() == 2001 true
        0x80L: type.get() == 2001 ? true : type.get() == 2003 is false
        0x100L: type.get() == 2001 ? true : type.get() == 2003 is true
        0x200L: type.get() == 2001 ? true : type.get() == 2002 is false
        0x400L: type.get() == 2001 ? true : type.get() == 2002 is true
    flag mapping end*/
}
