/*
 * Binds the activity_general views to four LiveData values read from a MainViewModel, and tabs to
 * the model and a LayoutInflater. Setting model or li, or a change in any observed LiveData, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings reads the model's getters again,
 * re-registers each LiveData in its slot, and writes only the views whose masks are dirty. The
 * current screen drives three visibilities, the title drives mboundView1's text, the premium flag
 * drives ivNoAd, and the menu list rebuilds tabs. One click listener on mboundView4 selects the
 * first tab.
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

public class ActivityGeneralBindingImpl extends ActivityGeneralBinding implements com.alvanor.flashcall.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only container is found by id, in slot 6. The other views are found by their binding
        // tags.
        sViewsWithIds.put(R.id.container, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    private final View.OnClickListener mCallback21;

    /**
     * Bits 0x1 to 0x8 mark the LiveData for current screen, title, menu items and premium. 0x10
     * marks the model, 0x20 li, and 0x40 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityGeneralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, which holds slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGeneralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four LiveData slots match the ids 0 to 3 used by updateLiveDataRegistration and
        // onFieldChange. ivNoAd comes from slot 2 and tabs from slot 5.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            );
        this.ivNoAd.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tabs.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask executeBindings tests, so one full rebind refreshes every
                // view and sets the click listener.
                mDirtyFlags = 0x40L;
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
        // The BR ids must match the ones passed to notifyPropertyChanged in setModel and setLi.
        if (BR.model == variableId) {
            setModel((com.alvanor.flashcall.ui.general.MainViewModel) variable);
        }
        else if (BR.li == variableId) {
            setLi((android.view.LayoutInflater) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.alvanor.flashcall.ui.general.MainViewModel Model) {
        // 0x10 is in the mask of all four LiveData groups. A new model therefore has each getter
        // called again and its LiveData re-registered, which drops the old model's values.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setLi(@Nullable android.view.LayoutInflater Li) {
        // li is read only by updateTab, which reruns when 0x20 is set, because it falls inside
        // mask 0x74.
        this.mLi = Li;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.li);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case receives the LiveData registered in that slot during executeBindings. Any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCurrentScreen((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelScreenTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelMenuItems((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.alvanor.flashcall.content.MenuItem>>) object, fieldId);
            case 3 :
                return onChangeModelIsPremium((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCurrentScreen(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelCurrentScreen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelScreenTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ModelScreenTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMenuItems(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.alvanor.flashcall.content.MenuItem>> ModelMenuItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsPremium(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsPremium, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive during binding
            // set new bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvanor.flashcall.ui.general.MainViewModel model = mModel;
        android.view.LayoutInflater li = mLi;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelCurrentScreen = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsPremium = null;
        java.util.ArrayList<com.alvanor.flashcall.content.MenuItem> modelMenuItemsGetValue = null;
        int currentInt = 0;
        java.lang.Boolean modelIsPremiumValue = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.alvanor.flashcall.content.MenuItem>> modelMenuItems = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelScreenTitle = null;
        java.lang.String modelScreenTitleGetValue = null;
        boolean modelIsPremiumGetValue = false;
        boolean currentScreenInt0 = false;
        java.lang.Integer modelCurrentScreenValue = null;
        int ivNoAdVis = 0;
        int mboundView1VISIBLEMboundView1GONE = 0;
        int mboundView3VISIBLEMboundView3GONE = 0;
        int mboundView4VISIBLEMboundView4GONE = 0;

        // 0x7f covers all seven bits, so this whole block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                if (model != null) {
                    // read model.getCurrentScreen()
                    modelCurrentScreen = model.getCurrentScreen();
                }
                // A null LiveData, from a null model or getter, is registered as empty, and the
                // old observer for slot 0 is dropped. LiveData changes reach onFieldChange only
                // while a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, modelCurrentScreen);

                if (modelCurrentScreen != null) {
                    // read model.getCurrentScreen().getValue()
                    modelCurrentScreenValue = modelCurrentScreen.getValue();
                }
                // safeUnbox turns a null Integer into 0, so a missing current screen counts as
                // screen 0. Example: currentInt 0 gives mboundView3 VISIBLE, and currentInt 2
                // gives mboundView3 GONE with mboundView1 and mboundView4 VISIBLE.
                currentInt = androidx.databinding.ViewDataBinding.safeUnbox(modelCurrentScreenValue);
                currentScreenInt0 = currentInt == 0;
                if((dirtyFlags & 0x51L) != 0) {
                        dirtyFlags |= currentScreenInt0 ? 0x400L : 0x200L;
                }
                if((dirtyFlags & 0x51L) != 0) {
                        dirtyFlags |= currentScreenInt0 ? 0x100L : 0x80L;
                }
                if((dirtyFlags & 0x51L) != 0) {
                        dirtyFlags |= !currentScreenInt0 ? 0x4000L : 0x2000L;
                }
                // the title and the button on mboundView4 are hidden on the first screen, mboundView3 everywhere else
                mboundView1VISIBLEMboundView1GONE = ((currentScreenInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                mboundView4VISIBLEMboundView4GONE = ((currentScreenInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                mboundView3VISIBLEMboundView3GONE = ((!currentScreenInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x52L) != 0) {
                if (model != null) {
                    // read model.getScreenTitle()
                    modelScreenTitle = model.getScreenTitle();
                }
                // Title changes re-register only slot 1, and the value read here may be null,
                // which setText accepts.
                updateLiveDataRegistration(1, modelScreenTitle);

                if (modelScreenTitle != null) {
                    // read model.getScreenTitle().getValue()
                    modelScreenTitleGetValue = modelScreenTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x74L) != 0) {
                if (model != null) {
                    // read model.getMenuItems()
                    modelMenuItems = model.getMenuItems();
                }
                updateLiveDataRegistration(2, modelMenuItems);

                if (modelMenuItems != null) {
                    // read model.getMenuItems().getValue()
                    modelMenuItemsGetValue = modelMenuItems.getValue();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                if (model != null) {
                    // read model.isPremium()
                    modelIsPremium = model.isPremium();
                }
                updateLiveDataRegistration(3, modelIsPremium);

                if (modelIsPremium != null) {
                    // read model.isPremium().getValue()
                    modelIsPremiumValue = modelIsPremium.getValue();
                }
                // A null premium value unboxes to false, so ivNoAd stays VISIBLE until isPremium
                // holds true.
                modelIsPremiumGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsPremiumValue);
                if((dirtyFlags & 0x58L) != 0) {
                        dirtyFlags |= modelIsPremiumGetValue ? 0x1000L : 0x800L;
                }
                ivNoAdVis = ((modelIsPremiumGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x58L) != 0) {
            this.ivNoAd.setVisibility(ivNoAdVis);
        }
        // Mask 0x52 means the title LiveData, the model or a full rebind.
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelScreenTitleGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.mboundView1.setVisibility(mboundView1VISIBLEMboundView1GONE);
            this.mboundView3.setVisibility(mboundView3VISIBLEMboundView3GONE);
            this.mboundView4.setVisibility(mboundView4VISIBLEMboundView4GONE);
        }
        // The click listener is set only on a full rebind, since it needs no model value.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView4.setOnClickListener(mCallback21);
        }
        // Reruns when the model changes or on a full rebind, and hands tabs the current model,
        // which may be null.
        if ((dirtyFlags & 0x50L) != 0) {
            com.alvanor.flashcall.utils.BindingAdapter.setListener(this.tabs, model);
        }
        if ((dirtyFlags & 0x74L) != 0) {
            // updateTab gets the menu list, which is null if the model, its LiveData or its value
            // is null, and gets li. It reruns on a menu change, a model or li change, or a full
            // rebind.
            com.alvanor.flashcall.utils.BindingAdapter.updateTab(this.tabs, modelMenuItemsGetValue, li);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // tabs
        com.google.android.material.tabs.TabLayout tabs = this.tabs;
        // tabs != null
        boolean tabsJavaLangObjectNull = false;
        // tabs.getTabAt(0) != null
        boolean tabsGetTabAt0JavaLangObjectNull = false;
        // tabs.getTabAt(0)
        com.google.android.material.tabs.TabLayout.Tab tabsGetTabAt0 = null;
        // tabs.getTabAt(0)
        com.google.android.material.tabs.TabLayout.Tab tabsGetTabAt00 = null;



        // tabs != null
        tabsJavaLangObjectNull = (tabs) != (null);
        // Clicking mboundView4 selects the tab at position 0. When tabs holds no tabs, getTabAt(0)
        // returns null and the click does nothing.
        if (tabsJavaLangObjectNull) {


            tabsGetTabAt00 = tabs.getTabAt(0);

            if (tabsGetTabAt00 != null) {
                // read tabs.getTabAt(0)
                tabsGetTabAt0 = tabs.getTabAt(0);
                // read tabs.getTabAt(0) != null
                tabsGetTabAt0JavaLangObjectNull = tabsGetTabAt0 != null;
            }
            if (tabsGetTabAt0JavaLangObjectNull) {




                tabs.getTabAt(0).select();
            }
        }
    }
}
