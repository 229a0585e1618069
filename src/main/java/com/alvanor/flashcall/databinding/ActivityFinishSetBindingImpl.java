/*
 * Keeps the views of activity_finish_set in step with two ObservableInt values and routes clicks
 * to a FinishSetActivity. A setter or an observable change ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits. It recomputes only the groups they
 * cover: the status value switches three panels, and the type value picks texts, an icon and one
 * visibility. Three click listeners share one callback, which uses a source id to choose the
 * handler method. All reads and writes of mDirtyFlags are synchronized on the binding, so setters
 * on any thread and the rebind pass never lose a bit.
 */
package com.alvanor.flashcall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvanor.flashcall.BR;
import com.alvanor.flashcall.R;
import com.alvanor.flashcall.generated.callback.OnClickListener;

public class ActivityFinishSetBindingImpl extends ActivityFinishSetBinding implements com.alvanor.flashcall.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only unav is found by id, in slot 12 of the bindings array. The other views carry
        // binding tags, which the constructor clears with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unav, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback24;

    /**
     * Bits: 0x1 status, 0x2 type, 0x4 handler, 0x8 full rebind. Starting at -1L makes
     * hasPendingBindings true until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityFinishSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, which holds slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFinishSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: 0 for status and 1 for type, the ids used by
        // updateRegistration and onFieldChange. Slot 11 becomes rAd, slot 0 the root
        // RelativeLayout and slot 12 unav.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[12]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rAd.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 3);
        mCallback23 = new OnClickListener(this, 1);
        mCallback24 = new OnClickListener(this, 2);
        // Runs last, after every view and listener field is assigned, because the rebind it
        // schedules reads them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because every mask executeBindings tests (0x9, 0xa and 0x8)
                // contains it, so all views and click listeners get set.
                mDirtyFlags = 0x8L;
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
        // The BR ids must match the ones passed to notifyPropertyChanged in the setters. An
        // unknown id returns false and leaves every field untouched.
        if (BR.status == variableId) {
            setStatus((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.alvanor.flashcall.ui.finish_set.FinishSetActivity) variable);
        }
        else if (BR.type == variableId) {
            setType((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatus(@Nullable androidx.databinding.ObservableInt Status) {
        // Registers the binding on the new observable in slot 0. A later status.set() then reaches
        // onFieldChange and marks 0x1 again without another setStatus call.
        updateRegistration(0, Status);
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.alvanor.flashcall.ui.finish_set.FinishSetActivity Handler) {
        // The handler has no registration slot and drives no view update. Clicks read mHandler at
        // the moment they happen, so a new handler applies from the next click.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setType(@Nullable androidx.databinding.ObservableInt Type) {
        // Same pattern as setStatus, in slot 1 with bit 0x2, so type.set() alone refreshes the
        // text, icon and mboundView6 visibility.
        updateRegistration(1, Type);
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Any slot other than 0 or 1 returns
        // false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(androidx.databinding.ObservableInt Status, int fieldId) {
        // BR._all means the whole observable changed, which is what ObservableInt.set reports.
        // Any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeType(androidx.databinding.ObservableInt Type, int fieldId) {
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
            // Flags are copied and cleared under the lock. A change that arrives while views are
            // being written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt status = mStatus;
        com.alvanor.flashcall.ui.finish_set.FinishSetActivity handler = mHandler;
        androidx.databinding.ObservableInt type = mType;
        boolean statusEqualsThree = false;
        boolean statusEqualsTwo = false;
        java.lang.String typeMboundView5AndroidStringFinishSetCallDescTypeInt1MboundView5AndroidStringFinishSetWallpaperDesc = null;
        boolean typeInt1 = false;
        android.graphics.drawable.Drawable typeInt1MboundView2AndroidDrawableIcPhoneMboundView2AndroidDrawableIcWallp = null;
        int adVisibility = 0;
        java.lang.String typeInt1MboundView10AndroidStringFinishSetCallDescMboundView10AndroidStringFinishSetWallpaperDesc = null;
        int completeVisibility = 0;
        boolean statusEqualsOne = false;
        int loadingVisibility = 0;
        int ivPhoneVisibility = 0;

        int statusInt = 0;
        // 0x9 means status or a full rebind. Example: status.get() == 2 makes completeVisibility
        // VISIBLE and the other two GONE, so only mboundView3 shows. A null status leaves
        // statusInt at 0 and hides all three panels.
        if ((dirtyFlags & 0x9L) != 0) {
            if (status != null) {
                // read status.get()
                statusInt = status.get();
            }
            statusEqualsOne = statusInt == 1;
            statusEqualsThree = statusInt == 3;
            statusEqualsTwo = statusInt == 2;
            if((dirtyFlags & 0x9L) != 0) {
                if(statusEqualsOne) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(statusEqualsThree) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(statusEqualsTwo) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            loadingVisibility = ((statusEqualsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            adVisibility = ((statusEqualsThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            completeVisibility = ((statusEqualsTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xa means type or a full rebind. Only a value of exactly 1 picks finish_set_call_desc,
        // ic_phone and a visible mboundView6. A value of 0 or 2, or a null type, falls to
        // finish_set_wallpaper_desc, ic_wallp and GONE.
        if ((dirtyFlags & 0xaL) != 0) {
                if (type != null) {
                    // read type.get()
                    typeInt1 = type.get() == 1;
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(typeInt1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
                if (typeInt1) {
                    // read mboundView5.getResources().getString(R.string.finish_set_call_desc)
                    typeMboundView5AndroidStringFinishSetCallDescTypeInt1MboundView5AndroidStringFinishSetWallpaperDesc = mboundView5.getResources().getString(R.string.finish_set_call_desc);
                }
                else {
                    // read mboundView5.getResources().getString(R.string.finish_set_wallpaper_desc)
                    typeMboundView5AndroidStringFinishSetCallDescTypeInt1MboundView5AndroidStringFinishSetWallpaperDesc = mboundView5.getResources().getString(R.string.finish_set_wallpaper_desc);
                }
                if (typeInt1) {
                    // read mboundView10.getResources().getString(R.string.finish_set_call_desc)
                    typeInt1MboundView10AndroidStringFinishSetCallDescMboundView10AndroidStringFinishSetWallpaperDesc = mboundView10.getResources().getString(R.string.finish_set_call_desc);
                }
                else {
                    // read mboundView10.getResources().getString(R.string.finish_set_wallpaper_desc)
                    typeInt1MboundView10AndroidStringFinishSetCallDescMboundView10AndroidStringFinishSetWallpaperDesc = mboundView10.getResources().getString(R.string.finish_set_wallpaper_desc);
                }

                        // The drawable is loaded again on every type change, resolved through
                        // mboundView2.
                        typeInt1MboundView2AndroidDrawableIcPhoneMboundView2AndroidDrawableIcWallp = getDrawableFromResource(mboundView2, ((typeInt1) ? (R.drawable.ic_phone) : (R.drawable.ic_wallp)));

                    ivPhoneVisibility = ((typeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        // Views are written only for groups whose bits are dirty, so a type change leaves the
        // three status-driven visibilities as they were.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setVisibility(loadingVisibility);
            this.mboundView3.setVisibility(completeVisibility);
            this.mboundView8.setVisibility(adVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, typeInt1MboundView10AndroidStringFinishSetCallDescMboundView10AndroidStringFinishSetWallpaperDesc);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, typeInt1MboundView2AndroidDrawableIcPhoneMboundView2AndroidDrawableIcWallp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, typeMboundView5AndroidStringFinishSetCallDescTypeInt1MboundView5AndroidStringFinishSetWallpaperDesc);
            this.mboundView6.setVisibility(ivPhoneVisibility);
        }
        // Listeners are attached only on a full rebind, which the constructor triggers once. They
        // never need resetting, because they read mHandler at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView4.setOnClickListener(mCallback23);
            this.mboundView7.setOnClickListener(mCallback24);
            this.mboundView9.setOnClickListener(mCallback25);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.alvanor.flashcall.ui.finish_set.FinishSetActivity handler = mHandler;
        // handler != null
        java.lang.Boolean handlerJavaLangObjectNull = false;



        // sourceId is the id each OnClickListener was built with. Ids 1 (mboundView4) and 2
        // (mboundView7) both call showAdView, and 3 (mboundView9) calls onBackPressed. mHandler is
        // read once into a local above, and when it is null a click does nothing.
        switch(sourceId) {
            case 3: {
                // handler

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onBackPressed();
                }
                break;
            }
            case 1: {
                // handler

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.showAdView();
                }
                break;
            }
            case 2: {
                // handler

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.showAdView();
                }
                break;
            }
        }
    }
}
