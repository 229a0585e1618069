/*
 * Binds one bell theme item. Whenever the item changes, executeBindings reads its preview URL and
 * passes it to BindingAdapter.setImage on ivWallp. setItem sets bit 0x1 and invalidateAll sets the
 * full-rebind bit 0x2; both fall inside the 0x3 mask tested before reading and again before
 * applying. No LiveData or observable is watched, so onFieldChange always returns false.
 */
package com.alvanor.flashcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvanor.flashcall.BR;
import com.alvanor.flashcall.R;

public class ItemBellThemeBindingImpl extends ItemBellThemeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression are mapped by id to array slots 2, 3 and
        // 4, so mapBindings finds them without binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPhoto, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvPhoto, 4);
    }

    public ItemBellThemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots in all: indexes 0 and 1 are tagged views, and 2 to 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBellThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the image bound to the preview URL and becomes ivWallp, while bindings[2]
        // becomes ivPhoto; only the two tagged views (the root and ivWallp) have their tags
        // cleared below.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.itemView.setTag(null);
        this.ivWallp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind flag, which the 0x3 mask catches.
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
        if (BR.item == variableId) {
            setItem((com.alvanor.flashcall.content.BellTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.alvanor.flashcall.content.BellTheme Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        java.lang.String itemPreviewUrl = null;
        com.alvanor.flashcall.content.BellTheme item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the URL null, and setImage is still called with null.
                if (item != null) {
                    // read item.previewUrl
                    itemPreviewUrl = item.getPreviewUrl();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for an item change or a full rebind; the image is the only bound value in this
            // layout.
            com.alvanor.flashcall.utils.BindingAdapter.setImage(this.ivWallp, itemPreviewUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
