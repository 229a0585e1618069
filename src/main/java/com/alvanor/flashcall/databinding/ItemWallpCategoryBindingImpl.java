/*
 * Binds one category row to a WallpCategory and two click handlers. The row has a title, the
 * ivMore image, and five nested item bindings placed inside the LinearLayout at slot 2. Each
 * setter stores its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits. It then copies the category name and its first five wallpapers into
 * the title and the child bindings, and runs the children's own pending work. Clicks on the root
 * view and on ivMore both reach _internalCallbackOnClick, which passes the current category to the
 * category handler when one is set.
 */
package com.alvanor.flashcall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.alvanor.flashcall.BR;

public class ItemWallpCategoryBindingImpl extends ItemWallpCategoryBinding implements com.alvanor.flashcall.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: 0 root, 1 tvTitle, 2 the LinearLayout, 3 ivMore, 4 to 8 the included
        // item layouts, and 9 the scroll view.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // All five includes sit in the view at slot 2 and use the same item layout, taking slots 4
        // through 8, which the constructor reads in order as mboundView21 to mboundView25.
        sIncludes.setIncludes(2, 
            new String[] {"item_wallp_light", "item_wallp_light", "item_wallp_light", "item_wallp_light", "item_wallp_light"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {com.alvanor.flashcall.R.layout.item_wallp_light,
                com.alvanor.flashcall.R.layout.item_wallp_light,
                com.alvanor.flashcall.R.layout.item_wallp_light,
                com.alvanor.flashcall.R.layout.item_wallp_light,
                com.alvanor.flashcall.R.layout.item_wallp_light});
        sViewsWithIds = new android.util.SparseIntArray();
        // The hsv view has no expressions, only an id; registering it here makes mapBindings put
        // it in slot 9 so the constructor can hand it to the base class.
        sViewsWithIds.put(com.alvanor.flashcall.R.id.hsv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * mboundView21 to mboundView25 show wallpapers[0] to wallpapers[4] in that order and all share
     * the same item handler.
     */
    @NonNull
    private final com.alvanor.flashcall.databinding.ItemWallpLightBinding mboundView21;
    @NonNull
    private final com.alvanor.flashcall.databinding.ItemWallpLightBinding mboundView22;
    @NonNull
    private final com.alvanor.flashcall.databinding.ItemWallpLightBinding mboundView23;
    @NonNull
    private final com.alvanor.flashcall.databinding.ItemWallpLightBinding mboundView24;
    @NonNull
    private final com.alvanor.flashcall.databinding.ItemWallpLightBinding mboundView25;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    /**
     * mCallback32 goes on the root and mCallback33 on ivMore; they differ only in the source id (1
     * and 2) handed back to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public ItemWallpCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-element array indexed by the slot
        // numbers above, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemWallpCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched; slots 9, 3, 0 and 1
        // become the base class's scroll view, ivMore, root and tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // mapBindings found these views by their tags, so the tags are cleared once the views are
        // captured.
        this.ivMore.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.alvanor.flashcall.databinding.ItemWallpLightBinding) bindings[4];
        // setContainedBinding links each child to this binding, so a child's rebind request is
        // routed through this parent rather than scheduled on its own.
        setContainedBinding(this.mboundView21);;
        this.mboundView22 = (com.alvanor.flashcall.databinding.ItemWallpLightBinding) bindings[5];
        setContainedBinding(this.mboundView22);;
        this.mboundView23 = (com.alvanor.flashcall.databinding.ItemWallpLightBinding) bindings[6];
        setContainedBinding(this.mboundView23);;
        this.mboundView24 = (com.alvanor.flashcall.databinding.ItemWallpLightBinding) bindings[7];
        setContainedBinding(this.mboundView24);;
        this.mboundView25 = (com.alvanor.flashcall.databinding.ItemWallpLightBinding) bindings[8];
        setContainedBinding(this.mboundView25);;
        this.root.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag records this binding on the root view so it can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback32 = new com.alvanor.flashcall.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.alvanor.flashcall.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings pass attaches the click listeners
        // and pushes whatever data has been set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is set only here. executeBindings attaches listeners on it, and it is
                // also part of the 0xc and 0xa masks. For example, right after invalidateAll the
                // flags are 0x8, so 0x8 & 0xc reads the category and 0x8 & 0xa pushes the item
                // handler.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated as well so each redoes its own listener and image binding in
        // the same pass.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding's own bits are set or if any of the five children
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id; an unrecognised id leaves nothing changed and returns false.
        if (BR.handlerCategory == variableId) {
            setHandlerCategory((com.alvanor.flashcall.ui.wallp.OnWallpCategoryClick) variable);
        }
        else if (BR.handlerItem == variableId) {
            setHandlerItem((com.alvanor.flashcall.ui.common.OnWallpItemClick) variable);
        }
        else if (BR.wallpCategory == variableId) {
            setWallpCategory((com.alvanor.flashcall.content.WallpCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter only stores its value and ORs in one bit (handlerCategory 0x1, handlerItem 0x2,
     * wallpCategory 0x4) before requesting a rebind. Calls in a row therefore merge into one pass,
     * as in setWallpCategory then setHandlerItem, which gives 0x6.
     */
    public void setHandlerCategory(@Nullable com.alvanor.flashcall.ui.wallp.OnWallpCategoryClick HandlerCategory) {
        this.mHandlerCategory = HandlerCategory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handlerCategory);
        super.requestRebind();
    }
    public void setHandlerItem(@Nullable com.alvanor.flashcall.ui.common.OnWallpItemClick HandlerItem) {
        this.mHandlerItem = HandlerItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlerItem);
        super.requestRebind();
    }
    public void setWallpCategory(@Nullable com.alvanor.flashcall.content.WallpCategory WallpCategory) {
        this.mWallpCategory = WallpCategory;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.wallpCategory);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the nested item bindings share this row's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is nothing to react to, so every change
        // report is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter running during the pass
            // sets a fresh bit and schedules another pass instead of having its change wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvanor.flashcall.ui.wallp.OnWallpCategoryClick handlerCategory = mHandlerCategory;
        com.alvanor.flashcall.ui.common.OnWallpItemClick handlerItem = mHandlerItem;
        java.lang.String wallpCategoryName = null;
        com.alvanor.flashcall.content.WallpCategory wallpCategory = mWallpCategory;
        com.alvanor.flashcall.content.Wallp wallpCategoryWallpapers0 = null;
        com.alvanor.flashcall.content.Wallp wallpCategoryWallpapers1 = null;
        com.alvanor.flashcall.content.Wallp wallpCategoryWallpapers2 = null;
        com.alvanor.flashcall.content.Wallp wallpCategoryWallpapers3 = null;
        com.alvanor.flashcall.content.Wallp wallpCategoryWallpapers4 = null;
        com.alvanor.flashcall.content.Wallp[] wallpCategoryWallpapers = null;
        // 0xc covers a new wallpCategory (0x4) or a full invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null category both name and wallpapers stay null, so the title is set to
                // null and every child receives a null item.
                if (wallpCategory != null) {
                    // read wallpCategory.name
                    wallpCategoryName = wallpCategory.getName();
                    // read wallpCategory.wallpapers
                    wallpCategoryWallpapers = wallpCategory.getWallpapers();
                }
                // getFromArray returns null for an index past the end, so a category with three
                // wallpapers gives items 0 to 2 and null for the fourth and fifth children.
                if (wallpCategoryWallpapers != null) {
                    // read wallpCategory.wallpapers[4]
                    wallpCategoryWallpapers4 = getFromArray(wallpCategoryWallpapers, 4);
                    // read wallpCategory.wallpapers[3]
                    wallpCategoryWallpapers3 = getFromArray(wallpCategoryWallpapers, 3);
                    // read wallpCategory.wallpapers[2]
                    wallpCategoryWallpapers2 = getFromArray(wallpCategoryWallpapers, 2);
                    // read wallpCategory.wallpapers[1]
                    wallpCategoryWallpapers1 = getFromArray(wallpCategoryWallpapers, 1);
                    // read wallpCategory.wallpapers[0]
                    wallpCategoryWallpapers0 = getFromArray(wallpCategoryWallpapers, 0);
                }
        }
        // Listeners are attached only on full invalidation; they read mHandlerCategory at click
        // time, so a later handler change needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivMore.setOnClickListener(mCallback33);
            this.root.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                this.mboundView21.setItem(wallpCategoryWallpapers0);
                this.mboundView22.setItem(wallpCategoryWallpapers1);
                this.mboundView23.setItem(wallpCategoryWallpapers2);
                this.mboundView24.setItem(wallpCategoryWallpapers3);
                this.mboundView25.setItem(wallpCategoryWallpapers4);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, wallpCategoryName);
        }
        // 0xa covers a new handlerItem (0x2) or full invalidation; a change to handlerCategory
        // alone (0x1) updates no views because clicks read it directly.
        if ((dirtyFlags & 0xaL) != 0) {
                this.mboundView21.setHandler(handlerItem);
                this.mboundView22.setHandler(handlerItem);
                this.mboundView23.setHandler(handlerItem);
                this.mboundView24.setHandler(handlerItem);
                this.mboundView25.setHandler(handlerItem);
        }
        // Children run their pending bindings now so their items and handlers take effect in this
        // same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView25);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean handlerCategoryNonNull_mCallback33 = false;
        switch(sourceId) {
            // Source 1 is the root view and source 2 is ivMore; both send the current category to
            // the category handler. The fields are read into locals once so the null check and the
            // call see the same handler.
            case 1: {
                // localize variables for thread safety
                // wallpCategory
                com.alvanor.flashcall.content.WallpCategory wallpCategory = mWallpCategory;
                // handlerCategory
                com.alvanor.flashcall.ui.wallp.OnWallpCategoryClick handlerCategory = mHandlerCategory;
                // handlerCategory != null
                boolean handlerCategoryNonNull = (handlerCategory) != (null);



                if (handlerCategoryNonNull) {



                    // wallpCategory is passed as is and may be null if no category has been set.
                    handlerCategory.onWallpCategoryClick(wallpCategory);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // wallpCategory
                com.alvanor.flashcall.content.WallpCategory wallpCategory_ = mWallpCategory;
                // handlerCategory
                com.alvanor.flashcall.ui.wallp.OnWallpCategoryClick handlerCategory_ = mHandlerCategory;
                // handlerCategory != null
                handlerCategoryNonNull_mCallback33 = (handlerCategory_) != (null);



                if (handlerCategoryNonNull_mCallback33) {



                    handlerCategory_.onWallpCategoryClick(wallpCategory_);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlerCategory
        flag 1 (0x2L): handlerItem
        flag 2 (0x4L): wallpCategory
        flag 3 (0x8L): null
    flag mapping end*/
}
