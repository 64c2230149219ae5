/*
 * Declares the dependency graph Dagger Hilt builds for the app: a root SingletonC and a tree of
 * subcomponents, each tied to an Android lifetime by its scope annotation. A parent reaches a
 * child only through a small builder module that names the child as a subcomponent and binds the
 * child's Builder to the matching Hilt builder interface. The Hilt manager classes then fetch that
 * builder through an entry point the parent implements, so a child can only be built from a live
 * parent instance. For example, a fragment's component comes from its activity's, and the
 * activity's from the retained one. The tree is SingletonC over ServiceC and ActivityRetainedC,
 * ActivityRetainedC over ActivityC and ViewModelC, ActivityC over FragmentC and ViewC, and
 * FragmentC over ViewWithFragmentC. A child sees all bindings of its ancestors and none of a
 * sibling's, and each injected Android class is reached through an injector interface in some
 * component's implements clause.
 */
package com.caldarel.hdvideoplayer;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.cyveDex.di.module.AppModule;
import com.cyveDex.di.module.DatabaseModule;
import com.cyveDex.di.module.NetworkModule;
import com.cyveDex.di.module.RepositoryModule;
import com.cyveDex.di.module.UtilModule;
import com.cyveDex.di.module.activity.MainModule;
import com.cyveDex.ui.main.history.HistoryFragment_GeneratedInjector;
import com.cyveDex.ui.main.history.HistoryViewModel_HiltModules;
import com.cyveDex.ui.main.home.MainActivityDownloader_GeneratedInjector;
import com.cyveDex.ui.main.home.MainViewModel_HiltModules;
import com.cyveDex.ui.main.home.bottomsheet.DefaultBrowserDialogFragment_GeneratedInjector;
import com.cyveDex.ui.main.home.bottomsheet.NotificationDialogFragment_GeneratedInjector;
import com.cyveDex.ui.main.home.bottomsheet.TabBottomSheetFragment_GeneratedInjector;
import com.cyveDex.ui.main.home.browser.BrowserFragment_GeneratedInjector;
import com.cyveDex.ui.main.home.browser.BrowserViewModel_HiltModules;
import com.cyveDex.ui.main.home.browser.detectedVideos.DetectedVideosTabFragment_GeneratedInjector;
import com.cyveDex.ui.main.home.browser.detectedVideos.DetectedVideosTabViewModel_HiltModules;
import com.cyveDex.ui.main.home.browser.detectedVideos.VideoDetectionAlgVModel_HiltModules;
import com.cyveDex.ui.main.home.browser.homeTab.BrowserHomeFragment_GeneratedInjector;
import com.cyveDex.ui.main.home.browser.homeTab.BrowserHomeViewModel_HiltModules;
import com.cyveDex.ui.main.home.browser.webTab.WebTabFragment_GeneratedInjector;
import com.cyveDex.ui.main.home.browser.webTab.WebTabViewModel_HiltModules;
import com.cyveDex.ui.main.link.DownloadLinkViewModel_HiltModules;
import com.cyveDex.ui.main.link.LinkFragment_GeneratedInjector;
import com.cyveDex.ui.main.progress.ProgressFragment_GeneratedInjector;
import com.cyveDex.ui.main.progress.ProgressViewModel_HiltModules;
import com.cyveDex.ui.main.proxies.ProxiesFragment_GeneratedInjector;
import com.cyveDex.ui.main.proxies.ProxiesViewModel_HiltModules;
import com.cyveDex.ui.main.settings.SettingsFragmentDownloader_GeneratedInjector;
import com.cyveDex.ui.main.settings.SettingsViewModel_HiltModules;
import com.cyveDex.ui.main.video.MenuBottomsheetFragment_GeneratedInjector;
import com.cyveDex.ui.main.video.VideoFragment_GeneratedInjector;
import com.cyveDex.ui.main.video.VideoViewModel_HiltModules;
import com.cyveDex.util.downloaders.custom_downloader_service.CustomRegularDownloaderWorker_HiltModule;
import com.cyveDex.util.downloaders.generic_downloader.workers.GenericDownloadWorkerWrapper_HiltModule;
import com.cyveDex.util.downloaders.youtubedl_downloader.YoutubeDlDownloaderWorker_HiltModule;
import com.caldarel.hdvideoplayer.di.ApiModule;
import com.caldarel.hdvideoplayer.di.DependencyModule;
import com.caldarel.hdvideoplayer.di.PlayerModule;
import com.caldarel.hdvideoplayer.ui.IAPDialogHolderActivity_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.MainActivityViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.MainActivity_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.albumb.AlbumFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.albumb.AlbumbViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.albumb.AlbumsSongsFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.allvideo.AllVideoFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.allvideo.AllVideosViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.allvideo.VideoInfoBottomSheetFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.app_vault.AppVaultFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.app_vault.AppVaultViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.app_vault.create_pin_screen.CreatePinFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.app_vault.create_pin_screen.CreatePinViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.app_vault.create_pin_screen.security_questions.SecurityQuestionsFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.app_vault.music.VaultMusicFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.app_vault.music.music_picker.MusicPickerFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.app_vault.pin_unlock_screen.PinUnlockFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.app_vault.pin_unlock_screen.PinUnlockViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.app_vault.pin_unlock_screen.reset_screen.ResetPinFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.app_vault.videos.VaultVideoFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.app_vault.videos.video_detail_view.VideoDetailFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.app_vault.videos.video_picker.VideoPickerFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.artist.ArtistFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.artist.ArtistSongsFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.artist.ArtistViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.audiofolders.AudioFolderFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.audiofolders.AudioFolderSongFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.audiofolders.AudioFolderViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.cleanup.duplicate.DuplicateFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.cleanup.duplicate.DuplicateViewmodel_HiltModules;
import com.caldarel.hdvideoplayer.ui.cleanup.largerfiles.LargeFileViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.cleanup.largerfiles.LargerFilesFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.cleanup.viewmodel.CleanupViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.cleanup.watchedvideos.WatchedvideosFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.cleanup.watchedvideos.WatchedvideosViewmodel_HiltModules;
import com.caldarel.hdvideoplayer.ui.favorite.FavoriteFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.favorite.FavoriteViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.file_manager.FileManagerDirectoriesFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.file_manager.FileManagerDirectoriesViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.file_manager.FileManagerFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.file_manager.FileManagerViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.folder.FolderFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.folder.FolderViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.fragments.ExitFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.fragments.FavoriteVideoFragmentInjector;
import com.caldarel.hdvideoplayer.ui.fragments.ViewModelToolsFragment_HiltModules;
import com.caldarel.hdvideoplayer.ui.homeVideo.HomeFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.homeaudio.HomeAudioFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.inapp.DialogFragments_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.inapp.ProViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.inapp.inappbottomsheet.InAppDialogFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.inapp.inappbottomsheet.InAppViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.inapp.new_.inapppurchases.IAPActivityNew_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.onboardingscreen.OnBoardingActivity_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.playbackspeed.BottomSheetPlaybackSpeed_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.player.PlayerVideoActivity_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.player.PlayerViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.player.audioPlayer.AudioPlayerFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.player.audioPlayer.AudioPlayerService_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.player.bookmark.VideoBookmarkDialogFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.player.subtitle.SubtitleDialog_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.playlist.PlayListFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.playlist.audio_selection.AudioSelectionFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.playlist.audio_selection.AudioSelectionViewmodel_HiltModules;
import com.caldarel.hdvideoplayer.ui.playlist.audio_selection.create_new_playlist.CreateNewPlaylistAudioBottomsheet_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.playlist.audio_selection.create_new_playlist.PlayListSelectionAudioViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.playlist.audio_selection.multi_selection.MultiSelectAudioFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.playlist.audio_selection.multi_selection.MultiSelectAudioViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.playlist.audio_selection.single_playlist.SinglePlayListAudioFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.playlist.audio_selection.single_playlist.SinglePlaylistAudioViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.playlist.bottomsheet_playlist_selection.CreateNewPlaylistBottomsheet_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.playlist.bottomsheet_playlist_selection.PlayListSelectionViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.playlist.multiselect.MultiSelectVideoFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.playlist.multiselect.MultiSelectViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.playlist.singleplaylist.SinglePlayListFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.playlist.singleplaylist.SinglePlaylistViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.playlist.video_selection.VideoSelectionFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.playlist.video_selection.VideoSelectionViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.searchaudio.SearchAudioFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.searchaudio.SearchAudioViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.searchvideo.SearchVideoFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.searchvideo.SearchVideoViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.shorts.ShortsFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.shorts.ShortsViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.shorts.shorts_list.ShortListFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.songs.SongsFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.songs.SongsViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.splash.SplashActivity_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.splash.SplashFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.splash.SplashViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.status_saver.RecentFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.status_saver.StatusViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.status_saver.statusnew.SavedFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.status_saver.statusnew.StatusHomeFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.straming.StreamingFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.straming.VideoStreamPagerFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.straming.VideoStreamViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.straming.YoutubeQualityDialogeComponent;
import com.caldarel.hdvideoplayer.ui.straming.history.VideoStreamHistoryFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.videoToAudioConverter.fragment.AudioConverterFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.videoToAudioConverter.fragment.AudioConverterViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.video_downloader.VideoRestrictedBottomsheetComponent;
import com.caldarel.hdvideoplayer.ui.video_downloader.download_feature.CompletedDownloadOptionsBottomsheet_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.video_downloader.download_feature.DownloadsCompleted_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.video_downloader.download_feature.PauseDownloadBottomsheet_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.video_downloader.download_feature.VideoQualityBottomsheet_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.videos.VideosFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.videos.VideosViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.youtube.YoutubeViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.youtube.activity.YoutubePlaylistActivity_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.youtube.fragment.YoutubeHomeFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.youtube.fragment.YoutubePlaylistFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.ui.youtube.fragment.YoutubeVideosFragment_GeneratedInjector;
import com.caldarel.hdvideoplayer.whatsapprefrerence.WhatsappRefActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Holder with no state of its own. Every nested type is static, so the module lists can name these
 * types by their holder-qualified names, such as
 * com.caldarel.hdvideoplayer.MyApplication_HiltComponents.ServiceCBuilderModule, without any
 * instance of the holder.
 */
public final class MyApplication_HiltComponents {
  /**
   * Private and empty, so no code outside the holder can create one; only the nested component,
   * builder and module types are meant to be used.
   */
  private MyApplication_HiltComponents() {
  }

  /**
   * Root component. Two modules share the simple name DatabaseModule; the com.cyveDex
   * one is imported and this package's one is written fully qualified. Both are installed
   * together, so they must not bind the same key, or Dagger rejects the graph as a duplicate
   * binding.
   */
  @Component(
      modules =  {
      com.caldarel.hdvideoplayer.MyApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
      com.caldarel.hdvideoplayer.MyApplication_HiltComponents.ServiceCBuilderModule.class,
      ApplicationContextModule.class,
      ApiModule.class,
      AppModule.class,
      CustomRegularDownloaderWorker_HiltModule.class,
      DatabaseModule.class,
      GenericDownloadWorkerWrapper_HiltModule.class,
      HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
      HiltWrapper_WorkerFactoryModule.class,
      NetworkModule.class,
      RepositoryModule.class,
      UtilModule.class,
      YoutubeDlDownloaderWorker_HiltModule.class,
      com.caldarel.hdvideoplayer.di.DatabaseModule.class,
      DependencyModule.class
  })
  @Singleton
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent(
      modules = PlayerModule.class
  )
  @ServiceScoped
  public abstract static class ServiceC implements AudioPlayerService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Adds nothing of its own. The methods Hilt's ServiceComponentManager calls to hand over the
     * Service and build the component are inherited from ServiceComponentBuilder. Extending that
     * interface is what allows ServiceCBuilderModule to bind this type to it.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  @SuppressWarnings({
      "deprecation",
      "nullness:initialization.static.field.uninitialized"
  })
  public interface ServiceCBuilderModule {
    // Resolves requests for the abstract ServiceComponentBuilder to ServiceC.Builder. SingletonC
    // implements ServiceComponentManager.ServiceComponentBuilderEntryPoint, and the manager gets
    // its builder through that entry point. Without this binding the entry point has nothing to
    // return and Dagger rejects the graph.
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Child of SingletonC, whose lifetime Hilt ties to an activity across configuration changes.
   * Each view model's KeyModule here pairs with its BindsModule in ViewModelC, and the two lists
   * name the same view models in the same order. In Hilt the key marks a view model as injectable
   * for this activity and the binding supplies its instance. A view model added to one list but
   * not the other leaves the factory either unaware of it or unable to build it. This component
   * also installs the builder modules for ActivityC and ViewModelC, which makes those two
   * siblings.
   */
  @Subcomponent(
      modules =  {
      ActivityCBuilderModule.class,
      AlbumbViewModel_HiltModules.KeyModule.class,
      AllVideosViewModel_HiltModules.KeyModule.class,
      AppVaultViewModel_HiltModules.KeyModule.class,
      ArtistViewModel_HiltModules.KeyModule.class,
      AudioConverterViewModel_HiltModules.KeyModule.class,
      AudioFolderViewModel_HiltModules.KeyModule.class,
      AudioSelectionViewmodel_HiltModules.KeyModule.class,
      BrowserHomeViewModel_HiltModules.KeyModule.class,
      BrowserViewModel_HiltModules.KeyModule.class,
      CleanupViewModel_HiltModules.KeyModule.class,
      CreatePinViewModel_HiltModules.KeyModule.class,
      DetectedVideosTabViewModel_HiltModules.KeyModule.class,
      DownloadLinkViewModel_HiltModules.KeyModule.class,
      DuplicateViewmodel_HiltModules.KeyModule.class,
      FavoriteViewModel_HiltModules.KeyModule.class,
      FileManagerDirectoriesViewModel_HiltModules.KeyModule.class,
      FileManagerViewModel_HiltModules.KeyModule.class,
      FolderViewModel_HiltModules.KeyModule.class,
      HistoryViewModel_HiltModules.KeyModule.class,
      InAppViewModel_HiltModules.KeyModule.class,
      LargeFileViewModel_HiltModules.KeyModule.class,
      MainActivityViewModel_HiltModules.KeyModule.class,
      MainViewModel_HiltModules.KeyModule.class,
      MultiSelectAudioViewModel_HiltModules.KeyModule.class,
      MultiSelectViewModel_HiltModules.KeyModule.class,
      PinUnlockViewModel_HiltModules.KeyModule.class,
      PlayListSelectionAudioViewModel_HiltModules.KeyModule.class,
      PlayListSelectionViewModel_HiltModules.KeyModule.class,
      PlayerViewModel_HiltModules.KeyModule.class,
      ProViewModel_HiltModules.KeyModule.class,
      ProgressViewModel_HiltModules.KeyModule.class,
      ProxiesViewModel_HiltModules.KeyModule.class,
      SearchAudioViewModel_HiltModules.KeyModule.class,
      SearchVideoViewModel_HiltModules.KeyModule.class,
      SettingsViewModel_HiltModules.KeyModule.class,
      ShortsViewModel_HiltModules.KeyModule.class,
      SinglePlaylistAudioViewModel_HiltModules.KeyModule.class,
      SinglePlaylistViewModel_HiltModules.KeyModule.class,
      SongsViewModel_HiltModules.KeyModule.class,
      SplashViewModel_HiltModules.KeyModule.class,
      StatusViewModel_HiltModules.KeyModule.class,
      VideoDetectionAlgVModel_HiltModules.KeyModule.class,
      VideoSelectionViewModel_HiltModules.KeyModule.class,
      VideoStreamViewModel_HiltModules.KeyModule.class,
      VideoViewModel_HiltModules.KeyModule.class,
      VideosViewModel_HiltModules.KeyModule.class,
      ViewModelToolsFragment_HiltModules.KeyModule.class,
      WatchedvideosViewmodel_HiltModules.KeyModule.class,
      WebTabViewModel_HiltModules.KeyModule.class,
      YoutubeViewModel_HiltModules.KeyModule.class,
      ViewModelCBuilderModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      HiltWrapper_SavedStateHandleModule.class
  })
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Declares no methods of its own. The calls Hilt makes to build a retained component are
    // inherited from ActivityRetainedComponentBuilder, which is the type
    // ActivityRetainedCBuilderModule binds.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Listed in SingletonC's modules, which places ActivityRetainedC directly under the root.
   * Activities, fragments, views and view models all therefore inherit the singleton bindings
   * through this one branch.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  @SuppressWarnings({
      "deprecation",
      "nullness:initialization.static.field.uninitialized"
  })
  public interface ActivityRetainedCBuilderModule {
    // Supplies the abstract ActivityRetainedComponentBuilder as ActivityRetainedC.Builder.
    // SingletonC implements the ActivityRetainedComponentBuilderEntryPoint wrapper, and Hilt's
    // retained-component manager reads the builder through it when an activity first needs its
    // retained component.
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  @SuppressWarnings({
      "deprecation",
      "nullness:initialization.static.field.uninitialized"
  })
  public interface ActivityCBuilderModule {
    // Turns requests for ActivityComponentBuilder into ActivityC.Builder. ActivityRetainedC
    // implements ActivityComponentManager.ActivityComponentBuilderEntryPoint, which is how an
    // injected activity obtains the builder from its retained parent.
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Subcomponent(
      modules = {
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
      MainModule.class,
      FragmentCBuilderModule.class,
      ViewCBuilderModule.class
  })
  @ActivityScoped
  public abstract static class ActivityC implements MainActivityDownloader_GeneratedInjector,
      IAPDialogHolderActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      IAPActivityNew_GeneratedInjector,
      OnBoardingActivity_GeneratedInjector,
      PlayerVideoActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      YoutubePlaylistActivity_GeneratedInjector,
      WhatsappRefActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Adds no methods. The activity is handed over through the setter inherited from
    // ActivityComponentBuilder before build(), and that instance is what
    // HiltWrapper_ActivityModule exposes to the graph.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so ViewModelC is a sibling of the
   * activity component, not its child. View models can therefore receive retained and singleton
   * bindings but never activity, fragment or view bindings. Those would tie a view model to an
   * activity instance that is discarded on rotation.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  @SuppressWarnings({
      "deprecation",
      "nullness:initialization.static.field.uninitialized"
  })
  public interface ViewModelCBuilderModule {
    // Resolves ViewModelComponentBuilder to ViewModelC.Builder. HiltViewModelFactory uses this
    // builder to create a fresh ViewModelC for each view model it constructs. A view model created
    // this way never shares a ViewModelC with another one.
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Subcomponent(
      modules = {
      AlbumbViewModel_HiltModules.BindsModule.class,
      AllVideosViewModel_HiltModules.BindsModule.class,
      AppVaultViewModel_HiltModules.BindsModule.class,
      ArtistViewModel_HiltModules.BindsModule.class,
      AudioConverterViewModel_HiltModules.BindsModule.class,
      AudioFolderViewModel_HiltModules.BindsModule.class,
      AudioSelectionViewmodel_HiltModules.BindsModule.class,
      BrowserHomeViewModel_HiltModules.BindsModule.class,
      BrowserViewModel_HiltModules.BindsModule.class,
      CleanupViewModel_HiltModules.BindsModule.class,
      CreatePinViewModel_HiltModules.BindsModule.class,
      DetectedVideosTabViewModel_HiltModules.BindsModule.class,
      DownloadLinkViewModel_HiltModules.BindsModule.class,
      DuplicateViewmodel_HiltModules.BindsModule.class,
      FavoriteViewModel_HiltModules.BindsModule.class,
      FileManagerDirectoriesViewModel_HiltModules.BindsModule.class,
      FileManagerViewModel_HiltModules.BindsModule.class,
      FolderViewModel_HiltModules.BindsModule.class,
      HistoryViewModel_HiltModules.BindsModule.class,
      InAppViewModel_HiltModules.BindsModule.class,
      LargeFileViewModel_HiltModules.BindsModule.class,
      MainActivityViewModel_HiltModules.BindsModule.class,
      MainViewModel_HiltModules.BindsModule.class,
      MultiSelectAudioViewModel_HiltModules.BindsModule.class,
      MultiSelectViewModel_HiltModules.BindsModule.class,
      PinUnlockViewModel_HiltModules.BindsModule.class,
      PlayListSelectionAudioViewModel_HiltModules.BindsModule.class,
      PlayListSelectionViewModel_HiltModules.BindsModule.class,
      PlayerViewModel_HiltModules.BindsModule.class,
      ProViewModel_HiltModules.BindsModule.class,
      ProgressViewModel_HiltModules.BindsModule.class,
      ProxiesViewModel_HiltModules.BindsModule.class,
      SearchAudioViewModel_HiltModules.BindsModule.class,
      SearchVideoViewModel_HiltModules.BindsModule.class,
      SettingsViewModel_HiltModules.BindsModule.class,
      ShortsViewModel_HiltModules.BindsModule.class,
      SinglePlaylistAudioViewModel_HiltModules.BindsModule.class,
      SinglePlaylistViewModel_HiltModules.BindsModule.class,
      SongsViewModel_HiltModules.BindsModule.class,
      SplashViewModel_HiltModules.BindsModule.class,
      StatusViewModel_HiltModules.BindsModule.class,
      VideoDetectionAlgVModel_HiltModules.BindsModule.class,
      VideoSelectionViewModel_HiltModules.BindsModule.class,
      VideoStreamViewModel_HiltModules.BindsModule.class,
      VideoViewModel_HiltModules.BindsModule.class,
      VideosViewModel_HiltModules.BindsModule.class,
      ViewModelToolsFragment_HiltModules.BindsModule.class,
      WatchedvideosViewmodel_HiltModules.BindsModule.class,
      WebTabViewModel_HiltModules.BindsModule.class,
      YoutubeViewModel_HiltModules.BindsModule.class,
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class
  })
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Declares nothing of its own. The setters inherited from ViewModelComponentBuilder receive
    // per-view-model inputs such as the SavedStateHandle, and they must be called before build()
    // so each view model gets its own handle.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, which places every fragment component under the component of the
   * activity hosting that fragment. Fragments therefore see activity-scoped instances shared with
   * their host and with sibling fragments of that same activity.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  @SuppressWarnings({
      "deprecation",
      "nullness:initialization.static.field.uninitialized"
  })
  public interface FragmentCBuilderModule {
    // Maps FragmentComponentBuilder to FragmentC.Builder. ActivityC implements
    // FragmentComponentManager.FragmentComponentBuilderEntryPoint, and a fragment's component
    // manager reaches the builder through its host activity's component. The fragment must be
    // attached before it can be injected.
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so ViewC hangs directly off the activity. Views built through it see
   * activity bindings but not fragment bindings.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  @SuppressWarnings({
      "deprecation",
      "nullness:initialization.static.field.uninitialized"
  })
  public interface ViewCBuilderModule {
    // Resolves ViewComponentBuilder to ViewC.Builder through the
    // ViewComponentManager.ViewComponentBuilderEntryPoint that ActivityC implements.
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements HistoryFragment_GeneratedInjector,
      DefaultBrowserDialogFragment_GeneratedInjector,
      NotificationDialogFragment_GeneratedInjector,
      TabBottomSheetFragment_GeneratedInjector,
      BrowserFragment_GeneratedInjector,
      DetectedVideosTabFragment_GeneratedInjector,
      BrowserHomeFragment_GeneratedInjector,
      WebTabFragment_GeneratedInjector,
      LinkFragment_GeneratedInjector,
      ProgressFragment_GeneratedInjector,
      ProxiesFragment_GeneratedInjector,
      SettingsFragmentDownloader_GeneratedInjector,
      MenuBottomsheetFragment_GeneratedInjector,
      VideoFragment_GeneratedInjector,
      AlbumFragment_GeneratedInjector,
      AlbumsSongsFragment_GeneratedInjector,
      AllVideoFragment_GeneratedInjector,
      VideoInfoBottomSheetFragment_GeneratedInjector,
      AppVaultFragment_GeneratedInjector,
      CreatePinFragment_GeneratedInjector,
      SecurityQuestionsFragment_GeneratedInjector,
      VaultMusicFragment_GeneratedInjector,
      MusicPickerFragment_GeneratedInjector,
      PinUnlockFragment_GeneratedInjector,
      ResetPinFragment_GeneratedInjector,
      VaultVideoFragment_GeneratedInjector,
      VideoDetailFragment_GeneratedInjector,
      VideoPickerFragment_GeneratedInjector,
      ArtistFragment_GeneratedInjector,
      ArtistSongsFragment_GeneratedInjector,
      AudioFolderFragment_GeneratedInjector,
      AudioFolderSongFragment_GeneratedInjector,
      DuplicateFragment_GeneratedInjector,
      LargerFilesFragment_GeneratedInjector,
      WatchedvideosFragment_GeneratedInjector,
      FavoriteFragment_GeneratedInjector,
      FileManagerDirectoriesFragment_GeneratedInjector,
      FileManagerFragment_GeneratedInjector,
      FolderFragment_GeneratedInjector,
      ExitFragment_GeneratedInjector,
      FavoriteVideoFragmentInjector,
      com.caldarel.hdvideoplayer.ui.fragments.HistoryFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      HomeAudioFragment_GeneratedInjector,
      DialogFragments_GeneratedInjector,
      InAppDialogFragment_GeneratedInjector,
      BottomSheetPlaybackSpeed_GeneratedInjector,
      AudioPlayerFragment_GeneratedInjector,
      VideoBookmarkDialogFragment_GeneratedInjector,
      SubtitleDialog_GeneratedInjector,
      PlayListFragment_GeneratedInjector,
      AudioSelectionFragment_GeneratedInjector,
      CreateNewPlaylistAudioBottomsheet_GeneratedInjector,
      MultiSelectAudioFragment_GeneratedInjector,
      SinglePlayListAudioFragment_GeneratedInjector,
      CreateNewPlaylistBottomsheet_GeneratedInjector,
      MultiSelectVideoFragment_GeneratedInjector,
      SinglePlayListFragment_GeneratedInjector,
      VideoSelectionFragment_GeneratedInjector,
      SearchAudioFragment_GeneratedInjector,
      SearchVideoFragment_GeneratedInjector,
      ShortsFragment_GeneratedInjector,
      ShortListFragment_GeneratedInjector,
      SongsFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      RecentFragment_GeneratedInjector,
      SavedFragment_GeneratedInjector,
      StatusHomeFragment_GeneratedInjector,
      StreamingFragment_GeneratedInjector,
      VideoStreamPagerFragment_GeneratedInjector,
      YoutubeQualityDialogeComponent,
      VideoStreamHistoryFragment_GeneratedInjector,
      AudioConverterFragment_GeneratedInjector,
      VideoRestrictedBottomsheetComponent,
      CompletedDownloadOptionsBottomsheet_GeneratedInjector,
      DownloadsCompleted_GeneratedInjector,
      PauseDownloadBottomsheet_GeneratedInjector,
      VideoQualityBottomsheet_GeneratedInjector,
      VideosFragment_GeneratedInjector,
      YoutubeHomeFragment_GeneratedInjector,
      YoutubePlaylistFragment_GeneratedInjector,
      YoutubeVideosFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Adds no methods. The fragment instance is passed through the setter inherited from
    // FragmentComponentBuilder before build(), which makes the fragment available to its own
    // bindings and to ViewWithFragmentC below it.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installed in FragmentC, so ViewWithFragmentC hangs off a fragment component and sees that
   * fragment's bindings along with those of its activity, the retained component and the root.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  @SuppressWarnings({
      "deprecation",
      "nullness:initialization.static.field.uninitialized"
  })
  public interface ViewWithFragmentCBuilderModule {
    // Maps ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder. FragmentC implements
    // ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, which is the route a view
    // inside a fragment takes to obtain the builder.
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Declares nothing new. The view is handed over through the setter inherited from
     * ViewWithFragmentComponentBuilder before build().
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Component for views whose context is the activity itself. As a child of ActivityC it sees
   * activity bindings but no fragment bindings. It also lists no modules and no injector
   * interfaces.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Adds no methods. ViewComponentBuilder's inherited setter takes the view before build(), and
     * that view is then available to bindings in this component.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }
}
