/*
 * Turns an inflated layout's root view into the binding object for that layout, and converts
 * between layout tags, layout resource ids and binding property ids. getDataBinder first
 * translates a resource id into a private index through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the root view's tag against the one string expected for that index before constructing the
 * matching binding class. getLayoutId goes the other way, from tag string to resource id, and
 * convertBrIdToString turns a BR property number back into its name. All tables are static and
 * filled once, so instances hold no state of their own.
 */
package com.alvanor.flashcall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvanor.flashcall.databinding.ActivityBellBindingImpl;
import com.alvanor.flashcall.databinding.ActivityBellSetBindingImpl;
import com.alvanor.flashcall.databinding.ActivityFinishSetBindingImpl;
import com.alvanor.flashcall.databinding.ActivityGeneralBindingImpl;
import com.alvanor.flashcall.databinding.ActivityPermBindingImpl;
import com.alvanor.flashcall.databinding.ActivityPreviewWallpBindingImpl;
import com.alvanor.flashcall.databinding.ActivityPrivacyBindingImpl;
import com.alvanor.flashcall.databinding.ActivityWallpCategoryBindingImpl;
import com.alvanor.flashcall.databinding.DialogLastBindingImpl;
import com.alvanor.flashcall.databinding.DialogReviewAppBindingImpl;
import com.alvanor.flashcall.databinding.DialogRewardBindingImpl;
import com.alvanor.flashcall.databinding.FragmentBellBindingImpl;
import com.alvanor.flashcall.databinding.FragmentSettBindingImpl;
import com.alvanor.flashcall.databinding.FragmentWallpBindingImpl;
import com.alvanor.flashcall.databinding.FragmentWallpGalleryBindingImpl;
import com.alvanor.flashcall.databinding.ItemBellThemeBindingImpl;
import com.alvanor.flashcall.databinding.ItemWallpBindingImpl;
import com.alvanor.flashcall.databinding.ItemWallpCategoryBindingImpl;
import com.alvanor.flashcall.databinding.ItemWallpLightBindingImpl;
import com.alvanor.flashcall.databinding.LayoutErrorAndLoadingBindingImpl;
import com.alvanor.flashcall.databinding.LayoutToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indices run from 1 to 21, one per layout, and serve as switch labels in getDataBinder;
   * starting at 1 matters because SparseIntArray.get returns 0 for a missing key, so 0 can never
   * be a real index.
   */
  private static final int LAYOUT_ACTIVITYBELL = 1;

  private static final int LAYOUT_ACTIVITYBELLSET = 2;

  private static final int LAYOUT_ACTIVITYFINISHSET = 3;

  private static final int LAYOUT_ACTIVITYGENERAL = 4;

  private static final int LAYOUT_ACTIVITYPERM = 5;

  private static final int LAYOUT_ACTIVITYPREVIEWWALLP = 6;

  private static final int LAYOUT_ACTIVITYPRIVACY = 7;

  private static final int LAYOUT_ACTIVITYWALLPCATEGORY = 8;

  private static final int LAYOUT_DIALOGLAST = 9;

  private static final int LAYOUT_DIALOGREVIEWAPP = 10;

  private static final int LAYOUT_DIALOGREWARD = 11;

  private static final int LAYOUT_FRAGMENTBELL = 12;

  private static final int LAYOUT_FRAGMENTSETT = 13;

  private static final int LAYOUT_FRAGMENTWALLP = 14;

  private static final int LAYOUT_FRAGMENTWALLPGALLERY = 15;

  private static final int LAYOUT_ITEMBELLTHEME = 16;

  private static final int LAYOUT_ITEMWALLP = 17;

  private static final int LAYOUT_ITEMWALLPCATEGORY = 18;

  private static final int LAYOUT_ITEMWALLPLIGHT = 19;

  private static final int LAYOUT_LAYOUTERRORANDLOADING = 20;

  private static final int LAYOUT_LAYOUTTOOLBAR = 21;

  /**
   * Maps R.layout resource ids, which are not contiguous, to the dense indices above; capacity 21
   * matches the puts below. Adding a layout means adding a constant, a put here, a case in
   * getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each R.layout id is paired with one index; if two layouts shared an index, the switch would
    // build the wrong binding class for one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bell, LAYOUT_ACTIVITYBELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bell_set, LAYOUT_ACTIVITYBELLSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finish_set, LAYOUT_ACTIVITYFINISHSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_general, LAYOUT_ACTIVITYGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perm, LAYOUT_ACTIVITYPERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_wallp, LAYOUT_ACTIVITYPREVIEWWALLP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallp_category, LAYOUT_ACTIVITYWALLPCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_last, LAYOUT_DIALOGLAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_review_app, LAYOUT_DIALOGREVIEWAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward, LAYOUT_DIALOGREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bell, LAYOUT_FRAGMENTBELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sett, LAYOUT_FRAGMENTSETT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallp, LAYOUT_FRAGMENTWALLP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallp_gallery, LAYOUT_FRAGMENTWALLPGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bell_theme, LAYOUT_ITEMBELLTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallp, LAYOUT_ITEMWALLP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallp_category, LAYOUT_ITEMWALLPCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallp_light, LAYOUT_ITEMWALLPLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error_and_loading, LAYOUT_LAYOUTERRORANDLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
  }

  /**
   * Builds the binding for a single root view. It returns null for layouts not listed here and
   * throws when the root view's tag is missing or does not match the expected tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields the default 0 from SparseIntArray.get, which fails the > 0 test,
    // so the call returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a view without a tag fails with a
      // RuntimeException whichever layout was requested.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBELL: {
          // The literal is the receiver of equals, so a tag that is not a String simply fails the
          // comparison and reaches the IllegalArgumentException below.
          if ("layout/activity_bell_0".equals(tag)) {
            return new ActivityBellBindingImpl(component, view);
          }
          // Reached when the layout id is known but the tag names another layout: a view tagged
          // "layout/dialog_reward_0" passed with R.layout.activity_bell throws here, and the
          // message shows the received tag.
          throw new IllegalArgumentException("The tag for activity_bell is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBELLSET: {
          if ("layout/activity_bell_set_0".equals(tag)) {
            return new ActivityBellSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bell_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINISHSET: {
          if ("layout/activity_finish_set_0".equals(tag)) {
            return new ActivityFinishSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_finish_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERAL: {
          if ("layout/activity_general_0".equals(tag)) {
            return new ActivityGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_general is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERM: {
          if ("layout/activity_perm_0".equals(tag)) {
            return new ActivityPermBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_perm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWWALLP: {
          if ("layout/activity_preview_wallp_0".equals(tag)) {
            return new ActivityPreviewWallpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_wallp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACY: {
          if ("layout/activity_privacy_0".equals(tag)) {
            return new ActivityPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPCATEGORY: {
          if ("layout/activity_wallp_category_0".equals(tag)) {
            return new ActivityWallpCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallp_category is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLAST: {
          if ("layout/dialog_last_0".equals(tag)) {
            return new DialogLastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_last is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREVIEWAPP: {
          if ("layout/dialog_review_app_0".equals(tag)) {
            return new DialogReviewAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_review_app is invalid. Received: " + tag);
        }
        // Example trace: R.layout.dialog_reward maps to index 11, so this case runs and returns a
        // DialogRewardBindingImpl only when the tag equals "layout/dialog_reward_0".
        case  LAYOUT_DIALOGREWARD: {
          if ("layout/dialog_reward_0".equals(tag)) {
            return new DialogRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBELL: {
          if ("layout/fragment_bell_0".equals(tag)) {
            return new FragmentBellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bell is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETT: {
          if ("layout/fragment_sett_0".equals(tag)) {
            return new FragmentSettBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sett is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLP: {
          if ("layout/fragment_wallp_0".equals(tag)) {
            return new FragmentWallpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPGALLERY: {
          if ("layout/fragment_wallp_gallery_0".equals(tag)) {
            return new FragmentWallpGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallp_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBELLTHEME: {
          if ("layout/item_bell_theme_0".equals(tag)) {
            return new ItemBellThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bell_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLP: {
          if ("layout/item_wallp_0".equals(tag)) {
            return new ItemWallpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLPCATEGORY: {
          if ("layout/item_wallp_category_0".equals(tag)) {
            return new ItemWallpCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallp_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLPLIGHT: {
          if ("layout/item_wallp_light_0".equals(tag)) {
            return new ItemWallpLightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallp_light is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERRORANDLOADING: {
          if ("layout/layout_error_and_loading_0".equals(tag)) {
            return new LayoutErrorAndLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error_and_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every index 1 to
    // 21 has a case that either returns or throws.
    return null;
  }

  /**
   * Variant for layouts inflated with several root views; only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag on the first view throws here, before the switch is reached.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for any listed layout with a tagged first view the method
      // falls through and returns null; none of the 21 layouts is built from a view array here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tags checked in getDataBinder: returns the R.layout id for a tag such as
   * "layout/fragment_bell_0", or 0 when the tag is null or not listed.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys runs that holder class's static initialiser on first use,
    // so the tag map is built only if a tag lookup is ever made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, since unboxing null would throw
    // NullPointerException; 0 doubles as the not-found value.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id back into its name, matching the constants in BR; for example 8 gives "li" and
   * 16 gives "wallpCategory", while ids outside 0 to 16 give null because SparseArray.get returns
   * null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists one other mapper, from the library's baseAdapters package, for the data binding runtime
   * to use together with this one; a new list and mapper are created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built on first access; keys 0 to 16 must stay in step with the
   * values in BR, or convertBrIdToString returns the wrong name.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 17 covers ids 0 through 16.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bellTheme");
      sKeys.put(2, "handler");
      sKeys.put(3, "handlerCategory");
      sKeys.put(4, "handlerItem");
      sKeys.put(5, "isEditMode");
      sKeys.put(6, "isLoading");
      sKeys.put(7, "item");
      sKeys.put(8, "li");
      sKeys.put(9, "listener");
      sKeys.put(10, "model");
      sKeys.put(11, "screenTitle");
      sKeys.put(12, "status");
      sKeys.put(13, "title");
      sKeys.put(14, "type");
      sKeys.put(15, "userContact");
      sKeys.put(16, "wallpCategory");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId; each key must equal the string the
   * matching case in getDataBinder compares against, or the two directions disagree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap is used because the keys are strings; capacity 21 matches the number of layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      sKeys.put("layout/activity_bell_0", R.layout.activity_bell);
      sKeys.put("layout/activity_bell_set_0", R.layout.activity_bell_set);
      sKeys.put("layout/activity_finish_set_0", R.layout.activity_finish_set);
      sKeys.put("layout/activity_general_0", R.layout.activity_general);
      sKeys.put("layout/activity_perm_0", R.layout.activity_perm);
      sKeys.put("layout/activity_preview_wallp_0", R.layout.activity_preview_wallp);
      sKeys.put("layout/activity_privacy_0", R.layout.activity_privacy);
      sKeys.put("layout/activity_wallp_category_0", R.layout.activity_wallp_category);
      sKeys.put("layout/dialog_last_0", R.layout.dialog_last);
      sKeys.put("layout/dialog_review_app_0", R.layout.dialog_review_app);
      sKeys.put("layout/dialog_reward_0", R.layout.dialog_reward);
      sKeys.put("layout/fragment_bell_0", R.layout.fragment_bell);
      sKeys.put("layout/fragment_sett_0", R.layout.fragment_sett);
      sKeys.put("layout/fragment_wallp_0", R.layout.fragment_wallp);
      sKeys.put("layout/fragment_wallp_gallery_0", R.layout.fragment_wallp_gallery);
      sKeys.put("layout/item_bell_theme_0", R.layout.item_bell_theme);
      sKeys.put("layout/item_wallp_0", R.layout.item_wallp);
      sKeys.put("layout/item_wallp_category_0", R.layout.item_wallp_category);
      sKeys.put("layout/item_wallp_light_0", R.layout.item_wallp_light);
      sKeys.put("layout/layout_error_and_loading_0", R.layout.layout_error_and_loading);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
    }
  }
}
