/*
 * Resolves this module's layout resources to their binding classes for the data binding runtime. A
 * layout resource ID is first narrowed to a local constant through INTERNAL_LAYOUT_ID_LOOKUP. The
 * root view's tag is then checked against the expected "layout/<name>_0" string before the
 * matching BindingImpl is constructed. InnerLayoutIdLookup runs the same tag-to-layout link in the
 * other direction. Layouts this class does not know yield null, and collectDependencies lists the
 * library mappers the runtime consults as well. All lookup tables are static and filled once in
 * static initializers, so after class loading they are only read.
 */
package com.lanrorex.game;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.game.databinding.ActivityLoginBindingImpl;
import com.lanrorex.game.databinding.ActivityWebBindingImpl;
import com.lanrorex.game.databinding.DialogMyBindingImpl;
import com.lanrorex.game.databinding.DialogNetworkErrorBindingImpl;
import com.lanrorex.game.databinding.DialogPrivacyAgreementNewBindingImpl;
import com.lanrorex.game.databinding.FragmentSplashBindingImpl;
import com.lanrorex.game.databinding.PageErrorViewBindingImpl;
import com.lanrorex.game.databinding.ShareDialogBindingImpl;
import com.lanrorex.game.databinding.ShareDialogSimpleBindingImpl;
import com.lanrorex.game.databinding.ShareSaveDialogBindingImpl;
import com.lanrorex.game.databinding.ViewInviteFriendBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYWEB = 2;

  private static final int LAYOUT_DIALOGMY = 3;

  private static final int LAYOUT_DIALOGNETWORKERROR = 4;

  private static final int LAYOUT_DIALOGPRIVACYAGREEMENTNEW = 5;

  private static final int LAYOUT_FRAGMENTSPLASH = 6;

  private static final int LAYOUT_PAGEERRORVIEW = 7;

  private static final int LAYOUT_SHAREDIALOG = 8;

  private static final int LAYOUT_SHAREDIALOGSIMPLE = 9;

  private static final int LAYOUT_SHARESAVEDIALOG = 10;

  private static final int LAYOUT_VIEWINVITEFRIEND = 11;

  /**
   * Keyed by the R.layout resource ID and valued by one of the eleven local constants above, with
   * the initial capacity sized for exactly those eleven entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.game.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.game.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.game.R.layout.dialog_my, LAYOUT_DIALOGMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.game.R.layout.dialog_network_error, LAYOUT_DIALOGNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.game.R.layout.dialog_privacy_agreement_new, LAYOUT_DIALOGPRIVACYAGREEMENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.game.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.game.R.layout.page_error_view, LAYOUT_PAGEERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.game.R.layout.share_dialog, LAYOUT_SHAREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.game.R.layout.share_dialog_simple, LAYOUT_SHAREDIALOGSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.game.R.layout.share_save_dialog, LAYOUT_SHARESAVEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrorex.game.R.layout.view_invite_friend, LAYOUT_VIEWINVITEFRIEND);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds four mappers: the base adapters mapper first, then three library mappers, in the order
    // they are added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lanrorex.bizlib.DataBinderMapperImpl());
    result.add(new com.lanrorex.qrcode.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name ("_all"); any other id gives null because SparseArray.get returns null
    // for a missing key.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layout IDs not in the table map to 0 and fall through to the final return null, leaving the
    // layout to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout the root tag must name the layout variant; a view without a tag cannot
      // be matched, so this fails with an exception instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Example: layoutId R.layout.dialog_my maps to 3, so the tag must equal
        // "layout/dialog_my_0" and a DialogMyBindingImpl is built; any other tag, even one
        // belonging to a different layout, throws IllegalArgumentException.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMY: {
          if ("layout/dialog_my_0".equals(tag)) {
            return new DialogMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_my is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNETWORKERROR: {
          if ("layout/dialog_network_error_0".equals(tag)) {
            return new DialogNetworkErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_network_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACYAGREEMENTNEW: {
          if ("layout/dialog_privacy_agreement_new_0".equals(tag)) {
            return new DialogPrivacyAgreementNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_agreement_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEERRORVIEW: {
          if ("layout/page_error_view_0".equals(tag)) {
            return new PageErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_error_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREDIALOG: {
          if ("layout/share_dialog_0".equals(tag)) {
            return new ShareDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREDIALOGSIMPLE: {
          if ("layout/share_dialog_simple_0".equals(tag)) {
            return new ShareDialogSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_dialog_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARESAVEDIALOG: {
          if ("layout/share_save_dialog_0".equals(tag)) {
            return new ShareSaveDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_save_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINVITEFRIEND: {
          if ("layout/view_invite_friend_0".equals(tag)) {
            return new ViewInviteFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_invite_friend is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout IDs missing from INTERNAL_LAYOUT_ID_LOOKUP, since every known local
    // ID either returns or throws inside the switch.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // Unknown tags also give 0, the same value the SparseIntArray lookup uses for no matching
    // layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked, and no case here builds a binding
    // from several root views, so this overload returns null whenever it does not throw.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds the names of binding variable ids for convertBrIdToString; as a static nested class it
   * is initialized only when that method first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: each "layout/<name>_0" string maps to the same
   * R.layout ID that INTERNAL_LAYOUT_ID_LOOKUP keys on, so the two tables must list the same
   * eleven layouts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_login_0", com.lanrorex.game.R.layout.activity_login);
      sKeys.put("layout/activity_web_0", com.lanrorex.game.R.layout.activity_web);
      sKeys.put("layout/dialog_my_0", com.lanrorex.game.R.layout.dialog_my);
      sKeys.put("layout/dialog_network_error_0", com.lanrorex.game.R.layout.dialog_network_error);
      sKeys.put("layout/dialog_privacy_agreement_new_0", com.lanrorex.game.R.layout.dialog_privacy_agreement_new);
      sKeys.put("layout/fragment_splash_0", com.lanrorex.game.R.layout.fragment_splash);
      sKeys.put("layout/page_error_view_0", com.lanrorex.game.R.layout.page_error_view);
      sKeys.put("layout/share_dialog_0", com.lanrorex.game.R.layout.share_dialog);
      sKeys.put("layout/share_dialog_simple_0", com.lanrorex.game.R.layout.share_dialog_simple);
      sKeys.put("layout/share_save_dialog_0", com.lanrorex.game.R.layout.share_save_dialog);
      sKeys.put("layout/view_invite_friend_0", com.lanrorex.game.R.layout.view_invite_friend);
    }
  }
}
