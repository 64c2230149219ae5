/*
 * Turns a layout resource id plus an inflated, tagged root view into the matching binding object
 * for this module's eighteen layouts, and converts between tag strings, layout ids and variable
 * ids. getDataBinder first maps the R.layout id to a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, then switches on that id and checks the root view's tag before it
 * constructs the binding. getLayoutId runs the other way through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. All three tables are static, filled once when the class
 * loads and only read afterwards.
 */
package com.cyveDex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyveDex.databinding.ActivityMainDownloaderBindingImpl;
import com.cyveDex.databinding.ActivityPlayerBindingImpl;
import com.cyveDex.databinding.DialogDownloadVideoBindingImpl;
import com.cyveDex.databinding.DownloadCandidateItemBindingImpl;
import com.cyveDex.databinding.FragmentDetectedVideosTabBindingImpl;
import com.cyveDex.databinding.FragmentDownloadQueueBindingImpl;
import com.cyveDex.databinding.FragmentProgressBindingImpl;
import com.cyveDex.databinding.FragmentProxiesBindingImpl;
import com.cyveDex.databinding.FragmentWebTabBindingImpl;
import com.cyveDex.databinding.ItemProxiesBindingImpl;
import com.cyveDex.databinding.ItemSuggestionBindingImpl;
import com.cyveDex.databinding.ItemTabSuggestionBindingImpl;
import com.cyveDex.databinding.ItemTopPageBindingImpl;
import com.cyveDex.databinding.ItemVideoDownloaderBindingImpl;
import com.cyveDex.databinding.ItemVideoInfoBindingImpl;
import com.cyveDex.databinding.ItemWebTabButtonBindingImpl;
import com.cyveDex.databinding.FragmentBrowserBindingImpl;
import com.cyveDex.databinding.FragmentHistoryDownloadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resources to their binding classes. Adding or removing a layout means
 * editing four places together: its LAYOUT_ constant, its entry in INTERNAL_LAYOUT_ID_LOOKUP, its
 * switch case, and its entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These local ids must stay positive and distinct, because 0 is the "not found" answer of the
   * lookup table.
   */
  private static final int LAYOUT_ACTIVITYMAINDOWNLOADER = 1;

  private static final int LAYOUT_ACTIVITYPLAYER = 2;

  private static final int LAYOUT_DIALOGDOWNLOADVIDEO = 3;

  private static final int LAYOUT_DOWNLOADCANDIDATEITEM = 4;

  private static final int LAYOUT_FRAGMENTDETECTEDVIDEOSTAB = 5;

  private static final int LAYOUT_FRAGMENTDOWNLOADQUEUE = 6;

  private static final int LAYOUT_FRAGMENTPROGRESS = 7;

  private static final int LAYOUT_FRAGMENTPROXIES = 8;

  private static final int LAYOUT_FRAGMENTWEBTAB = 9;

  private static final int LAYOUT_ITEMPROXIES = 10;

  private static final int LAYOUT_ITEMSUGGESTION = 11;

  private static final int LAYOUT_ITEMTABSUGGESTION = 12;

  private static final int LAYOUT_ITEMTOPPAGE = 13;

  private static final int LAYOUT_ITEMVIDEODOWNLOADER = 14;

  private static final int LAYOUT_ITEMVIDEOINFO = 15;

  private static final int LAYOUT_ITEMWEBTABBUTTON = 16;

  /**
   * The local ids follow the order of the table below, not alphabetical order: fragment_browser
   * (17) and fragment_history_download (18) come after the item_ layouts, so the next free local
   * id is 19.
   */
  private static final int LAYOUT_FRAGMENTBROWSER = 17;

  private static final int LAYOUT_FRAGMENTHISTORYDOWNLOAD = 18;

  /**
   * The initial capacity of 18 equals the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Keys are R.layout ids and values are the local ids 1 to 18. If a layout id is missing here,
    // getDataBinder returns null for it rather than build a binding, even when the switch has a
    // case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyveDex.R.layout.activity_main_downloader, LAYOUT_ACTIVITYMAINDOWNLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyveDex.R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyveDex.R.layout.dialog_download_video, LAYOUT_DIALOGDOWNLOADVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyveDex.R.layout.download_candidate_item, LAYOUT_DOWNLOADCANDIDATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyveDex.R.layout.fragment_detected_videos_tab, LAYOUT_FRAGMENTDETECTEDVIDEOSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyveDex.R.layout.fragment_download_queue, LAYOUT_FRAGMENTDOWNLOADQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyveDex.R.layout.fragment_progress, LAYOUT_FRAGMENTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyveDex.R.layout.fragment_proxies, LAYOUT_FRAGMENTPROXIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyveDex.R.layout.fragment_web_tab, LAYOUT_FRAGMENTWEBTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyveDex.R.layout.item_proxies, LAYOUT_ITEMPROXIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyveDex.R.layout.item_suggestion, LAYOUT_ITEMSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyveDex.R.layout.item_tab_suggestion, LAYOUT_ITEMTABSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyveDex.R.layout.item_top_page, LAYOUT_ITEMTOPPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyveDex.R.layout.item_video_downloader, LAYOUT_ITEMVIDEODOWNLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyveDex.R.layout.item_video_info, LAYOUT_ITEMVIDEOINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyveDex.R.layout.item_web_tab_button, LAYOUT_ITEMWEBTABBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyveDex.R.layout.fragment_browser, LAYOUT_FRAGMENTBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyveDex.R.layout.fragment_history_download, LAYOUT_FRAGMENTHISTORYDOWNLOAD);
  }

  /**
   * Returns the mappers for the other modules whose layouts and binding ids this one does not
   * cover: only the data binding adapters library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added. A new list is built on every call, so a
    // caller that keeps or changes it does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root view. It returns null for a layout id outside this
   * module. It throws RuntimeException when the view has no tag, and IllegalArgumentException when
   * the tag does not name the expected layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a layout id from another module, or an
    // unknown one, yields 0 and skips straight to the null return. Example:
    // R.layout.fragment_proxies gives 8, while an app-only layout gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this module, so this method never
      // requires a tag on views of other modules' layouts.
      final Object tag = view.getTag();
      // The null check comes before the switch, so every one of the eighteen layouts fails the
      // same way when its root view carries no tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default case because every value in the lookup table is one of the LAYOUT_
      // constants, so a case always matches. A table entry without a matching case would fall out
      // of the switch and return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAINDOWNLOADER: {
          // Each expected tag is "layout/" plus the layout's resource name plus "_0", the same
          // string keyed in InnerLayoutIdLookup. equals is called on the literal, so a tag that is
          // not a String simply fails the test. Example: a view tagged "layout/item_proxies_0"
          // passed with activity_main_downloader's id reaches the throw below.
          if ("layout/activity_main_downloader_0".equals(tag)) {
            return new ActivityMainDownloaderBindingImpl(component, view);
          }
          // The message includes the received tag, which shows which layout the view really came
          // from when an id and a view are mismatched.
          throw new IllegalArgumentException("The tag for activity_main_downloader is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYER: {
          if ("layout/activity_player_0".equals(tag)) {
            return new ActivityPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOWNLOADVIDEO: {
          if ("layout/dialog_download_video_0".equals(tag)) {
            return new DialogDownloadVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download_video is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADCANDIDATEITEM: {
          if ("layout/download_candidate_item_0".equals(tag)) {
            return new DownloadCandidateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for download_candidate_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETECTEDVIDEOSTAB: {
          if ("layout/fragment_detected_videos_tab_0".equals(tag)) {
            return new FragmentDetectedVideosTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detected_videos_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADQUEUE: {
          if ("layout/fragment_download_queue_0".equals(tag)) {
            return new FragmentDownloadQueueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_queue is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRESS: {
          if ("layout/fragment_progress_0".equals(tag)) {
            return new FragmentProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROXIES: {
          if ("layout/fragment_proxies_0".equals(tag)) {
            return new FragmentProxiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_proxies is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBTAB: {
          if ("layout/fragment_web_tab_0".equals(tag)) {
            return new FragmentWebTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROXIES: {
          if ("layout/item_proxies_0".equals(tag)) {
            return new ItemProxiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_proxies is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUGGESTION: {
          if ("layout/item_suggestion_0".equals(tag)) {
            return new ItemSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABSUGGESTION: {
          if ("layout/item_tab_suggestion_0".equals(tag)) {
            return new ItemTabSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPPAGE: {
          if ("layout/item_top_page_0".equals(tag)) {
            return new ItemTopPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEODOWNLOADER: {
          if ("layout/item_video_downloader_0".equals(tag)) {
            return new ItemVideoDownloaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_downloader is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOINFO: {
          if ("layout/item_video_info_0".equals(tag)) {
            return new ItemVideoInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEBTABBUTTON: {
          if ("layout/item_web_tab_button_0".equals(tag)) {
            return new ItemWebTabButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_web_tab_button is invalid. Received: " + tag);
        }
        // The last two cases carry local ids 17 and 18. Their position in the switch does not
        // matter, only that each constant appears in exactly one case.
        case  LAYOUT_FRAGMENTBROWSER: {
          if ("layout/fragment_browser_0".equals(tag)) {
            return new FragmentBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYDOWNLOAD: {
          if ("layout/fragment_history_download_0".equals(tag)) {
            return new FragmentHistoryDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_download is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in this module's table; null tells the caller that
    // this mapper has no binding for it.
    return null;
  }

  /**
   * This is the inverse of the tag check in getDataBinder. It returns 0 for a null tag or a tag
   * that is not registered.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup is by exact string, so case and the "_0" suffix must both match.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed on return, so the null test prevents a NullPointerException for an
    // unknown tag. Example: "layout/item_top_page_0" returns R.layout.item_top_page, while
    // "layout/item_top_page" without the suffix returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root variant. None of this module's layouts has several roots, so it never builds a
   * binding; for one of these layouts it only checks that views[0] has a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This check comes first so that views[0] below cannot throw on a null or empty array; both
    // cases return null without consulting the table.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view method; a layout from another module yields 0
    // and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets here returns null, including a correctly tagged view of one of this
    // module's layouts.
    return null;
  }

  /**
   * Returns null for an id that is not one of this module's variables.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. Example: 34 gives "videInfo", while 3, a
    // number that BR skips, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Table from binding-variable id to variable name, the ids of com.cyveDex.BR. They are the
   * app-wide ids, so they have gaps where app-only variables sit.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 24 equals the number of puts below: ids 0 through 39, with 16 of them
     * absent.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // Each key must equal the constant of the same name in com.cyveDex.BR; a mismatch would make
      // convertBrIdToString return the wrong name or null.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "browserMenuListener");
      sKeys.put(4, "dialog");
      sKeys.put(5, "dialogListener");
      sKeys.put(7, "download_candidate");
      sKeys.put(12, "isChecked");
      sKeys.put(14, "is_candidate_selected");
      sKeys.put(15, "listener");
      sKeys.put(16, "localVideo");
      sKeys.put(18, "mainViewModel");
      sKeys.put(22, "pageInfo");
      sKeys.put(27, "proxiesListener");
      sKeys.put(28, "proxy");
      sKeys.put(29, "settingsViewModel");
      sKeys.put(31, "suggestion");
      sKeys.put(32, "tabListener");
      sKeys.put(33, "title");
      sKeys.put(34, "videInfo");
      sKeys.put(35, "videoInfo");
      sKeys.put(36, "videoListener");
      sKeys.put(37, "videoTabVModel");
      sKeys.put(38, "viewModel");
      sKeys.put(39, "webTab");
    }

    /**
     * The private constructor keeps outside classes from creating instances; only the static table
     * is used.
     */
    private InnerBrLookup() {}
  }

  /**
   * Table from tag string to R.layout id, used by getLayoutId. Each key must equal the tag literal
   * tested for the same layout in getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 18 is the number of puts below. Keys are tag strings, and values are
     * R.layout ids, not the local LAYOUT_ ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Values are R.layout ids, so getLayoutId returns the same kind of id that getDataBinder
      // takes as layoutId. Example: "layout/activity_player_0" maps to R.layout.activity_player,
      // and passing that id with a view carrying the same tag builds an ActivityPlayerBindingImpl.
      sKeys.put("layout/activity_main_downloader_0", com.cyveDex.R.layout.activity_main_downloader);
      sKeys.put("layout/activity_player_0", com.cyveDex.R.layout.activity_player);
      sKeys.put("layout/dialog_download_video_0", com.cyveDex.R.layout.dialog_download_video);
      sKeys.put("layout/download_candidate_item_0", com.cyveDex.R.layout.download_candidate_item);
      sKeys.put("layout/fragment_detected_videos_tab_0", com.cyveDex.R.layout.fragment_detected_videos_tab);
      sKeys.put("layout/fragment_download_queue_0", com.cyveDex.R.layout.fragment_download_queue);
      sKeys.put("layout/fragment_progress_0", com.cyveDex.R.layout.fragment_progress);
      sKeys.put("layout/fragment_proxies_0", com.cyveDex.R.layout.fragment_proxies);
      sKeys.put("layout/fragment_web_tab_0", com.cyveDex.R.layout.fragment_web_tab);
      sKeys.put("layout/item_proxies_0", com.cyveDex.R.layout.item_proxies);
      sKeys.put("layout/item_suggestion_0", com.cyveDex.R.layout.item_suggestion);
      sKeys.put("layout/item_tab_suggestion_0", com.cyveDex.R.layout.item_tab_suggestion);
      sKeys.put("layout/item_top_page_0", com.cyveDex.R.layout.item_top_page);
      sKeys.put("layout/item_video_downloader_0", com.cyveDex.R.layout.item_video_downloader);
      sKeys.put("layout/item_video_info_0", com.cyveDex.R.layout.item_video_info);
      sKeys.put("layout/item_web_tab_button_0", com.cyveDex.R.layout.item_web_tab_button);
      sKeys.put("layout/fragment_browser_0", com.cyveDex.R.layout.fragment_browser);
      sKeys.put("layout/fragment_history_download_0", com.cyveDex.R.layout.fragment_history_download);
    }

    /**
     * Like InnerBrLookup, this class only holds a static table, and the private constructor keeps
     * outside classes from creating instances.
     */
    private InnerLayoutIdLookup() {}
  }
}
