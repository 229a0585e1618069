/*
 * Shows one wallpaper inside a CardView: the image is loaded from the item's preview URL, and a
 * tap on the card reports the item to the handler. setItem and setHandler set bits in mDirtyFlags
 * and request a rebind. executeBindings then clears the bits, attaches the click listener on full
 * invalidation and reloads the image when the item changes. The click path reads mHandler and
 * mItem at click time, so a handler change needs no view update.
 */
package com.alvanor.flashcall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.alvanor.flashcall.BR;

public class ItemWallpLightBindingImpl extends ItemWallpLightBinding implements com.alvanor.flashcall.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes and no views that are tracked by id alone, so both tables
        // are null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ItemWallpLightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the CardView root and 1 is the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemWallpLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.alvanor.flashcall.generated.callback.OnClickListener(this, 1);
        // Starts with every bit set so the first pass attaches the listener and sets the image
        // even before an item is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is set only by invalidateAll and drives listener attachment; it also
                // falls inside the 0x6 mask, so a full invalidation refreshes the image too.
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
        // Unknown variable ids return false and leave the binding unchanged.
        if (BR.handler == variableId) {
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

    /**
     * The handler bit 0x1 matches none of the masks in executeBindings, so setting a handler
     * triggers a pass that changes no views; the click path picks up the new handler directly.
     */
    public void setHandler(@Nullable com.alvanor.flashcall.ui.common.OnWallpItemClick Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Bit 0x2 marks the item so the next pass reloads the preview image.
     */
    public void setItem(@Nullable com.alvanor.flashcall.content.Wallp Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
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
            // The bits are copied and cleared under the lock so a concurrent setter's bit is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvanor.flashcall.ui.common.OnWallpItemClick handler = mHandler;
        java.lang.String itemPreviewUrl = null;
        com.alvanor.flashcall.content.Wallp item = mItem;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves the URL null, and setImage is still called with that null.
                if (item != null) {
                    // read item.previewUrl
                    itemPreviewUrl = item.getPreviewUrl();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The card, not the image, carries the listener, so a tap anywhere on the card counts.
            this.mboundView0.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.alvanor.flashcall.utils.BindingAdapter.setImage(this.mboundView1, itemPreviewUrl);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.alvanor.flashcall.ui.common.OnWallpItemClick handler = mHandler;
        // item
        com.alvanor.flashcall.content.Wallp item = mItem;
        // handler != null
        boolean handlerJavaLangObjectNull = (handler) != (null);



        // Nothing happens without a handler. Otherwise the item, which may be null, is passed with
        // false as the second argument.
        if (handlerJavaLangObjectNull) {



            handler.onWallpClick(item, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
