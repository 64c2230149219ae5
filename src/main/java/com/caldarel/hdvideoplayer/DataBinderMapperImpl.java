/*
 * Maps Android layout resources to their binding classes for the androidx data binding library.
 * getDataBinder turns a layout resource id into a local number from 1 to 49 through
 * INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number then checks the root view's tag string and
 * constructs the matching binding from the given component and view. getLayoutId goes the other
 * way, from a tag string to a layout resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a binding variable id into its name through InnerBrLookup. All three
 * tables are static, filled once in static initializers and only read by the methods shown;
 * collectDependencies supplies two further mappers.
 */
package com.caldarel.hdvideoplayer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldarel.hdvideoplayer.databinding.ActivityMainBindingImpl;
import com.caldarel.hdvideoplayer.databinding.DialogVideoBookmarkBindingImpl;
import com.caldarel.hdvideoplayer.databinding.FragmentAppVaultBindingImpl;
import com.caldarel.hdvideoplayer.databinding.FragmentCreatePinBindingImpl;
import com.caldarel.hdvideoplayer.databinding.FragmentFavoriteVideoBindingImpl;
import com.caldarel.hdvideoplayer.databinding.DownloaderMainBindingImpl;
import com.caldarel.hdvideoplayer.databinding.BottomsheetDownloaderPauseBindingImpl;
import com.caldarel.hdvideoplayer.databinding.FragmentPinUnlockBindingImpl;
import com.caldarel.hdvideoplayer.databinding.FragmentSavedBindingImpl;
import com.caldarel.hdvideoplayer.databinding.FragmentSecurityQuestionsBindingImpl;
import com.caldarel.hdvideoplayer.databinding.ItemDownloaderBannerBindingImpl;
import com.caldarel.hdvideoplayer.databinding.ItemDownloaderBannerMusicBindingImpl;
import com.caldarel.hdvideoplayer.databinding.ItemNativeAdNewBindingImpl;
import com.caldarel.hdvideoplayer.databinding.ItemPlaybackspeedBindingImpl;
import com.caldarel.hdvideoplayer.databinding.ItemPlayerTopFeatureBindingImpl;
import com.caldarel.hdvideoplayer.databinding.ItemPlaylistAudioSelectionBindingImpl;
import com.caldarel.hdvideoplayer.databinding.ItemPlaylistBindingImpl;
import com.caldarel.hdvideoplayer.databinding.ItemPrivateFolderBindingImpl;
import com.caldarel.hdvideoplayer.databinding.ItemPrivateMusicBindingImpl;
import com.caldarel.hdvideoplayer.databinding.ItemRecentHomeBindingImpl;
import com.caldarel.hdvideoplayer.databinding.ItemSavedBindingImpl;
import com.caldarel.hdvideoplayer.databinding.ItemStatusBindingImpl;
import com.caldarel.hdvideoplayer.databinding.ItemSubscriptionPlanBindingImpl;
import com.caldarel.hdvideoplayer.databinding.ItemVideoBindingImpl;
import com.caldarel.hdvideoplayer.databinding.ItemVideoBookmarkBindingImpl;
import com.caldarel.hdvideoplayer.databinding.ItemVideoGridBindingImpl;
import com.caldarel.hdvideoplayer.databinding.ItemVideoOptionBottomsheetBindingImpl;
import com.caldarel.hdvideoplayer.databinding.ItemVideoOptionPlaylistBottomsheetBindingImpl;
import com.caldarel.hdvideoplayer.databinding.ItemVideoPlaylistSelectionBindingImpl;
import com.caldarel.hdvideoplayer.databinding.ItemVideoStreamHistoryBindingImpl;
import com.caldarel.hdvideoplayer.databinding.NextRepeatLayoutBindingImpl;
import com.caldarel.hdvideoplayer.databinding.OnboardingImageItemBindingImpl;
import com.caldarel.hdvideoplayer.databinding.PlayerDeleteDialogeBindingImpl;
import com.caldarel.hdvideoplayer.databinding.PopUpListDialogBindingImpl;
import com.caldarel.hdvideoplayer.databinding.ProPanelBindingImpl;
import com.caldarel.hdvideoplayer.databinding.SliderItemBindingImpl;
import com.caldarel.hdvideoplayer.databinding.SongDetailsDialogBindingImpl;
import com.caldarel.hdvideoplayer.databinding.SongSpeedDialogBindingImpl;
import com.caldarel.hdvideoplayer.databinding.SongsDialogRecyclerItemsBindingImpl;
import com.caldarel.hdvideoplayer.databinding.SongsRecyclerItemsBindingImpl;
import com.caldarel.hdvideoplayer.databinding.UnifiednativeadviewBindingImpl;
import com.caldarel.hdvideoplayer.databinding.VideoQualitiesBottomsheetBindingImpl;
import com.caldarel.hdvideoplayer.databinding.VideoRestrictionBottomsheeetBindingImpl;
import com.caldarel.hdvideoplayer.databinding.VideosFoundItemBindingImpl;
import com.caldarel.hdvideoplayer.databinding.ViewpageradBindingImpl;
import com.caldarel.hdvideoplayer.databinding.ViewpageradNewBindingImpl;
import com.caldarel.hdvideoplayer.databinding.WatchHistoryFragmentItemBindingImpl;
import com.caldarel.hdvideoplayer.databinding.WatchHistoryFragmentItemGridBindingImpl;
import com.caldarel.hdvideoplayer.databinding.YoutubeQualityDialogeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here must appear in four places that agree with each other: a LAYOUT_
 * constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder, and a tag entry in
 * InnerLayoutIdLookup.sKeys. If the put or the case is missing, getDataBinder returns null for
 * that layout. If the tag strings disagree, getDataBinder throws IllegalArgumentException for it,
 * and getLayoutId returns 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 49 with no gaps and no repeats. The value 0 is kept free because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any value above 0 as
   * a hit. A new constant must therefore be positive and different from every other constant here.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_DIALOGVIDEOBOOKMARK = 2;

  private static final int LAYOUT_FRAGMENTAPPVAULT = 3;

  private static final int LAYOUT_FRAGMENTCREATEPIN = 4;

  private static final int LAYOUT_FRAGMENTPINUNLOCK = 5;

  private static final int LAYOUT_FRAGMENTSAVED = 6;

  private static final int LAYOUT_FRAGMENTSECURITYQUESTIONS = 7;

  private static final int LAYOUT_ITEMDOWNLOADERBANNER = 8;

  private static final int LAYOUT_ITEMDOWNLOADERBANNERMUSIC = 9;

  private static final int LAYOUT_ITEMNATIVEADNEW = 10;

  private static final int LAYOUT_ITEMPLAYBACKSPEED = 11;

  private static final int LAYOUT_ITEMPLAYERTOPFEATURE = 12;

  private static final int LAYOUT_ITEMPLAYLIST = 13;

  private static final int LAYOUT_ITEMPLAYLISTAUDIOSELECTION = 14;

  private static final int LAYOUT_ITEMPRIVATEFOLDER = 15;

  private static final int LAYOUT_ITEMPRIVATEMUSIC = 16;

  private static final int LAYOUT_ITEMRECENTHOME = 17;

  private static final int LAYOUT_ITEMSAVED = 18;

  private static final int LAYOUT_ITEMSTATUS = 19;

  private static final int LAYOUT_ITEMSUBSCRIPTIONPLAN = 20;

  private static final int LAYOUT_ITEMVIDEO = 21;

  private static final int LAYOUT_ITEMVIDEOBOOKMARK = 22;

  private static final int LAYOUT_ITEMVIDEOGRID = 23;

  private static final int LAYOUT_ITEMVIDEOOPTIONBOTTOMSHEET = 24;

  private static final int LAYOUT_ITEMVIDEOOPTIONPLAYLISTBOTTOMSHEET = 25;

  private static final int LAYOUT_ITEMVIDEOPLAYLISTSELECTION = 26;

  private static final int LAYOUT_ITEMVIDEOSTREAMHISTORY = 27;

  private static final int LAYOUT_NEXTREPEATLAYOUT = 28;

  private static final int LAYOUT_ONBOARDINGIMAGEITEM = 29;

  private static final int LAYOUT_PLAYERDELETEDIALOGE = 30;

  private static final int LAYOUT_POPUPLISTDIALOG = 31;

  private static final int LAYOUT_PROPANEL = 32;

  private static final int LAYOUT_SLIDERITEM = 33;

  private static final int LAYOUT_SONGDETAILSDIALOG = 34;

  private static final int LAYOUT_SONGSPEEDDIALOG = 35;

  private static final int LAYOUT_SONGSDIALOGRECYCLERITEMS = 36;

  private static final int LAYOUT_SONGSRECYCLERITEMS = 37;

  private static final int LAYOUT_UNIFIEDNATIVEADVIEW = 38;

  private static final int LAYOUT_VIDEOQUALITIESBOTTOMSHEET = 39;

  private static final int LAYOUT_VIDEORESTRICTIONBOTTOMSHEEET = 40;

  private static final int LAYOUT_VIDEOSFOUNDITEM = 41;

  private static final int LAYOUT_VIEWPAGERAD = 42;

  private static final int LAYOUT_VIEWPAGERADNEW = 43;

  private static final int LAYOUT_WATCHHISTORYFRAGMENTITEM = 44;

  private static final int LAYOUT_WATCHHISTORYFRAGMENTITEMGRID = 45;

  /**
   * Values 46 to 49 break the alphabetical order that 1 to 45 follow by layout name. The numbers
   * only serve as switch labels and table values, so their order has no effect. A new layout can
   * take the next free number, 50.
   */
  private static final int LAYOUT_FRAGMENTFAVORITEVIDEO = 46;

  private static final int LAYOUT_BOTTOMSHEETDOWNLOADERPAUSE = 47;

  private static final int LAYOUT_DOWNLOADERMAINFRAGMENT = 48;

  private static final int LAYOUT_YOUTUBEQUALITYDIALOGE = 49;

  /**
   * The initial capacity of 49 equals the number of puts below, so the table does not grow while
   * it is filled. If the same layout id were put twice, the later local id would replace the
   * earlier one.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Keys are R.layout resource ids and values are the local constants. SparseIntArray keeps its
    // keys sorted and finds them by binary search, so the order of these puts has no effect on
    // lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_bookmark, LAYOUT_DIALOGVIDEOBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_vault, LAYOUT_FRAGMENTAPPVAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_pin, LAYOUT_FRAGMENTCREATEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pin_unlock, LAYOUT_FRAGMENTPINUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved, LAYOUT_FRAGMENTSAVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_security_questions, LAYOUT_FRAGMENTSECURITYQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_downloader_banner, LAYOUT_ITEMDOWNLOADERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_downloader_banner_music, LAYOUT_ITEMDOWNLOADERBANNERMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_native_ad_new, LAYOUT_ITEMNATIVEADNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playbackspeed, LAYOUT_ITEMPLAYBACKSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_player_top_feature, LAYOUT_ITEMPLAYERTOPFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playlist, LAYOUT_ITEMPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playlist_audio_selection, LAYOUT_ITEMPLAYLISTAUDIOSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_private_folder, LAYOUT_ITEMPRIVATEFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_private_music, LAYOUT_ITEMPRIVATEMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_home, LAYOUT_ITEMRECENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved, LAYOUT_ITEMSAVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_status, LAYOUT_ITEMSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_plan, LAYOUT_ITEMSUBSCRIPTIONPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_bookmark, LAYOUT_ITEMVIDEOBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_grid, LAYOUT_ITEMVIDEOGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_option_bottomsheet, LAYOUT_ITEMVIDEOOPTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_option_playlist_bottomsheet, LAYOUT_ITEMVIDEOOPTIONPLAYLISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_playlist_selection, LAYOUT_ITEMVIDEOPLAYLISTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_stream_history, LAYOUT_ITEMVIDEOSTREAMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.next_repeat_layout, LAYOUT_NEXTREPEATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_image_item, LAYOUT_ONBOARDINGIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_delete_dialoge, LAYOUT_PLAYERDELETEDIALOGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_up_list_dialog, LAYOUT_POPUPLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pro_panel, LAYOUT_PROPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slider_item, LAYOUT_SLIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.song_details_dialog, LAYOUT_SONGDETAILSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.song_speed_dialog, LAYOUT_SONGSPEEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.songs_dialog_recycler_items, LAYOUT_SONGSDIALOGRECYCLERITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.songs_recycler_items, LAYOUT_SONGSRECYCLERITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unifiednativeadview, LAYOUT_UNIFIEDNATIVEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_qualities_bottomsheet, LAYOUT_VIDEOQUALITIESBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_restriction_bottomsheeet, LAYOUT_VIDEORESTRICTIONBOTTOMSHEEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videos_found_item, LAYOUT_VIDEOSFOUNDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewpagerad, LAYOUT_VIEWPAGERAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewpagerad_new, LAYOUT_VIEWPAGERADNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watch_history_fragment_item, LAYOUT_WATCHHISTORYFRAGMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watch_history_fragment_item_grid, LAYOUT_WATCHHISTORYFRAGMENTITEMGRID);
    // These last four puts register the layouts numbered 46 to 49. A new layout's put belongs in
    // this block, together with a raise of the initial capacity so that it still equals the number
    // of entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_video, LAYOUT_FRAGMENTFAVORITEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_downloader_pause, LAYOUT_BOTTOMSHEETDOWNLOADERPAUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.downloader_main_fragment, LAYOUT_DOWNLOADERMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.youtube_quality_dialoge, LAYOUT_YOUTUBEQUALITYDIALOGE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a fresh list on each call holding exactly two mappers, which matches the capacity of
    // 2. The data binding library can ask these mappers about ids this class does not know. Such
    // ids make getDataBinder return null, getLayoutId return 0 and convertBrIdToString return
    // null.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper for the library's own base adapters; it is created anew on each call, not cached.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Referenced by its fully qualified name, so this class compiles only while that mapper class
    // is on the classpath.
    result.add(new com.cyveDex.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. For any of the 49 known
   * layouts it either returns a new binding or throws, because every case below ends in a return
   * or a throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: a layoutId equal to R.layout.item_video gives 21. An id that was never put
    // into the table gives 0, the SparseIntArray default for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For an unknown layout the tag checks are skipped entirely, so an untagged view with a layout
    // id not listed here produces null rather than an exception.
    if(localizedLayoutId > 0) {
      // view must not be null, since getTag is called on it without a check. The tag is expected
      // to be a string such as "layout/item_video_0".
      final Object tag = view.getTag();
      // A missing tag is reported before the switch, with a RuntimeException. This differs from
      // the IllegalArgumentException each case throws for a tag that is present but does not
      // match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag of the form "layout/<name>_0" and compares it with
      // String.equals on the literal. Any other value fails and reaches that case's throw, whether
      // it is a non-String object or a string with a different name or suffix.
      switch(localizedLayoutId) {
        // Trace for R.layout.activity_main: the lookup gives 1 and this case is taken. A tag equal
        // to "layout/activity_main_0" returns a new ActivityMainBindingImpl. A tag of
        // "layout/activity_main_1" skips the return and throws below.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The received tag is joined into the message through its toString, so the actual value
          // appears next to the expected layout name.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOBOOKMARK: {
          if ("layout/dialog_video_bookmark_0".equals(tag)) {
            return new DialogVideoBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPVAULT: {
          if ("layout/fragment_app_vault_0".equals(tag)) {
            return new FragmentAppVaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_vault is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEPIN: {
          if ("layout/fragment_create_pin_0".equals(tag)) {
            return new FragmentCreatePinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPINUNLOCK: {
          if ("layout/fragment_pin_unlock_0".equals(tag)) {
            return new FragmentPinUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pin_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVED: {
          if ("layout/fragment_saved_0".equals(tag)) {
            return new FragmentSavedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_saved is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECURITYQUESTIONS: {
          if ("layout/fragment_security_questions_0".equals(tag)) {
            return new FragmentSecurityQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_security_questions is invalid. Received: " + tag);
        }
        // Its tag is compared whole against "layout/item_downloader_banner_0". So a view tagged
        // for item_downloader_banner_music in the next case cannot match here just because it
        // shares the prefix.
        case  LAYOUT_ITEMDOWNLOADERBANNER: {
          if ("layout/item_downloader_banner_0".equals(tag)) {
            return new ItemDownloaderBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_downloader_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOWNLOADERBANNERMUSIC: {
          if ("layout/item_downloader_banner_music_0".equals(tag)) {
            return new ItemDownloaderBannerMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_downloader_banner_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNATIVEADNEW: {
          if ("layout/item_native_ad_new_0".equals(tag)) {
            return new ItemNativeAdNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_native_ad_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYBACKSPEED: {
          if ("layout/item_playbackspeed_0".equals(tag)) {
            return new ItemPlaybackspeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playbackspeed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYERTOPFEATURE: {
          if ("layout/item_player_top_feature_0".equals(tag)) {
            return new ItemPlayerTopFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_player_top_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYLIST: {
          if ("layout/item_playlist_0".equals(tag)) {
            return new ItemPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYLISTAUDIOSELECTION: {
          if ("layout/item_playlist_audio_selection_0".equals(tag)) {
            return new ItemPlaylistAudioSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playlist_audio_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRIVATEFOLDER: {
          if ("layout/item_private_folder_0".equals(tag)) {
            return new ItemPrivateFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_private_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRIVATEMUSIC: {
          if ("layout/item_private_music_0".equals(tag)) {
            return new ItemPrivateMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_private_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTHOME: {
          if ("layout/item_recent_home_0".equals(tag)) {
            return new ItemRecentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVED: {
          if ("layout/item_saved_0".equals(tag)) {
            return new ItemSavedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_saved is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATUS: {
          if ("layout/item_status_0".equals(tag)) {
            return new ItemStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIPTIONPLAN: {
          if ("layout/item_subscription_plan_0".equals(tag)) {
            return new ItemSubscriptionPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscription_plan is invalid. Received: " + tag);
        }
        // item_video and item_video_grid in the case below are separate layouts with separate tags
        // and binding classes. A view inflated from one cannot be bound with the other's class.
        case  LAYOUT_ITEMVIDEO: {
          if ("layout/item_video_0".equals(tag)) {
            return new ItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOBOOKMARK: {
          if ("layout/item_video_bookmark_0".equals(tag)) {
            return new ItemVideoBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOGRID: {
          if ("layout/item_video_grid_0".equals(tag)) {
            return new ItemVideoGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOOPTIONBOTTOMSHEET: {
          if ("layout/item_video_option_bottomsheet_0".equals(tag)) {
            return new ItemVideoOptionBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_option_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOOPTIONPLAYLISTBOTTOMSHEET: {
          if ("layout/item_video_option_playlist_bottomsheet_0".equals(tag)) {
            return new ItemVideoOptionPlaylistBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_option_playlist_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOPLAYLISTSELECTION: {
          if ("layout/item_video_playlist_selection_0".equals(tag)) {
            return new ItemVideoPlaylistSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_playlist_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOSTREAMHISTORY: {
          if ("layout/item_video_stream_history_0".equals(tag)) {
            return new ItemVideoStreamHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_stream_history is invalid. Received: " + tag);
        }
        case  LAYOUT_NEXTREPEATLAYOUT: {
          if ("layout/next_repeat_layout_0".equals(tag)) {
            return new NextRepeatLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for next_repeat_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGIMAGEITEM: {
          if ("layout/onboarding_image_item_0".equals(tag)) {
            return new OnboardingImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERDELETEDIALOGE: {
          if ("layout/player_delete_dialoge_0".equals(tag)) {
            return new PlayerDeleteDialogeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_delete_dialoge is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPLISTDIALOG: {
          if ("layout/pop_up_list_dialog_0".equals(tag)) {
            return new PopUpListDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_up_list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PROPANEL: {
          if ("layout/pro_panel_0".equals(tag)) {
            return new ProPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pro_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIDERITEM: {
          if ("layout/slider_item_0".equals(tag)) {
            return new SliderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slider_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SONGDETAILSDIALOG: {
          if ("layout/song_details_dialog_0".equals(tag)) {
            return new SongDetailsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for song_details_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SONGSPEEDDIALOG: {
          if ("layout/song_speed_dialog_0".equals(tag)) {
            return new SongSpeedDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for song_speed_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SONGSDIALOGRECYCLERITEMS: {
          if ("layout/songs_dialog_recycler_items_0".equals(tag)) {
            return new SongsDialogRecyclerItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for songs_dialog_recycler_items is invalid. Received: " + tag);
        }
        case  LAYOUT_SONGSRECYCLERITEMS: {
          if ("layout/songs_recycler_items_0".equals(tag)) {
            return new SongsRecyclerItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for songs_recycler_items is invalid. Received: " + tag);
        }
        // A layout name without underscores gives a binding class with only its first letter
        // capitalised, as in UnifiednativeadviewBindingImpl. Searching for the class by a split-up
        // name will not find it.
        case  LAYOUT_UNIFIEDNATIVEADVIEW: {
          if ("layout/unifiednativeadview_0".equals(tag)) {
            return new UnifiednativeadviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unifiednativeadview is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOQUALITIESBOTTOMSHEET: {
          if ("layout/video_qualities_bottomsheet_0".equals(tag)) {
            return new VideoQualitiesBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_qualities_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEORESTRICTIONBOTTOMSHEEET: {
          if ("layout/video_restriction_bottomsheeet_0".equals(tag)) {
            return new VideoRestrictionBottomsheeetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_restriction_bottomsheeet is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOSFOUNDITEM: {
          if ("layout/videos_found_item_0".equals(tag)) {
            return new VideosFoundItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for videos_found_item is invalid. Received: " + tag);
        }
        // viewpagerad and viewpagerad_new in the next case differ only by the _new suffix, and
        // each has its own tag and class. A view tagged for one throws in the other's case.
        case  LAYOUT_VIEWPAGERAD: {
          if ("layout/viewpagerad_0".equals(tag)) {
            return new ViewpageradBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewpagerad is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAGERADNEW: {
          if ("layout/viewpagerad_new_0".equals(tag)) {
            return new ViewpageradNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewpagerad_new is invalid. Received: " + tag);
        }
        // The list and grid variants of the watch history item are handled as unrelated layouts.
        // Each needs its own tag to match.
        case  LAYOUT_WATCHHISTORYFRAGMENTITEM: {
          if ("layout/watch_history_fragment_item_0".equals(tag)) {
            return new WatchHistoryFragmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for watch_history_fragment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WATCHHISTORYFRAGMENTITEMGRID: {
          if ("layout/watch_history_fragment_item_grid_0".equals(tag)) {
            return new WatchHistoryFragmentItemGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for watch_history_fragment_item_grid is invalid. Received: " + tag);
        }
        // Cases 46 to 49 come last, matching their constants. Java selects a switch case by value,
        // so moving a case does not change which one is taken.
        case  LAYOUT_FRAGMENTFAVORITEVIDEO: {
          if ("layout/fragment_favorite_video_0".equals(tag)) {
            return new FragmentFavoriteVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_video is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDOWNLOADERPAUSE: {
          if ("layout/bottomsheet_downloader_pause_0".equals(tag)) {
            return new BottomsheetDownloaderPauseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_downloader_pause is invalid. Received: " + tag);
        }
        // The layout here is downloader_main_fragment, but the class built is
        // DownloaderMainBindingImpl. Unlike the other cases, the class name does not follow the
        // layout name, so searching by layout name will not find it.
        case  LAYOUT_DOWNLOADERMAINFRAGMENT: {
          if ("layout/downloader_main_fragment_0".equals(tag)) {
            return new DownloaderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for downloader_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_YOUTUBEQUALITYDIALOGE: {
          if ("layout/youtube_quality_dialoge_0".equals(tag)) {
            return new YoutubeQualityDialogeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for youtube_quality_dialoge is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not in INTERNAL_LAYOUT_ID_LOOKUP, since every local id from 1
    // to 49 has a case above that returns or throws.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder. Round trip: "layout/item_video_0" gives
   * R.layout.item_video here, and passing that id to getDataBinder with a view carrying the same
   * tag gives local id 21 and an ItemVideoBindingImpl.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the table is touched, the same result as an unknown tag. Android
    // never uses 0 as a resource id, so callers can read 0 as not found.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test. Unboxing the null returned for a missing
    // key would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant of getDataBinder that takes an array of root views instead of one view. Its outcomes
   * are limited to returning null or throwing for a missing tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below cannot be out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same layout-id lookup as the single-view overload, with the same 0 result for layouts
    // not listed here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and a missing tag on a known layout throws just as in
      // the single-view overload. When the tag is present, control falls through to the final
      // return.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layouts and also for known ones with a tagged first view; no binding is
    // constructed on any path.
    return null;
  }

  /**
   * Looks the id up in InnerBrLookup.sKeys and returns the name unchanged. Example: 35 gives
   * "videoInfo". For an id not in the table, such as 40 or -1, SparseArray.get returns null and
   * that null is passed back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Table of binding variable names keyed by id from 0 to 39, with no gaps. With a private
   * constructor and only static members, it is used solely through sKeys.
   */
  public static class InnerBrLookup {
    /**
     * The initial capacity of 40 equals the number of puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(40);

    static {
      // Id 0 is "_all", which the androidx data binding library uses for a change to every
      // variable at once rather than to one named variable.
      sKeys.put(0, "_all");
      // Names after 0 are sorted by character code, uppercase before lowercase and '_' after
      // uppercase. For example, "downloadId" is 6 and "download_candidate" is 7 because 'I' sorts
      // before '_', and "mainVModel" is 17 before "mainViewModel" at 18.
      sKeys.put(1, "adapter");
      sKeys.put(2, "browserMenuListener");
      sKeys.put(3, "clickListener");
      sKeys.put(4, "dialog");
      sKeys.put(5, "dialogListener");
      sKeys.put(6, "downloadId");
      sKeys.put(7, "download_candidate");
      sKeys.put(8, "historyId");
      sKeys.put(9, "historyItem");
      sKeys.put(10, "historyListener");
      sKeys.put(11, "isAdLoaded");
      sKeys.put(12, "isChecked");
      sKeys.put(13, "isRegular");
      sKeys.put(14, "is_candidate_selected");
      sKeys.put(15, "listener");
      sKeys.put(16, "localVideo");
      sKeys.put(17, "mainVModel");
      sKeys.put(18, "mainViewModel");
      sKeys.put(19, "modelPlayBackSpeed");
      sKeys.put(20, "modelPlayerTopFeatures");
      sKeys.put(21, "nativeAd");
      sKeys.put(22, "pageInfo");
      sKeys.put(23, "productDetails");
      sKeys.put(24, "progressInfo");
      sKeys.put(25, "progressListener");
      sKeys.put(26, "property");
      sKeys.put(27, "proxiesListener");
      sKeys.put(28, "proxy");
      sKeys.put(29, "settingsViewModel");
      sKeys.put(30, "speed");
      sKeys.put(31, "suggestion");
      sKeys.put(32, "tabListener");
      sKeys.put(33, "title");
      sKeys.put(34, "videInfo");
      // "videoInfo" at 35 and "videInfo" at 34 are separate entries with separate ids. Each name
      // resolves only to its own number.
      sKeys.put(35, "videoInfo");
      sKeys.put(36, "videoListener");
      sKeys.put(37, "videoTabVModel");
      sKeys.put(38, "viewModel");
      sKeys.put(39, "webTab");
    }

    /**
     * The private constructor stops instances from being made, so sKeys is reached only through
     * the class.
     */
    private InnerBrLookup() {}
  }

  /**
   * Tag-to-layout table read by getLayoutId. Each key must be exactly the string that the matching
   * case in getDataBinder compares with, so renaming a layout means changing both strings
   * together.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The 49 entries match the 49 layouts in INTERNAL_LAYOUT_ID_LOOKUP. Every layout handled by
     * getDataBinder can therefore be found by its tag here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Values are fully qualified R.layout fields. Since this class is in the same package, they
      // are the same resource ids that INTERNAL_LAYOUT_ID_LOOKUP uses unqualified.
      sKeys.put("layout/activity_main_0", com.caldarel.hdvideoplayer.R.layout.activity_main);
      sKeys.put("layout/dialog_video_bookmark_0", com.caldarel.hdvideoplayer.R.layout.dialog_video_bookmark);
      sKeys.put("layout/fragment_app_vault_0", com.caldarel.hdvideoplayer.R.layout.fragment_app_vault);
      sKeys.put("layout/fragment_create_pin_0", com.caldarel.hdvideoplayer.R.layout.fragment_create_pin);
      sKeys.put("layout/fragment_pin_unlock_0", com.caldarel.hdvideoplayer.R.layout.fragment_pin_unlock);
      sKeys.put("layout/fragment_saved_0", com.caldarel.hdvideoplayer.R.layout.fragment_saved);
      sKeys.put("layout/fragment_security_questions_0", com.caldarel.hdvideoplayer.R.layout.fragment_security_questions);
      sKeys.put("layout/item_downloader_banner_0", com.caldarel.hdvideoplayer.R.layout.item_downloader_banner);
      sKeys.put("layout/item_downloader_banner_music_0", com.caldarel.hdvideoplayer.R.layout.item_downloader_banner_music);
      sKeys.put("layout/item_native_ad_new_0", com.caldarel.hdvideoplayer.R.layout.item_native_ad_new);
      sKeys.put("layout/item_playbackspeed_0", com.caldarel.hdvideoplayer.R.layout.item_playbackspeed);
      sKeys.put("layout/item_player_top_feature_0", com.caldarel.hdvideoplayer.R.layout.item_player_top_feature);
      sKeys.put("layout/item_playlist_0", com.caldarel.hdvideoplayer.R.layout.item_playlist);
      sKeys.put("layout/item_playlist_audio_selection_0", com.caldarel.hdvideoplayer.R.layout.item_playlist_audio_selection);
      sKeys.put("layout/item_private_folder_0", com.caldarel.hdvideoplayer.R.layout.item_private_folder);
      sKeys.put("layout/item_private_music_0", com.caldarel.hdvideoplayer.R.layout.item_private_music);
      sKeys.put("layout/item_recent_home_0", com.caldarel.hdvideoplayer.R.layout.item_recent_home);
      sKeys.put("layout/item_saved_0", com.caldarel.hdvideoplayer.R.layout.item_saved);
      sKeys.put("layout/item_status_0", com.caldarel.hdvideoplayer.R.layout.item_status);
      sKeys.put("layout/item_subscription_plan_0", com.caldarel.hdvideoplayer.R.layout.item_subscription_plan);
      sKeys.put("layout/item_video_0", com.caldarel.hdvideoplayer.R.layout.item_video);
      sKeys.put("layout/item_video_bookmark_0", com.caldarel.hdvideoplayer.R.layout.item_video_bookmark);
      sKeys.put("layout/item_video_grid_0", com.caldarel.hdvideoplayer.R.layout.item_video_grid);
      sKeys.put("layout/item_video_option_bottomsheet_0", com.caldarel.hdvideoplayer.R.layout.item_video_option_bottomsheet);
      sKeys.put("layout/item_video_option_playlist_bottomsheet_0", com.caldarel.hdvideoplayer.R.layout.item_video_option_playlist_bottomsheet);
      sKeys.put("layout/item_video_playlist_selection_0", com.caldarel.hdvideoplayer.R.layout.item_video_playlist_selection);
      sKeys.put("layout/item_video_stream_history_0", com.caldarel.hdvideoplayer.R.layout.item_video_stream_history);
      sKeys.put("layout/next_repeat_layout_0", com.caldarel.hdvideoplayer.R.layout.next_repeat_layout);
      sKeys.put("layout/onboarding_image_item_0", com.caldarel.hdvideoplayer.R.layout.onboarding_image_item);
      sKeys.put("layout/player_delete_dialoge_0", com.caldarel.hdvideoplayer.R.layout.player_delete_dialoge);
      sKeys.put("layout/pop_up_list_dialog_0", com.caldarel.hdvideoplayer.R.layout.pop_up_list_dialog);
      sKeys.put("layout/pro_panel_0", com.caldarel.hdvideoplayer.R.layout.pro_panel);
      sKeys.put("layout/slider_item_0", com.caldarel.hdvideoplayer.R.layout.slider_item);
      sKeys.put("layout/song_details_dialog_0", com.caldarel.hdvideoplayer.R.layout.song_details_dialog);
      sKeys.put("layout/song_speed_dialog_0", com.caldarel.hdvideoplayer.R.layout.song_speed_dialog);
      sKeys.put("layout/songs_dialog_recycler_items_0", com.caldarel.hdvideoplayer.R.layout.songs_dialog_recycler_items);
      sKeys.put("layout/songs_recycler_items_0", com.caldarel.hdvideoplayer.R.layout.songs_recycler_items);
      sKeys.put("layout/unifiednativeadview_0", com.caldarel.hdvideoplayer.R.layout.unifiednativeadview);
      sKeys.put("layout/video_qualities_bottomsheet_0", com.caldarel.hdvideoplayer.R.layout.video_qualities_bottomsheet);
      sKeys.put("layout/video_restriction_bottomsheeet_0", com.caldarel.hdvideoplayer.R.layout.video_restriction_bottomsheeet);
      sKeys.put("layout/videos_found_item_0", com.caldarel.hdvideoplayer.R.layout.videos_found_item);
      sKeys.put("layout/viewpagerad_0", com.caldarel.hdvideoplayer.R.layout.viewpagerad);
      sKeys.put("layout/viewpagerad_new_0", com.caldarel.hdvideoplayer.R.layout.viewpagerad_new);
      sKeys.put("layout/watch_history_fragment_item_0", com.caldarel.hdvideoplayer.R.layout.watch_history_fragment_item);
      sKeys.put("layout/watch_history_fragment_item_grid_0", com.caldarel.hdvideoplayer.R.layout.watch_history_fragment_item_grid);
      // These four entries cover local ids 46 to 49, in the same order as their puts in
      // INTERNAL_LAYOUT_ID_LOOKUP. HashMap lookups do not depend on insertion order, so the order
      // here only aids reading.
      sKeys.put("layout/fragment_favorite_video_0", com.caldarel.hdvideoplayer.R.layout.fragment_favorite_video);
      sKeys.put("layout/bottomsheet_downloader_pause_0", com.caldarel.hdvideoplayer.R.layout.bottomsheet_downloader_pause);
      sKeys.put("layout/downloader_main_fragment_0", com.caldarel.hdvideoplayer.R.layout.downloader_main_fragment);
      sKeys.put("layout/youtube_quality_dialoge_0", com.caldarel.hdvideoplayer.R.layout.youtube_quality_dialoge);
    }

    /**
     * As with InnerBrLookup, the private constructor leaves the static sKeys table as the only way
     * to use this class.
     */
    private InnerLayoutIdLookup() {}
  }
}
