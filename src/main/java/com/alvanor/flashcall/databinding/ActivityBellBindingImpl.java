/*
 * Implements the activity_bell binding. Each variable setter stores the user contact, bell theme
 * or BellActivity handler, sets a bit in mDirtyFlags and requests a rebind; executeBindings later
 * copies only the dirty groups of values into the views. Bit 0x1 marks the handler, 0x2 the
 * contact, 0x4 the theme and 0x8 a full refresh from invalidateAll. Clicks on mboundView3 and
 * mboundView4 come back through _internalCallbackOnClick, which forwards them to whatever handler
 * is set when the click arrives. After construction, mDirtyFlags is changed only under the lock on
 * this binding.
 */
package com.alvanor.flashcall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.alvanor.flashcall.BR;

public class ActivityBellBindingImpl extends ActivityBellBinding implements com.alvanor.flashcall.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no views found only by id, so mapBindings finds all eight
     * views by the markers placed on them.
     */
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views with bound values but no id are kept private and named after their slot in the
     * bindings array, for example mboundView1 is bindings[1].
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * mCallback27 serves mboundView3 with source id 1, and mCallback28 serves mboundView4 with
     * source id 2.
     */
    private final android.view.View.OnClickListener mCallback28;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityBellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root ConstraintLayout, 2 the video view, 5 and 6 are iPhoto and
        // tName, and 1, 3, 4 and 7 are the private views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.alvanor.flashcall.ui.view.TextureVideoView) bindings[2]
            );
        // Each setTag(null) clears the marker that mapBindings used to locate that view.
        this.iPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tName.setTag(null);
        this.tVideoPlayer.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.alvanor.flashcall.generated.callback.OnClickListener(this, 1);
        // The second constructor argument is the source id that _internalCallbackOnClick later
        // receives.
        mCallback28 = new com.alvanor.flashcall.generated.callback.OnClickListener(this, 2);
        // Replaces the -1L field initializer with 0x8 and schedules the first pass, so every bound
        // expression runs once before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter or invalidateAll until executeBindings takes and clears the
            // flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable is not in this layout; an
        // object of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.alvanor.flashcall.ui.bell.BellActivity) variable);
        }
        else if (BR.userContact == variableId) {
            setUserContact((com.alvanor.flashcall.content.UserContact) variable);
        }
        else if (BR.bellTheme == variableId) {
            setBellTheme((com.alvanor.flashcall.content.BellTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.alvanor.flashcall.ui.bell.BellActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The handler is read only when a click arrives, so no view update in executeBindings
            // depends on bit 0x1 alone.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding. requestRebind then schedules
        // executeBindings instead of running it inline.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setUserContact(@Nullable com.alvanor.flashcall.content.UserContact UserContact) {
        this.mUserContact = UserContact;
        synchronized(this) {
            // Bit 0x2 falls inside the 0xa mask only, so the photo, name and number views refresh
            // but the theme views do not.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userContact);
        super.requestRebind();
    }
    @Override
    public void setBellTheme(@Nullable com.alvanor.flashcall.content.BellTheme BellTheme) {
        this.mBellTheme = BellTheme;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc mask only, so only the preview image and the video
            // refresh.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bellTheme);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and no change has to be
        // handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so bits set by a setter during this
            // pass stay in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvanor.flashcall.ui.bell.BellActivity handler = mHandler;
        java.lang.Integer userPhotoVisibility = null;
        com.alvanor.flashcall.content.UserContact userContact = mUserContact;
        java.lang.String userFullName = null;
        android.graphics.Bitmap userPhotoSrc = null;
        com.alvanor.flashcall.content.BellTheme bellTheme = mBellTheme;
        java.lang.String bellThemePreviewUrl = null;
        java.lang.String userNumber = null;
        java.lang.String bellThemeFileName = null;

        // 0xa is 0x2|0x8, meaning the contact changed or a full refresh. Example: setUserContact
        // alone leaves 0x2; 0x2 & 0xa = 0x2, so this block runs, while 0x2 & 0xc = 0 skips the
        // theme block.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null contact leaves name, number and bitmap null, so iPhoto ends up GONE.
                if (userContact != null) {
                    // read userContact.fullName
                    userFullName = userContact.getFullName();
                    // read userContact.userNumber
                    userNumber = userContact.getUserNumber();
                    // read userContact.bitmap
                    userPhotoSrc = userContact.getBitmap();
                }


                // read (userContact.bitmap != null) ? View.VISIBLE : View.GONE
                userPhotoVisibility = ((userPhotoSrc) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // 0xc is 0x4|0x8, meaning the theme changed or a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {



                if (bellTheme != null) {
                    // read bellTheme.previewUrl
                    bellThemePreviewUrl = bellTheme.getPreviewUrl();
                    // read bellTheme.fileName
                    bellThemeFileName = bellTheme.getFileName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            com.alvanor.flashcall.utils.BindingAdapter.setImage(this.iPhoto, userPhotoSrc);
            // setVisibility unboxes the Integer; it is never null here because the 0xa block above
            // always assigns it.
            this.iPhoto.setVisibility(userPhotoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, userNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tName, userFullName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null theme passes null for both the preview URL and the file name to the app's
            // BindingAdapter helpers.
            com.alvanor.flashcall.utils.BindingAdapter.setImage(this.mboundView1, bellThemePreviewUrl);
            com.alvanor.flashcall.utils.BindingAdapter.playVideo(this.tVideoPlayer, bellThemeFileName);
        }
        // Bit 0x8 is set only by invalidateAll, so the click listeners and the mboundView4
        // animation are applied on full refreshes, not on every variable change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallback27);
            this.mboundView4.setOnClickListener(mCallback28);
            com.alvanor.flashcall.utils.BindingAdapter.animate(this.mboundView4, true);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.alvanor.flashcall.ui.bell.BellActivity handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Source id 1 (mBoundView3) calls reject and id 2 (mboundView4) calls accept. If no
        // handler is set, the click does nothing, and any other id is ignored.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.reject();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.accept();
                }
                break;
            }
        }
    }
}
