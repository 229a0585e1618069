/*
 * Binds one wallpaper card. It shows the preview image, a live badge whose visibility follows
 * item.live, and a checkbox that is checked when item.selected and shown only in edit mode. A
 * click on the card calls handler.onWallpClick(item, isEditMode). Each setter sets one dirty bit
 * and requests a rebind; executeBindings copies and clears the bits under the lock, then updates
 * only the views whose inputs changed. The click callback reads the current fields when the click
 * happens, not values captured during binding.
 */
package com.alvanor.flashcall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.alvanor.flashcall.BR;

public class ItemWallpBindingImpl extends ItemWallpBinding implements com.alvanor.flashcall.generated.callback.OnClickListener.Listener {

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
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.CheckBox mboundView3;

    public ItemWallpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of tagged views collected at indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWallpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed slots: all inputs are plain fields, so onFieldChange has nothing to map and
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.alvanor.flashcall.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and every mask in executeBindings (0x9, 0xc, 0x8)
                // contains it.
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
        if (BR.isEditMode == variableId) {
            setIsEditMode((java.lang.Boolean) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.alvanor.flashcall.ui.common.OnWallpItemClick) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.alvanor.flashcall.content.Wallp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsEditMode(@Nullable java.lang.Boolean IsEditMode) {
        this.mIsEditMode = IsEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isEditMode);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.alvanor.flashcall.ui.common.OnWallpItemClick Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 appears in no mask, since the card's click reads mHandler when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setItem(@Nullable com.alvanor.flashcall.content.Wallp Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isEditModeViewVISIBLEViewGONE = 0;
        java.lang.Boolean isEditMode = mIsEditMode;
        com.alvanor.flashcall.ui.common.OnWallpItemClick handler = mHandler;
        boolean itemSelected = false;
        boolean itemIsLive = false;
        int itemIsLiveViewVISIBLEViewGONE = 0;
        com.alvanor.flashcall.content.Wallp item = mItem;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEditMode = false;
        java.lang.String itemPreviewUrl = null;

        // 0x9 is isEditMode or full rebind.
        if ((dirtyFlags & 0x9L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isEditMode)
                androidxDatabindingViewDataBindingSafeUnboxIsEditMode = androidx.databinding.ViewDataBinding.safeUnbox(isEditMode);
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsEditMode) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isEditMode) ? View.VISIBLE : View.GONE
                isEditModeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsEditMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc is item or full rebind.
        if ((dirtyFlags & 0xcL) != 0) {


            // With a null item, selected and live stay false and the URL stays null: the checkbox
            // is unchecked, the badge is GONE and setImage receives null.
            if (item != null) {
                // read item.selected
                itemSelected = item.isSelected();
                // read item.live
                itemIsLive = item.isLive();
                // read item.previewUrl
                itemPreviewUrl = item.getPreviewUrl();
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(itemIsLive) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.live ? View.VISIBLE : View.GONE
                itemIsLiveViewVISIBLEViewGONE = ((itemIsLive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x8L) != 0) {

            // The callback object never changes, so it is attached only on a full rebind.
            this.mboundView0.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.alvanor.flashcall.utils.BindingAdapter.setImage(this.mboundView1, itemPreviewUrl);
            this.mboundView2.setVisibility(itemIsLiveViewVISIBLEViewGONE);
            // The checked state comes from item.selected only; changing isEditMode alone does not
            // re-run this block.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, itemSelected);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView3.setVisibility(isEditModeViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // isEditMode
        java.lang.Boolean isEditMode = mIsEditMode;
        // handler
        com.alvanor.flashcall.ui.common.OnWallpItemClick handler = mHandler;
        // item
        com.alvanor.flashcall.content.Wallp item = mItem;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            // Passes item and isEditMode exactly as stored, so either may be null when the handler
            // receives them.
            handler.onWallpClick(item, isEditMode);
        }
    }
    // Listener Stubs
    private com.alvanor.flashcall.generated.callback.OnClickListener mCallback22;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEditMode
        flag 1 (0x2L): handler
        flag 2 (0x4L): item
        flag 3 (0x8L): full rebind
        flag 4 (0x10L): !item.live
        flag 5 (0x20L): item.live
        flag 6 (0x40L): !safeUnbox(isEditMode)
        flag 7 (0x80L): safeUnbox(isEditMode)
    flag mapping end*/
}
