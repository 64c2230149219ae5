/*
 * Builds the application's dependency graph with Dagger Hilt. A root singleton component creates
 * and caches long-lived objects such as databases, repositories, HTTP clients, preferences and
 * worker factories. It also hands out builders for nested components tied to a retained activity
 * scope, activities, fragments, views, view models and services. Every object is built lazily: a
 * provider field wraps a SwitchingProvider whose integer id picks one constructor call in a
 * switch, and scoped bindings are wrapped in DoubleCheck or SingleCheck so they are built once per
 * component. The root must be built first through Builder, each child component is built from its
 * parent's builder method, and inject methods then copy finished objects into fields of the
 * application, activities, fragments, workers and a service.
 */
package com.caldarel.hdvideoplayer;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.cyveDex.data.local.AdBlockHostsLocalDataSource;
import com.cyveDex.data.local.HistoryLocalDataSource;
import com.cyveDex.data.local.ProgressLocalDataSource;
import com.cyveDex.data.local.TopPagesLocalDataSource;
import com.cyveDex.data.local.room.AppDatabaseDownloader;
import com.cyveDex.data.local.room.dao.AdHostDao;
import com.cyveDex.data.local.room.dao.HistoryDao;
import com.cyveDex.data.local.room.dao.PageDao;
import com.cyveDex.data.local.room.dao.ProgressDao;
import com.cyveDex.data.remote.AdBlockHostsRemoteDataSource;
import com.cyveDex.data.remote.TopPagesRemoteDataSource;
import com.cyveDex.data.remote.VideoRemoteDataSource;
import com.cyveDex.data.remote.service.VideoService;
import com.cyveDex.data.remote.service.YoutubedlHelper;
import com.cyveDex.data.repository.AdBlockHostsRepositoryImpl;
import com.cyveDex.data.repository.HistoryRepositoryImpl;
import com.cyveDex.data.repository.ProgressRepositoryImpl;
import com.cyveDex.data.repository.TopPagesRepositoryImpl;
import com.cyveDex.data.repository.VideoRepositoryImpl;
import com.cyveDex.di.module.DatabaseModule_ProvideAdHostDaoFactory;
import com.cyveDex.di.module.DatabaseModule_ProvideDatabaseFactory;
import com.cyveDex.di.module.DatabaseModule_ProvideHistoryDaoFactory;
import com.cyveDex.di.module.DatabaseModule_ProvidePageDaoFactory;
import com.cyveDex.di.module.DatabaseModule_ProvideProgressDaoFactory;
import com.cyveDex.di.module.NetworkModule_ProvideVideoServiceFactory;
import com.cyveDex.di.module.NetworkModule_ProvideYoutubeHelperFactory;
import com.cyveDex.di.module.UtilModule_BindIntentUtilFactory;
import com.cyveDex.di.module.UtilModule_BindSystemUtilFactory;
import com.cyveDex.di.module.UtilModule_ProvideNotificationsHelperFactory;
import com.cyveDex.ui.main.history.HistoryFragment;
import com.cyveDex.ui.main.history.HistoryViewModel;
import com.cyveDex.ui.main.history.HistoryViewModel_HiltModules;
import com.cyveDex.ui.main.history.HistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cyveDex.ui.main.history.HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cyveDex.ui.main.home.MainActivityDownloader;
import com.cyveDex.ui.main.home.MainActivityDownloader_MembersInjector;
import com.cyveDex.ui.main.home.MainViewModel;
import com.cyveDex.ui.main.home.MainViewModel_HiltModules;
import com.cyveDex.ui.main.home.MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cyveDex.ui.main.home.MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cyveDex.ui.main.home.bottomsheet.DefaultBrowserDialogFragment;
import com.cyveDex.ui.main.home.bottomsheet.NotificationDialogFragment;
import com.cyveDex.ui.main.home.bottomsheet.TabBottomSheetFragment;
import com.cyveDex.ui.main.home.browser.BrowserFragment;
import com.cyveDex.ui.main.home.browser.BrowserFragment_MembersInjector;
import com.cyveDex.ui.main.home.browser.BrowserViewModel;
import com.cyveDex.ui.main.home.browser.BrowserViewModel_HiltModules;
import com.cyveDex.ui.main.home.browser.BrowserViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cyveDex.ui.main.home.browser.BrowserViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cyveDex.ui.main.home.browser.detectedVideos.DetectedVideosTabFragment;
import com.cyveDex.ui.main.home.browser.detectedVideos.DetectedVideosTabFragment_MembersInjector;
import com.cyveDex.ui.main.home.browser.detectedVideos.DetectedVideosTabViewModel;
import com.cyveDex.ui.main.home.browser.detectedVideos.DetectedVideosTabViewModel_HiltModules;
import com.cyveDex.ui.main.home.browser.detectedVideos.DetectedVideosTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cyveDex.ui.main.home.browser.detectedVideos.DetectedVideosTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cyveDex.ui.main.home.browser.detectedVideos.VideoDetectionAlgVModel;
import com.cyveDex.ui.main.home.browser.detectedVideos.VideoDetectionAlgVModel_HiltModules;
import com.cyveDex.ui.main.home.browser.detectedVideos.VideoDetectionAlgVModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cyveDex.ui.main.home.browser.detectedVideos.VideoDetectionAlgVModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cyveDex.ui.main.home.browser.homeTab.BrowserHomeFragment;
import com.cyveDex.ui.main.home.browser.homeTab.BrowserHomeFragment_MembersInjector;
import com.cyveDex.ui.main.home.browser.homeTab.BrowserHomeViewModel;
import com.cyveDex.ui.main.home.browser.homeTab.BrowserHomeViewModel_HiltModules;
import com.cyveDex.ui.main.home.browser.homeTab.BrowserHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cyveDex.ui.main.home.browser.homeTab.BrowserHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cyveDex.ui.main.home.browser.webTab.WebTabFragment;
import com.cyveDex.ui.main.home.browser.webTab.WebTabFragment_MembersInjector;
import com.cyveDex.ui.main.home.browser.webTab.WebTabViewModel;
import com.cyveDex.ui.main.home.browser.webTab.WebTabViewModel_HiltModules;
import com.cyveDex.ui.main.home.browser.webTab.WebTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cyveDex.ui.main.home.browser.webTab.WebTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cyveDex.ui.main.link.DownloadLinkViewModel;
import com.cyveDex.ui.main.link.DownloadLinkViewModel_HiltModules;
import com.cyveDex.ui.main.link.DownloadLinkViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cyveDex.ui.main.link.DownloadLinkViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cyveDex.ui.main.link.LinkFragment;
import com.cyveDex.ui.main.link.LinkFragment_MembersInjector;
import com.cyveDex.ui.main.progress.ProgressFragment;
import com.cyveDex.ui.main.progress.ProgressViewModel;
import com.cyveDex.ui.main.progress.ProgressViewModel_HiltModules;
import com.cyveDex.ui.main.progress.ProgressViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cyveDex.ui.main.progress.ProgressViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cyveDex.ui.main.proxies.ProxiesFragment;
import com.cyveDex.ui.main.proxies.ProxiesFragment_MembersInjector;
import com.cyveDex.ui.main.proxies.ProxiesViewModel;
import com.cyveDex.ui.main.proxies.ProxiesViewModel_HiltModules;
import com.cyveDex.ui.main.proxies.ProxiesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cyveDex.ui.main.proxies.ProxiesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cyveDex.ui.main.settings.SettingsFragmentDownloader;
import com.cyveDex.ui.main.settings.SettingsFragmentDownloader_MembersInjector;
import com.cyveDex.ui.main.settings.SettingsViewModel;
import com.cyveDex.ui.main.settings.SettingsViewModel_HiltModules;
import com.cyveDex.ui.main.settings.SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cyveDex.ui.main.settings.SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cyveDex.ui.main.video.MenuBottomsheetFragment;
import com.cyveDex.ui.main.video.VideoFragment;
import com.cyveDex.ui.main.video.VideoFragment_MembersInjector;
import com.cyveDex.ui.main.video.VideoViewModel;
import com.cyveDex.ui.main.video.VideoViewModel_HiltModules;
import com.cyveDex.ui.main.video.VideoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cyveDex.ui.main.video.VideoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cyveDex.util.AppUtil;
import com.cyveDex.util.DataStoreManager;
import com.cyveDex.util.FileUtil;
import com.cyveDex.util.IntentUtil;
import com.cyveDex.util.NotificationsHelper;
import com.cyveDex.util.SharedPrefHelper;
import com.cyveDex.util.SystemUtil;
import com.cyveDex.util.downloaders.custom_downloader_service.CustomRegularDownloaderWorker;
import com.cyveDex.util.downloaders.custom_downloader_service.CustomRegularDownloaderWorker_AssistedFactory;
import com.cyveDex.util.downloaders.custom_downloader_service.CustomRegularDownloaderWorker_Factory;
import com.cyveDex.util.downloaders.generic_downloader.workers.GenericDownloadWorkerWrapper;
import com.cyveDex.util.downloaders.generic_downloader.workers.GenericDownloadWorkerWrapper_AssistedFactory;
import com.cyveDex.util.downloaders.generic_downloader.workers.GenericDownloadWorkerWrapper_Factory;
import com.cyveDex.util.downloaders.generic_downloader.workers.GenericDownloadWorkerWrapper_MembersInjector;
import com.cyveDex.util.downloaders.youtubedl_downloader.YoutubeDlDownloaderWorker;
import com.cyveDex.util.downloaders.youtubedl_downloader.YoutubeDlDownloaderWorker_AssistedFactory;
import com.cyveDex.util.downloaders.youtubedl_downloader.YoutubeDlDownloaderWorker_Factory;
import com.cyveDex.util.fragment.FragmentFactory;
import com.cyveDex.util.fragment.FragmentFactoryImpl;
import com.cyveDex.util.proxy_utils.CustomProxyController;
import com.cyveDex.util.proxy_utils.OkHttpProxyClient;
import com.cyveDex.util.scheduler.BaseSchedulersImpl;
import com.caldarel.hdvideoplayer.data.local.AppDatabase;
import com.caldarel.hdvideoplayer.data.local.PrivateFolderDAO;
import com.caldarel.hdvideoplayer.di.ApiModule_GetInAppPurchaseFactory;
import com.caldarel.hdvideoplayer.di.ApiModule_ProvideGsonFactory;
import com.caldarel.hdvideoplayer.di.ApiModule_ProvideOkHttpClientFactory;
import com.caldarel.hdvideoplayer.di.DatabaseModule;
import com.caldarel.hdvideoplayer.di.DatabaseModule_GetContextFactory;
import com.caldarel.hdvideoplayer.di.DatabaseModule_ProvideAppDatabaseFactory;
import com.caldarel.hdvideoplayer.di.DatabaseModule_ProvideDatabaseDAOFactory;
import com.caldarel.hdvideoplayer.di.DatabaseModule_ProvidesFolderRepositoryFactory;
import com.caldarel.hdvideoplayer.di.DatabaseModule_ProvidesRepositoryFactory;
import com.caldarel.hdvideoplayer.di.DatabaseModule_ProvidesVideoRepositoryFactory;
import com.caldarel.hdvideoplayer.di.DatabaseModule_ProvidesallvideoRepositoryFactory;
import com.caldarel.hdvideoplayer.di.DependencyModule;
import com.caldarel.hdvideoplayer.di.DependencyModule_ProvideAudioweakrefrenceFactory;
import com.caldarel.hdvideoplayer.di.DependencyModule_ProvidefolderweakrefrenceFactory;
import com.caldarel.hdvideoplayer.di.PlayerModule;
import com.caldarel.hdvideoplayer.di.PlayerModule_ProvideAudioAttributesFactory;
import com.caldarel.hdvideoplayer.di.PlayerModule_ProvidePlayerFactory;
import com.caldarel.hdvideoplayer.repository.AllVideoRepository;
import com.caldarel.hdvideoplayer.repository.DownloadRepository;
import com.caldarel.hdvideoplayer.repository.FolderRepository;
import com.caldarel.hdvideoplayer.repository.PlayerRepository;
import com.caldarel.hdvideoplayer.repository.Repository;
import com.caldarel.hdvideoplayer.repository.VideoRepository;
import com.caldarel.hdvideoplayer.repository.YoutubeRepository;
import com.caldarel.hdvideoplayer.ui.IAPDialogHolderActivity;
import com.caldarel.hdvideoplayer.ui.MainActivity;
import com.caldarel.hdvideoplayer.ui.MainActivityViewModel;
import com.caldarel.hdvideoplayer.ui.MainActivityViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.MainActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.MainActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.albumb.AlbumFragment;
import com.caldarel.hdvideoplayer.ui.albumb.AlbumFragment_MembersInjector;
import com.caldarel.hdvideoplayer.ui.albumb.AlbumbViewModel;
import com.caldarel.hdvideoplayer.ui.albumb.AlbumbViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.albumb.AlbumbViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.albumb.AlbumbViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.albumb.AlbumsSongsFragment;
import com.caldarel.hdvideoplayer.ui.allvideo.AllVideoFragment;
import com.caldarel.hdvideoplayer.ui.allvideo.AllVideoFragment_MembersInjector;
import com.caldarel.hdvideoplayer.ui.allvideo.AllVideosViewModel;
import com.caldarel.hdvideoplayer.ui.allvideo.AllVideosViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.allvideo.AllVideosViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.allvideo.AllVideosViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.allvideo.VideoInfoBottomSheetFragment;
import com.caldarel.hdvideoplayer.ui.app_vault.AppVaultFragment;
import com.caldarel.hdvideoplayer.ui.app_vault.AppVaultViewModel;
import com.caldarel.hdvideoplayer.ui.app_vault.AppVaultViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.app_vault.AppVaultViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.app_vault.AppVaultViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.app_vault.create_pin_screen.CreatePinFragment;
import com.caldarel.hdvideoplayer.ui.app_vault.create_pin_screen.CreatePinViewModel;
import com.caldarel.hdvideoplayer.ui.app_vault.create_pin_screen.CreatePinViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.app_vault.create_pin_screen.CreatePinViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.app_vault.create_pin_screen.CreatePinViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.app_vault.create_pin_screen.security_questions.SecurityQuestionsFragment;
import com.caldarel.hdvideoplayer.ui.app_vault.music.VaultMusicFragment;
import com.caldarel.hdvideoplayer.ui.app_vault.music.music_picker.MusicPickerFragment;
import com.caldarel.hdvideoplayer.ui.app_vault.music.music_picker.MusicPickerFragment_MembersInjector;
import com.caldarel.hdvideoplayer.ui.app_vault.pin_unlock_screen.PinUnlockFragment;
import com.caldarel.hdvideoplayer.ui.app_vault.pin_unlock_screen.PinUnlockViewModel;
import com.caldarel.hdvideoplayer.ui.app_vault.pin_unlock_screen.PinUnlockViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.app_vault.pin_unlock_screen.PinUnlockViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.app_vault.pin_unlock_screen.PinUnlockViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.app_vault.pin_unlock_screen.reset_screen.ResetPinFragment;
import com.caldarel.hdvideoplayer.ui.app_vault.videos.VaultVideoFragment;
import com.caldarel.hdvideoplayer.ui.app_vault.videos.video_detail_view.VideoDetailFragment;
import com.caldarel.hdvideoplayer.ui.app_vault.videos.video_picker.VideoPickerFragment;
import com.caldarel.hdvideoplayer.ui.artist.ArtistFragment;
import com.caldarel.hdvideoplayer.ui.artist.ArtistFragment_MembersInjector;
import com.caldarel.hdvideoplayer.ui.artist.ArtistSongsFragment;
import com.caldarel.hdvideoplayer.ui.artist.ArtistViewModel;
import com.caldarel.hdvideoplayer.ui.artist.ArtistViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.artist.ArtistViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.artist.ArtistViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.audiofolders.AudioFolderFragment;
import com.caldarel.hdvideoplayer.ui.audiofolders.AudioFolderFragment_MembersInjector;
import com.caldarel.hdvideoplayer.ui.audiofolders.AudioFolderSongFragment;
import com.caldarel.hdvideoplayer.ui.audiofolders.AudioFolderSongFragment_MembersInjector;
import com.caldarel.hdvideoplayer.ui.audiofolders.AudioFolderViewModel;
import com.caldarel.hdvideoplayer.ui.audiofolders.AudioFolderViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.audiofolders.AudioFolderViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.audiofolders.AudioFolderViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.cleanup.duplicate.DuplicateFragment;
import com.caldarel.hdvideoplayer.ui.cleanup.duplicate.DuplicateViewmodel;
import com.caldarel.hdvideoplayer.ui.cleanup.duplicate.DuplicateViewmodel_HiltModules;
import com.caldarel.hdvideoplayer.ui.cleanup.duplicate.DuplicateViewmodel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.cleanup.duplicate.DuplicateViewmodel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.cleanup.largerfiles.LargeFileViewModel;
import com.caldarel.hdvideoplayer.ui.cleanup.largerfiles.LargeFileViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.cleanup.largerfiles.LargeFileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.cleanup.largerfiles.LargeFileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.cleanup.largerfiles.LargerFilesFragment;
import com.caldarel.hdvideoplayer.ui.cleanup.viewmodel.CleanupViewModel;
import com.caldarel.hdvideoplayer.ui.cleanup.viewmodel.CleanupViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.cleanup.viewmodel.CleanupViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.cleanup.viewmodel.CleanupViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.cleanup.watchedvideos.WatchedvideosFragment;
import com.caldarel.hdvideoplayer.ui.cleanup.watchedvideos.WatchedvideosViewmodel;
import com.caldarel.hdvideoplayer.ui.cleanup.watchedvideos.WatchedvideosViewmodel_HiltModules;
import com.caldarel.hdvideoplayer.ui.cleanup.watchedvideos.WatchedvideosViewmodel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.cleanup.watchedvideos.WatchedvideosViewmodel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.favorite.FavoriteFragment;
import com.caldarel.hdvideoplayer.ui.favorite.FavoriteFragment_MembersInjector;
import com.caldarel.hdvideoplayer.ui.favorite.FavoriteViewModel;
import com.caldarel.hdvideoplayer.ui.favorite.FavoriteViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.favorite.FavoriteViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.favorite.FavoriteViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.file_manager.FileManagerDirectoriesFragment;
import com.caldarel.hdvideoplayer.ui.file_manager.FileManagerDirectoriesViewModel;
import com.caldarel.hdvideoplayer.ui.file_manager.FileManagerDirectoriesViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.file_manager.FileManagerDirectoriesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.file_manager.FileManagerDirectoriesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.file_manager.FileManagerFragment;
import com.caldarel.hdvideoplayer.ui.file_manager.FileManagerViewModel;
import com.caldarel.hdvideoplayer.ui.file_manager.FileManagerViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.file_manager.FileManagerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.file_manager.FileManagerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.folder.FolderFragment;
import com.caldarel.hdvideoplayer.ui.folder.FolderFragment_MembersInjector;
import com.caldarel.hdvideoplayer.ui.folder.FolderViewModel;
import com.caldarel.hdvideoplayer.ui.folder.FolderViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.folder.FolderViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.folder.FolderViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.fragments.ExitFragment;
import com.caldarel.hdvideoplayer.ui.fragments.FavoriteVideoFragment;
import com.caldarel.hdvideoplayer.ui.fragments.ViewModelToolsFragment;
import com.caldarel.hdvideoplayer.ui.fragments.ViewModelToolsFragment_HiltModules;
import com.caldarel.hdvideoplayer.ui.fragments.ViewModelToolsFragment_HiltModules_BindsModule_Binds_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.fragments.ViewModelToolsFragment_HiltModules_KeyModule_Provide_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.homeVideo.HomeFragment;
import com.caldarel.hdvideoplayer.ui.homeaudio.HomeAudioFragment;
import com.caldarel.hdvideoplayer.ui.inapp.DialogFragments;
import com.caldarel.hdvideoplayer.ui.inapp.ProViewModel;
import com.caldarel.hdvideoplayer.ui.inapp.ProViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.inapp.ProViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.inapp.ProViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.inapp.inappbottomsheet.InAppDialogFragment;
import com.caldarel.hdvideoplayer.ui.inapp.inappbottomsheet.InAppViewModel;
import com.caldarel.hdvideoplayer.ui.inapp.inappbottomsheet.InAppViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.inapp.inappbottomsheet.InAppViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.inapp.inappbottomsheet.InAppViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.inapp.new_.inapppurchases.IAPActivityNew;
import com.caldarel.hdvideoplayer.ui.onboardingscreen.OnBoardingActivity;
import com.caldarel.hdvideoplayer.ui.playbackspeed.BottomSheetPlaybackSpeed;
import com.caldarel.hdvideoplayer.ui.player.PlayerVideoActivity;
import com.caldarel.hdvideoplayer.ui.player.PlayerViewModel;
import com.caldarel.hdvideoplayer.ui.player.PlayerViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.player.PlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.player.PlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.player.audioPlayer.AudioPlayerFragment;
import com.caldarel.hdvideoplayer.ui.player.audioPlayer.AudioPlayerService;
import com.caldarel.hdvideoplayer.ui.player.audioPlayer.AudioPlayerService_MembersInjector;
import com.caldarel.hdvideoplayer.ui.player.bookmark.VideoBookmarkDialogFragment;
import com.caldarel.hdvideoplayer.ui.player.subtitle.SubtitleDialog;
import com.caldarel.hdvideoplayer.ui.playlist.PlayListFragment;
import com.caldarel.hdvideoplayer.ui.playlist.audio_selection.AudioSelectionFragment;
import com.caldarel.hdvideoplayer.ui.playlist.audio_selection.AudioSelectionViewmodel;
import com.caldarel.hdvideoplayer.ui.playlist.audio_selection.AudioSelectionViewmodel_HiltModules;
import com.caldarel.hdvideoplayer.ui.playlist.audio_selection.AudioSelectionViewmodel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.playlist.audio_selection.AudioSelectionViewmodel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.playlist.audio_selection.create_new_playlist.CreateNewPlaylistAudioBottomsheet;
import com.caldarel.hdvideoplayer.ui.playlist.audio_selection.create_new_playlist.PlayListSelectionAudioViewModel;
import com.caldarel.hdvideoplayer.ui.playlist.audio_selection.create_new_playlist.PlayListSelectionAudioViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.playlist.audio_selection.create_new_playlist.PlayListSelectionAudioViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.playlist.audio_selection.create_new_playlist.PlayListSelectionAudioViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.playlist.audio_selection.multi_selection.MultiSelectAudioFragment;
import com.caldarel.hdvideoplayer.ui.playlist.audio_selection.multi_selection.MultiSelectAudioViewModel;
import com.caldarel.hdvideoplayer.ui.playlist.audio_selection.multi_selection.MultiSelectAudioViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.playlist.audio_selection.multi_selection.MultiSelectAudioViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.playlist.audio_selection.multi_selection.MultiSelectAudioViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.playlist.audio_selection.single_playlist.SinglePlayListAudioFragment;
import com.caldarel.hdvideoplayer.ui.playlist.audio_selection.single_playlist.SinglePlaylistAudioViewModel;
import com.caldarel.hdvideoplayer.ui.playlist.audio_selection.single_playlist.SinglePlaylistAudioViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.playlist.audio_selection.single_playlist.SinglePlaylistAudioViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.playlist.audio_selection.single_playlist.SinglePlaylistAudioViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.playlist.bottomsheet_playlist_selection.CreateNewPlaylistBottomsheet;
import com.caldarel.hdvideoplayer.ui.playlist.bottomsheet_playlist_selection.PlayListSelectionViewModel;
import com.caldarel.hdvideoplayer.ui.playlist.bottomsheet_playlist_selection.PlayListSelectionViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.playlist.bottomsheet_playlist_selection.PlayListSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.playlist.bottomsheet_playlist_selection.PlayListSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.playlist.multiselect.MultiSelectVideoFragment;
import com.caldarel.hdvideoplayer.ui.playlist.multiselect.MultiSelectVideoFragment_MembersInjector;
import com.caldarel.hdvideoplayer.ui.playlist.multiselect.MultiSelectViewModel;
import com.caldarel.hdvideoplayer.ui.playlist.multiselect.MultiSelectViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.playlist.multiselect.MultiSelectViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.playlist.multiselect.MultiSelectViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.playlist.singleplaylist.SinglePlayListFragment;
import com.caldarel.hdvideoplayer.ui.playlist.singleplaylist.SinglePlaylistViewModel;
import com.caldarel.hdvideoplayer.ui.playlist.singleplaylist.SinglePlaylistViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.playlist.singleplaylist.SinglePlaylistViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.playlist.singleplaylist.SinglePlaylistViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.playlist.video_selection.VideoSelectionFragment;
import com.caldarel.hdvideoplayer.ui.playlist.video_selection.VideoSelectionViewModel;
import com.caldarel.hdvideoplayer.ui.playlist.video_selection.VideoSelectionViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.playlist.video_selection.VideoSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.playlist.video_selection.VideoSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.searchaudio.SearchAudioFragment;
import com.caldarel.hdvideoplayer.ui.searchaudio.SearchAudioFragment_MembersInjector;
import com.caldarel.hdvideoplayer.ui.searchaudio.SearchAudioViewModel;
import com.caldarel.hdvideoplayer.ui.searchaudio.SearchAudioViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.searchaudio.SearchAudioViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.searchaudio.SearchAudioViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.searchvideo.SearchVideoFragment;
import com.caldarel.hdvideoplayer.ui.searchvideo.SearchVideoFragment_MembersInjector;
import com.caldarel.hdvideoplayer.ui.searchvideo.SearchVideoViewModel;
import com.caldarel.hdvideoplayer.ui.searchvideo.SearchVideoViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.searchvideo.SearchVideoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.searchvideo.SearchVideoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.shorts.ShortsFragment;
import com.caldarel.hdvideoplayer.ui.shorts.ShortsFragment_MembersInjector;
import com.caldarel.hdvideoplayer.ui.shorts.ShortsViewModel;
import com.caldarel.hdvideoplayer.ui.shorts.ShortsViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.shorts.ShortsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.shorts.ShortsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.shorts.shorts_list.ShortListFragment;
import com.caldarel.hdvideoplayer.ui.songs.SongsFragment;
import com.caldarel.hdvideoplayer.ui.songs.SongsFragment_MembersInjector;
import com.caldarel.hdvideoplayer.ui.songs.SongsViewModel;
import com.caldarel.hdvideoplayer.ui.songs.SongsViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.songs.SongsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.songs.SongsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.splash.SplashActivity;
import com.caldarel.hdvideoplayer.ui.splash.SplashActivity_MembersInjector;
import com.caldarel.hdvideoplayer.ui.splash.SplashFragment;
import com.caldarel.hdvideoplayer.ui.splash.SplashViewModel;
import com.caldarel.hdvideoplayer.ui.splash.SplashViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.splash.SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.splash.SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.status_saver.RecentFragment;
import com.caldarel.hdvideoplayer.ui.status_saver.StatusViewModel;
import com.caldarel.hdvideoplayer.ui.status_saver.StatusViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.status_saver.StatusViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.status_saver.StatusViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.status_saver.statusnew.SavedFragment;
import com.caldarel.hdvideoplayer.ui.status_saver.statusnew.StatusHomeFragment;
import com.caldarel.hdvideoplayer.ui.straming.StreamingFragment;
import com.caldarel.hdvideoplayer.ui.straming.VideoStreamPagerFragment;
import com.caldarel.hdvideoplayer.ui.straming.VideoStreamViewModel;
import com.caldarel.hdvideoplayer.ui.straming.VideoStreamViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.straming.VideoStreamViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.straming.VideoStreamViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.straming.YoutubeQualityDialoge;
import com.caldarel.hdvideoplayer.ui.straming.history.VideoStreamHistoryFragment;
import com.caldarel.hdvideoplayer.ui.videoToAudioConverter.fragment.AudioConverterFragment;
import com.caldarel.hdvideoplayer.ui.videoToAudioConverter.fragment.AudioConverterViewModel;
import com.caldarel.hdvideoplayer.ui.videoToAudioConverter.fragment.AudioConverterViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.videoToAudioConverter.fragment.AudioConverterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.videoToAudioConverter.fragment.AudioConverterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.video_downloader.VideoRestrictedBottomsheet;
import com.caldarel.hdvideoplayer.ui.video_downloader.download_feature.CompletedDownloadOptionsBottomsheet;
import com.caldarel.hdvideoplayer.ui.video_downloader.download_feature.DownloadsCompleted;
import com.caldarel.hdvideoplayer.ui.video_downloader.download_feature.DownloadsCompleted_MembersInjector;
import com.caldarel.hdvideoplayer.ui.video_downloader.download_feature.PauseDownloadBottomsheet;
import com.caldarel.hdvideoplayer.ui.video_downloader.download_feature.VideoQualityBottomsheet;
import com.caldarel.hdvideoplayer.ui.videos.VideosFragment;
import com.caldarel.hdvideoplayer.ui.videos.VideosFragment_MembersInjector;
import com.caldarel.hdvideoplayer.ui.videos.VideosViewModel;
import com.caldarel.hdvideoplayer.ui.videos.VideosViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.videos.VideosViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.videos.VideosViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.youtube.YoutubeViewModel;
import com.caldarel.hdvideoplayer.ui.youtube.YoutubeViewModel_HiltModules;
import com.caldarel.hdvideoplayer.ui.youtube.YoutubeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.youtube.YoutubeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.caldarel.hdvideoplayer.ui.youtube.activity.YoutubePlaylistActivity;
import com.caldarel.hdvideoplayer.ui.youtube.fragment.YoutubeHomeFragment;
import com.caldarel.hdvideoplayer.ui.youtube.fragment.YoutubePlaylistFragment;
import com.caldarel.hdvideoplayer.ui.youtube.fragment.YoutubeVideosFragment;
import com.caldarel.hdvideoplayer.utils.AppVaultManager;
import com.caldarel.hdvideoplayer.utils.InAppPurchases;
import com.caldarel.hdvideoplayer.utils.VaultFileManager;
import com.caldarel.hdvideoplayer.utils.WeakReferenceAudio;
import com.caldarel.hdvideoplayer.utils.WeakReferenceVideo;
import com.caldarel.hdvideoplayer.whatsapprefrerence.WhatsappRefActivity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

/**
 * Outer holder with no fields of its own; callers use only the static builder() entry, and
 * everything else lives in the nested builder and component classes.
 */
@DaggerGenerated
public final class DaggerMyApplication_HiltComponents_SingletonC {
  /**
   * Private, so the root graph can only come from builder() followed by Builder.build().
   */
  private DaggerMyApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh, empty builder each time; two builders produce two unrelated graphs with
   * separate caches, so the application normally builds one root and keeps it.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the three modules the root needs before build(). Only the application context module
   * is mandatory; the database and dependency modules fall back to fresh default instances when
   * their setters are never called.
   */
  public static final class Builder {
    /**
     * Source of the Application and its Context for many bindings below; build() throws
     * IllegalStateException while this is still null.
     */
    private ApplicationContextModule applicationContextModule;

    private DatabaseModule databaseModule;

    private DependencyModule dependencyModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException at once on a null argument, so a
     * missing module shows up at the setter call instead of deep inside a provider later.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Optional override of the default database module; a null argument fails immediately instead
     * of being treated as "use the default".
     */
    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Optional override of the default dependency module; the same null rule as the other setters
     * applies, and the builder returns itself for chaining.
     */
    public Builder dependencyModule(DependencyModule dependencyModule) {
      this.dependencyModule = Preconditions.checkNotNull(dependencyModule);
      return this;
    }

    /**
     * Checks requirements and creates the root. Calling build() twice on one builder gives two
     * separate roots that share the same module objects but keep independent caches, so each would
     * build its own database and clients.
     */
    public MyApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException when applicationContextModule(...) was never called; this is
      // the only module with no default.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // A default is made only when no module was supplied; a module passed in through the setter
      // is kept as it is.
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (dependencyModule == null) {
        this.dependencyModule = new DependencyModule();
      }
      // The constructor assigns every singleton provider field before returning but constructs no
      // dependency yet; real objects appear on each provider's first get().
      return new SingletonCImpl(applicationContextModule, databaseModule, dependencyModule);
    }
  }

  /**
   * Builds the retained component that sits between the root and each activity component. It is
   * bound to one root at construction, and a SavedStateHandleHolder must be set before build().
   */
  public static final class ActivityRetainedCBuilder implements MyApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is rejected here with NullPointerException; the holder is needed only to satisfy
      // build() and to be handed to the component.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException if savedStateHandleHolder(...) was not called.
      // ActivityRetainedCImpl receives the holder in its initializer but keeps no field for it.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builds an activity component. Both parent references are fixed when the retained component
   * creates the builder, and the Activity itself must be set before build().
   */
  public static final class ActivityCBuilder implements MyApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects a null Activity with NullPointerException before anything is built.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ActivityC build() {
      // A missing activity throws IllegalStateException. The Activity is passed to ActivityCImpl,
      // whose initializer takes it but stores no reference to it.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds a fragment component under one activity component. The three ancestor references come
   * from ActivityCImpl.fragmentComponentBuilder and cannot change; only the Fragment is supplied
   * per use.
   */
  public static final class FragmentCBuilder implements MyApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null fragments are rejected here with NullPointerException.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException unless fragment(...) was called first; FragmentCImpl then
      // takes the Fragment as a parameter and keeps no field for it.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds a view component nested inside a fragment; it carries all four ancestor references so
   * the view component stays linked to its fragment, activity, retained and root components.
   */
  public static final class ViewWithFragmentCBuilder implements MyApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null View is rejected here with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException unless view(...) was called; the View goes to
      // ViewWithFragmentCImpl, which does not keep it.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds a view component attached directly to an activity, with no fragment ancestor; the three
   * ancestor references come from ActivityCImpl.viewComponentBuilder.
   */
  public static final class ViewCBuilder implements MyApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewC build() {
      // Throws IllegalStateException unless view(...) was called first.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds a view model component. It hangs off the retained component rather than an activity
   * component, and needs both a SavedStateHandle and a ViewModelLifecycle before build().
   */
  public static final class ViewModelCBuilder implements MyApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // The handle is checked for null but not inspected; none of the view model constructors in
      // this graph take it.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewModelC build() {
      // Both requirements are checked in turn and the first missing one throws
      // IllegalStateException. ViewModelCImpl's two initializers receive both values but keep
      // neither.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds a service component directly under the root, skipping the activity levels; the Service
   * must be set before build().
   */
  public static final class ServiceCBuilder implements MyApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException unless service(...) was called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      // A new PlayerModule is made for every service component. Combined with the DoubleCheck
      // providers in ServiceCImpl, each service component ends up with its own ExoPlayer and
      // AudioAttributes instead of sharing them.
      return new ServiceCImpl(singletonCImpl, new PlayerModule(), service);
    }
  }

  /**
   * Component for views inside fragments. It declares no bindings and no inject methods of its
   * own; it only records its ancestors, and the View parameter is accepted but not kept.
   */
  public static final class ViewWithFragmentCImpl extends MyApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self reference kept under a field name so code inside the component can pass it along the
     * same way it passes ancestor references.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Fragment component. Each inject method for a fragment either forwards to a private helper that
   * fills that fragment's fields, or returns at once when the fragment has nothing to inject.
   * Shared objects come from singletonCImpl, per-injection helpers are built on the spot, and the
   * view model factory comes from the parent activity component.
   */
  public static final class FragmentCImpl extends MyApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Public entry points like this one only delegate to the private helper of the same name
     * ending in 2; that helper returns the instance, a value the caller here ignores.
     */
    @Override
    public void injectAlbumFragment(AlbumFragment albumFragment) {
      injectAlbumFragment2(albumFragment);
    }

    /**
     * Forwards to the helper that sets the artist fragment's one injected field.
     */
    @Override
    public void injectArtistFragment(ArtistFragment artistFragment) {
      injectArtistFragment2(artistFragment);
    }

    /**
     * Forwards to the helper that fills the audio folder fragment.
     */
    @Override
    public void injectAudioFolderFragment(AudioFolderFragment audioFolderFragment) {
      injectAudioFolderFragment2(audioFolderFragment);
    }

    /**
     * Forwards to the helper that fills the fragment listing songs within one audio folder.
     */
    @Override
    public void injectAudioFolderSongFragment(AudioFolderSongFragment audioFolderSongFragment) {
      injectAudioFolderSongFragment2(audioFolderSongFragment);
    }

    @Override
    public void injectFavoriteFragment(FavoriteFragment favoriteFragment) {
      injectFavoriteFragment2(favoriteFragment);
    }

    @Override
    public void injectMusicPickerFragment(MusicPickerFragment musicPickerFragment) {
      injectMusicPickerFragment2(musicPickerFragment);
    }

    @Override
    public void injectSearchAudioFragment(SearchAudioFragment searchAudioFragment) {
      injectSearchAudioFragment2(searchAudioFragment);
    }

    @Override
    public void injectSongsFragment(SongsFragment songsFragment) {
      injectSongsFragment2(songsFragment);
    }

    /**
     * Forwards to the helper that fills two fields of the all-videos fragment.
     */
    @Override
    public void injectAllVideoFragment(AllVideoFragment allVideoFragment) {
      injectAllVideoFragment2(allVideoFragment);
    }

    @Override
    public void injectVideosFragment(VideosFragment videosFragment) {
      injectVideosFragment2(videosFragment);
    }

    @Override
    public void injectFolderFragment(FolderFragment folderFragment) {
      injectFolderFragment2(folderFragment);
    }

    @Override
    public void injectMultiSelectVideoFragment(MultiSelectVideoFragment multiSelectVideoFragment) {
      injectMultiSelectVideoFragment2(multiSelectVideoFragment);
    }

    @Override
    public void injectSearchVideoFragment(SearchVideoFragment searchVideoFragment) {
      injectSearchVideoFragment2(searchVideoFragment);
    }

    /**
     * Forwards to a helper that injects three collaborators, two of them built fresh for each
     * call.
     */
    @Override
    public void injectVideoFragment(VideoFragment videoFragment) {
      injectVideoFragment2(videoFragment);
    }

    /**
     * Forwards to the helper with the most fields in this component: five, mixing singletons with
     * new proxy objects.
     */
    @Override
    public void injectBrowserFragment(BrowserFragment browserFragment) {
      injectBrowserFragment2(browserFragment);
    }

    @Override
    public void injectWebTabFragment(WebTabFragment webTabFragment) {
      injectWebTabFragment2(webTabFragment);
    }

    @Override
    public void injectProxiesFragment(ProxiesFragment proxiesFragment) {
      injectProxiesFragment2(proxiesFragment);
    }

    @Override
    public void injectBrowserHomeFragment(BrowserHomeFragment browserHomeFragment) {
      injectBrowserHomeFragment2(browserHomeFragment);
    }

    @Override
    public void injectSettingsFragmentDownloader(SettingsFragmentDownloader settingsFragment) {
      injectSettingsFragmentDownloader2(settingsFragment);
    }

    @Override
    public void injectLinkFragment(LinkFragment linkFragment) {
      injectLinkFragment2(linkFragment);
    }

    @Override
    public void injectDetectedVideosTabFragment(
        DetectedVideosTabFragment detectedVideosTabFragment) {
      injectDetectedVideosTabFragment2(detectedVideosTabFragment);
    }

    @Override
    public void injectShortsFragment(ShortsFragment shortsFragment) {
      injectShortsFragment2(shortsFragment);
    }

    /**
     * Forwards to the helper that gives the downloads screen its repository.
     */
    @Override
    public void injectDownloadsCompleted(DownloadsCompleted downloadsCompleted) {
      injectDownloadsCompleted2(downloadsCompleted);
    }

    /**
     * Empty body: this fragment has no injected fields, yet the method must exist because the
     * component interface declares it. Every inject method from here down to
     * injectVideoQualityBottomsheet likewise returns without touching its argument.
     */
    @Override
    public void injectHistoryFragment(HistoryFragment historyFragment) {
    }

    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
    }

    @Override
    public void injectVideoPickerFragment(VideoPickerFragment videoPickerFragment) {
    }

    @Override
    public void injectVaultVideoFragment(VaultVideoFragment vaultVideoFragment) {
    }

    @Override
    public void injectVaultMusicFragment(VaultMusicFragment vaultMusicFragment) {
    }

    @Override
    public void injectCreatePinFragment(CreatePinFragment createPinFragment) {
    }

    @Override
    public void injectSecurityQuestionsFragment(
        SecurityQuestionsFragment securityQuestionsFragment) {
    }

    @Override
    public void injectVideoDetailFragment(VideoDetailFragment videoDetailFragment) {
    }

    @Override
    public void injectAppVaultFragment(AppVaultFragment appVaultFragment) {
    }

    @Override
    public void injectPinUnlockFragment(PinUnlockFragment pinUnlockFragment) {
    }

    @Override
    public void injectResetPinFragment(ResetPinFragment resetPinFragment) {
    }

    @Override
    public void injectAudioSelectionFragment(AudioSelectionFragment audioSelectionFragment) {
    }

    @Override
    public void injectYoutubePlaylistFragment(YoutubePlaylistFragment youtubePlaylistFragment) {
    }

    @Override
    public void injectYoutubeVideosFragment(YoutubeVideosFragment youtubeVideosFragment) {
    }

    @Override
    public void injectVideoInfoBottomSheetFragment(
        VideoInfoBottomSheetFragment videoInfoBottomSheetFragment) {
    }

    @Override
    public void injectTabBottomSheetFragment(TabBottomSheetFragment tabBottomSheetFragment) {
    }

    @Override
    public void injectProgressFragment(ProgressFragment progressFragment) {
    }

    @Override
    public void injectDefaultBrowserDialogFragment(
        DefaultBrowserDialogFragment defaultBrowserDialogFragment) {
    }

    /**
     * Same method name as injectHistoryFragment above but a different parameter type, a
     * HistoryFragment from another package; Java picks the overload by argument type, so the two
     * classes need no separate method names.
     */
    @Override
    public void injectHistoryFragment(com.caldarel.hdvideoplayer.ui.fragments.HistoryFragment historyFragment) {
    }

    @Override
    public void injectNotificationDialogFragment(
        NotificationDialogFragment notificationDialogFragment) {
    }

    @Override
    public void injectAlbumsSongsFragment(AlbumsSongsFragment albumsSongsFragment) {
    }

    @Override
    public void injectSinglePlayListFragment(SinglePlayListFragment singlePlayListFragment) {
    }

    @Override
    public void injectAudioConverterFragment(AudioConverterFragment audioConverterFragment) {
    }

    @Override
    public void injectArtistSongsFragment(ArtistSongsFragment artistSongsFragment) {
    }

    @Override
    public void injectBottomSheetPlaybackSpeed(BottomSheetPlaybackSpeed bottomSheetPlaybackSpeed) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectHomeAudioFragment(HomeAudioFragment homeAudioFragment) {
    }

    @Override
    public void injectSubtitleDialog(SubtitleDialog subtitleDialog) {
    }

    @Override
    public void injectSavedFragment(SavedFragment savedFragment) {
    }

    @Override
    public void injectRecentFragment(RecentFragment recentFragment) {
    }

    @Override
    public void injectStatusHomeFragment(StatusHomeFragment statusHomeFragment) {
    }

    @Override
    public void injectVideoStreamPagerFragment(VideoStreamPagerFragment videoStreamPagerFragment) {
    }

    @Override
    public void injectStreamingFragment(StreamingFragment streamingFragment) {
    }

    @Override
    public void injectCreateNewPlaylistAudioBottomsheet(
        CreateNewPlaylistAudioBottomsheet createNewPlaylistAudioBottomsheet) {
    }

    @Override
    public void injectDuplicateFragment(DuplicateFragment duplicateFragment) {
    }

    @Override
    public void injectExitFragment(ExitFragment exitFragment) {
    }

    @Override
    public void injectLargerFilesFragment(LargerFilesFragment largerFilesFragment) {
    }

    @Override
    public void injectInAppDialogFragment(InAppDialogFragment inAppDialogFragment) {
    }

    @Override
    public void injectPlayListFragment(PlayListFragment playListFragment) {
    }

    @Override
    public void injectSinglePlayListAudioFragment(
        SinglePlayListAudioFragment singlePlayListAudioFragment) {
    }

    @Override
    public void injectMultiSelectAudioFragment(MultiSelectAudioFragment multiSelectAudioFragment) {
    }

    @Override
    public void injectVideoSelectionFragment(VideoSelectionFragment videoSelectionFragment) {
    }

    @Override
    public void injectMenuBottomsheetFragment(MenuBottomsheetFragment menuBottomsheetFragment) {
    }

    @Override
    public void injectVideoBookmarkDialogFragment(
        VideoBookmarkDialogFragment videoBookmarkDialogFragment) {
    }

    @Override
    public void injectDialogFragments(DialogFragments dialogFragments) {
    }

    @Override
    public void injectAudioPlayerFragment(AudioPlayerFragment audioPlayerFragment) {
    }

    @Override
    public void injectVideoStreamHistoryFragment(
        VideoStreamHistoryFragment videoStreamHistoryFragment) {
    }

    @Override
    public void injectShortListFragment(ShortListFragment shortListFragment) {
    }

    @Override
    public void injectFileManagerFragment(FileManagerFragment fileManagerFragment) {
    }

    @Override
    public void injectFileManagerDirectoriesFragment(
        FileManagerDirectoriesFragment fileManagerDirectoriesFragment) {
    }

    @Override
    public void injectYoutubeHomeFragment(YoutubeHomeFragment youtubeHomeFragment) {
    }

    @Override
    public void injectCreateNewPlaylistBottomsheet(
        CreateNewPlaylistBottomsheet createNewPlaylistBottomsheet) {
    }

    @Override
    public void injectWatchedvideosFragment(WatchedvideosFragment watchedvideosFragment) {
    }

    /**
     * FavoriteVideoFragmentInjector takes no instance: the fragment has no injected members.
     */
    @Override
    public void inject() {
    }

    @Override
    public void injectYoutubeQuality(YoutubeQualityDialoge youtubeQualityDialoge) {
    }

    @Override
    public void injectVideoRestrict(VideoRestrictedBottomsheet videoRestrictedBottomsheet) {
    }

    @Override
    public void injectCompletedDownloadOptionsBottomsheet(
        CompletedDownloadOptionsBottomsheet completedDownloadOptionsBottomsheet) {
    }

    @Override
    public void injectPauseDownloadBottomsheet(PauseDownloadBottomsheet pauseDownloadBottomsheet) {
    }

    @Override
    public void injectVideoQualityBottomsheet(VideoQualityBottomsheet videoQualityBottomsheet) {
    }

    /**
     * Fragments reuse their activity's factory, so a view model requested from a fragment is
     * looked up against the same key map and built by a view model component under the same
     * retained component as one requested by the activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes itself as the fragment ancestor so a view component built inside this fragment
      // keeps a link back to it and to its activity, retained and root components.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Sets the one injected field to the root's WeakReferenceAudio. Because that provider is
     * wrapped in DoubleCheck, every audio fragment injected anywhere in the process receives this
     * same object.
     */
    @CanIgnoreReturnValue
    private AlbumFragment injectAlbumFragment2(AlbumFragment instance) {
      AlbumFragment_MembersInjector.injectAudioWeakrefrence(instance, singletonCImpl.provideAudioweakrefrenceProvider.get());
      return instance;
    }

    /**
     * Same shared WeakReferenceAudio as the album fragment, so state placed in it by one audio
     * screen is visible to the artist screen.
     */
    @CanIgnoreReturnValue
    private ArtistFragment injectArtistFragment2(ArtistFragment instance) {
      ArtistFragment_MembersInjector.injectAudioWeakrefrence(instance, singletonCImpl.provideAudioweakrefrenceProvider.get());
      return instance;
    }

    /**
     * Injects the cached WeakReferenceAudio; nothing else in this fragment comes from the graph.
     */
    @CanIgnoreReturnValue
    private AudioFolderFragment injectAudioFolderFragment2(AudioFolderFragment instance) {
      AudioFolderFragment_MembersInjector.injectAudioWeakrefrence(instance, singletonCImpl.provideAudioweakrefrenceProvider.get());
      return instance;
    }

    /**
     * Also receives the single WeakReferenceAudio, which keeps the folder list and its song list
     * pointing at one object.
     */
    @CanIgnoreReturnValue
    private AudioFolderSongFragment injectAudioFolderSongFragment2(
        AudioFolderSongFragment instance) {
      AudioFolderSongFragment_MembersInjector.injectAudioWeakrefrence(instance, singletonCImpl.provideAudioweakrefrenceProvider.get());
      return instance;
    }

    /**
     * The favorite audio screen shares the same WeakReferenceAudio as the seven other audio
     * fragments filled in this component.
     */
    @CanIgnoreReturnValue
    private FavoriteFragment injectFavoriteFragment2(FavoriteFragment instance) {
      FavoriteFragment_MembersInjector.injectAudioWeakrefrence(instance, singletonCImpl.provideAudioweakrefrenceProvider.get());
      return instance;
    }

    /**
     * Even the vault's music picker gets the app-wide WeakReferenceAudio rather than a copy of its
     * own.
     */
    @CanIgnoreReturnValue
    private MusicPickerFragment injectMusicPickerFragment2(MusicPickerFragment instance) {
      MusicPickerFragment_MembersInjector.injectAudioWeakrefrence(instance, singletonCImpl.provideAudioweakrefrenceProvider.get());
      return instance;
    }

    /**
     * Audio search shares the cached WeakReferenceAudio with the list screens.
     */
    @CanIgnoreReturnValue
    private SearchAudioFragment injectSearchAudioFragment2(SearchAudioFragment instance) {
      SearchAudioFragment_MembersInjector.injectAudioWeakrefrence(instance, singletonCImpl.provideAudioweakrefrenceProvider.get());
      return instance;
    }

    /**
     * Last of the eight audio fragments that take only the shared WeakReferenceAudio.
     */
    @CanIgnoreReturnValue
    private SongsFragment injectSongsFragment2(SongsFragment instance) {
      SongsFragment_MembersInjector.injectAudioWeakrefrence(instance, singletonCImpl.provideAudioweakrefrenceProvider.get());
      return instance;
    }

    /**
     * Both fields receive providefolderweakrefrenceProvider.get(). Since that provider is cached
     * with DoubleCheck, the two fields hold the very same WeakReferenceVideo, which is also handed
     * to the videos, folder, multi-select and search fragments.
     */
    @CanIgnoreReturnValue
    private AllVideoFragment injectAllVideoFragment2(AllVideoFragment instance) {
      AllVideoFragment_MembersInjector.injectMyVideos(instance, singletonCImpl.providefolderweakrefrenceProvider.get());
      AllVideoFragment_MembersInjector.injectVideoWeakrefrence(instance, singletonCImpl.providefolderweakrefrenceProvider.get());
      return instance;
    }

    /**
     * The videos fragment takes the shared WeakReferenceVideo through its myVideos field.
     */
    @CanIgnoreReturnValue
    private VideosFragment injectVideosFragment2(VideosFragment instance) {
      VideosFragment_MembersInjector.injectMyVideos(instance, singletonCImpl.providefolderweakrefrenceProvider.get());
      return instance;
    }

    /**
     * The folder fragment's one injected field is the same WeakReferenceVideo instance.
     */
    @CanIgnoreReturnValue
    private FolderFragment injectFolderFragment2(FolderFragment instance) {
      FolderFragment_MembersInjector.injectMyFolders(instance, singletonCImpl.providefolderweakrefrenceProvider.get());
      return instance;
    }

    /**
     * Multi-select for playlists shares the cached WeakReferenceVideo with the list screens.
     */
    @CanIgnoreReturnValue
    private MultiSelectVideoFragment injectMultiSelectVideoFragment2(
        MultiSelectVideoFragment instance) {
      MultiSelectVideoFragment_MembersInjector.injectMyWeakRefrence(instance, singletonCImpl.providefolderweakrefrenceProvider.get());
      return instance;
    }

    /**
     * Video search also takes the single WeakReferenceVideo instance.
     */
    @CanIgnoreReturnValue
    private SearchVideoFragment injectSearchVideoFragment2(SearchVideoFragment instance) {
      SearchVideoFragment_MembersInjector.injectMyWeakRefrence(instance, singletonCImpl.providefolderweakrefrenceProvider.get());
      return instance;
    }

    /**
     * IntentUtil is the root's cached instance, but FileUtil and AppUtil are built new for this
     * fragment instance, so anything kept inside them is not shared with other screens.
     */
    @CanIgnoreReturnValue
    private VideoFragment injectVideoFragment2(VideoFragment instance) {
      VideoFragment_MembersInjector.injectIntentUtil(instance, singletonCImpl.bindIntentUtilProvider.get());
      VideoFragment_MembersInjector.injectFileUtil(instance, new FileUtil());
      VideoFragment_MembersInjector.injectAppUtil(instance, new AppUtil());
      return instance;
    }

    /**
     * customProxyController() and okHttpProxyClient() are unscoped, so this fragment gets its own
     * controller plus a client that wraps yet another controller. SharedPrefHelper,
     * YoutubedlHelper and the OkHttpClient beneath the proxy objects are app-wide singletons.
     */
    @CanIgnoreReturnValue
    private BrowserFragment injectBrowserFragment2(BrowserFragment instance) {
      BrowserFragment_MembersInjector.injectAppUtil(instance, new AppUtil());
      BrowserFragment_MembersInjector.injectProxyController(instance, singletonCImpl.customProxyController());
      BrowserFragment_MembersInjector.injectSharedPrefHelper(instance, singletonCImpl.sharedPrefHelperProvider.get());
      BrowserFragment_MembersInjector.injectOkHttpProxyClient(instance, singletonCImpl.okHttpProxyClient());
      BrowserFragment_MembersInjector.injectYoutubedlHelper(instance, singletonCImpl.provideYoutubeHelperProvider.get());
      return instance;
    }

    /**
     * Same split as the browser fragment: a new AppUtil and new proxy objects per injection, over
     * the shared OkHttpClient and SharedPrefHelper.
     */
    @CanIgnoreReturnValue
    private WebTabFragment injectWebTabFragment2(WebTabFragment instance) {
      WebTabFragment_MembersInjector.injectAppUtil(instance, new AppUtil());
      WebTabFragment_MembersInjector.injectProxyController(instance, singletonCImpl.customProxyController());
      WebTabFragment_MembersInjector.injectOkHttpProxyClient(instance, singletonCImpl.okHttpProxyClient());
      return instance;
    }

    /**
     * The proxies screen gets a controller of its own; ProxiesViewModel receives a different one,
     * and both are built over the same SharedPrefHelper and OkHttpClient.
     */
    @CanIgnoreReturnValue
    private ProxiesFragment injectProxiesFragment2(ProxiesFragment instance) {
      ProxiesFragment_MembersInjector.injectProxyController(instance, singletonCImpl.customProxyController());
      return instance;
    }

    /**
     * AppUtil is new, and dataStoreManager() also builds a new DataStoreManager for each
     * injection, over the root's cached Context.
     */
    @CanIgnoreReturnValue
    private BrowserHomeFragment injectBrowserHomeFragment2(BrowserHomeFragment instance) {
      BrowserHomeFragment_MembersInjector.injectAppUtil(instance, new AppUtil());
      BrowserHomeFragment_MembersInjector.injectDataStoreManager(instance, dataStoreManager());
      return instance;
    }

    /**
     * FileUtil is new per injection, while IntentUtil and SystemUtil are root singletons that
     * every screen shares.
     */
    @CanIgnoreReturnValue
    private SettingsFragmentDownloader injectSettingsFragmentDownloader2(
        SettingsFragmentDownloader instance) {
      SettingsFragmentDownloader_MembersInjector.injectFileUtil(instance, new FileUtil());
      SettingsFragmentDownloader_MembersInjector.injectIntentUtil(instance, singletonCImpl.bindIntentUtilProvider.get());
      SettingsFragmentDownloader_MembersInjector.injectSystemUtil(instance, singletonCImpl.bindSystemUtilProvider.get());
      return instance;
    }

    /**
     * Only a new AppUtil is injected.
     */
    @CanIgnoreReturnValue
    private LinkFragment injectLinkFragment2(LinkFragment instance) {
      LinkFragment_MembersInjector.injectAppUtil(instance, new AppUtil());
      return instance;
    }

    /**
     * Only a new AppUtil; the detected-videos tab gets its other collaborators through its view
     * model rather than fields.
     */
    @CanIgnoreReturnValue
    private DetectedVideosTabFragment injectDetectedVideosTabFragment2(
        DetectedVideosTabFragment instance) {
      DetectedVideosTabFragment_MembersInjector.injectAppUtil(instance, new AppUtil());
      return instance;
    }

    /**
     * Repository is the root's DoubleCheck singleton built over AppDatabase, the same instance
     * handed to 22 of the 50 view models.
     */
    @CanIgnoreReturnValue
    private ShortsFragment injectShortsFragment2(ShortsFragment instance) {
      ShortsFragment_MembersInjector.injectRepository(instance, singletonCImpl.providesRepositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DownloadsCompleted injectDownloadsCompleted2(DownloadsCompleted instance) {
      // The DownloadRepository is the application-wide one.
      DownloadsCompleted_MembersInjector.injectRepository(instance, singletonCImpl.downloadRepositoryProvider.get());
      return instance;
    }

    /**
     * Unscoped: every call constructs a DataStoreManager around the Context from
     * getContextProvider, which the root caches, so callers never share a manager object.
     */
    public DataStoreManager dataStoreManager() {
      return new DataStoreManager(singletonCImpl.getContextProvider.get());
    }
  }

  /**
   * Component for views attached straight to an activity; it declares no bindings and stores only
   * its three ancestors, dropping the View argument.
   */
  public static final class ViewCImpl extends MyApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Activity component. It owns one scoped binding, a FragmentFactory cached for its own lifetime,
   * acts as parent for fragment and view components, fills the two activities that have injected
   * fields, and gives the view model factory the keys of every view model in the graph.
   */
  public static final class ActivityCImpl extends MyApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Raw, unscoped source of FragmentFactoryImpl objects; injection goes through
     * bindFragmentFactoryProvider so callers share one instance.
     */
    Provider<FragmentFactoryImpl> fragmentFactoryImplProvider;

    /**
     * Holds the cached FragmentFactory for this activity component; a new activity component
     * starts with an empty cache and builds its own.
     */
    Provider<FragmentFactory> bindFragmentFactoryProvider;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // All provider fields are assigned here before any inject or builder method can run.
      initialize(activityParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      // Id 0 is the only case this component's SwitchingProvider knows.
      this.fragmentFactoryImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
      // The raw cast lets the FragmentFactoryImpl provider stand where a FragmentFactory provider
      // is expected; DoubleCheck then guarantees a single instance even if several threads call
      // get() at once.
      this.bindFragmentFactoryProvider = DoubleCheck.provider((Provider) fragmentFactoryImplProvider);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call gives a new builder, and each fragment built from it gets its own FragmentCImpl
      // under this activity.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new factory holder on each call, with the key map rebuilt and a new
      // ViewModelCBuilder tied to this activity's retained component, so view model components
      // never link to an activity component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * One entry per view model class, 50 in all, keyed by the class name string held in each
     * _LazyMapKey class; LazyClassKeyMap lets callers look up with a Class while the stored keys
     * stay strings. Adding a view model means an entry here and a matching one in
     * getHiltViewModelMap, or lookups for that class miss.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(50)
          .put(AlbumbViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AlbumbViewModel_HiltModules.KeyModule.provide())
          .put(AllVideosViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AllVideosViewModel_HiltModules.KeyModule.provide())
          .put(AppVaultViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AppVaultViewModel_HiltModules.KeyModule.provide())
          .put(ArtistViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ArtistViewModel_HiltModules.KeyModule.provide())
          .put(AudioConverterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AudioConverterViewModel_HiltModules.KeyModule.provide())
          .put(AudioFolderViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AudioFolderViewModel_HiltModules.KeyModule.provide())
          .put(AudioSelectionViewmodel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AudioSelectionViewmodel_HiltModules.KeyModule.provide())
          .put(BrowserHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BrowserHomeViewModel_HiltModules.KeyModule.provide())
          .put(BrowserViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BrowserViewModel_HiltModules.KeyModule.provide())
          .put(CleanupViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CleanupViewModel_HiltModules.KeyModule.provide())
          .put(CreatePinViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CreatePinViewModel_HiltModules.KeyModule.provide())
          .put(DetectedVideosTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DetectedVideosTabViewModel_HiltModules.KeyModule.provide())
          .put(DownloadLinkViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DownloadLinkViewModel_HiltModules.KeyModule.provide())
          .put(DuplicateViewmodel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DuplicateViewmodel_HiltModules.KeyModule.provide())
          .put(FavoriteViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FavoriteViewModel_HiltModules.KeyModule.provide())
          .put(FileManagerDirectoriesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FileManagerDirectoriesViewModel_HiltModules.KeyModule.provide())
          .put(FileManagerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FileManagerViewModel_HiltModules.KeyModule.provide())
          .put(FolderViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FolderViewModel_HiltModules.KeyModule.provide())
          .put(HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HistoryViewModel_HiltModules.KeyModule.provide())
          .put(InAppViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, InAppViewModel_HiltModules.KeyModule.provide())
          .put(LargeFileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LargeFileViewModel_HiltModules.KeyModule.provide())
          .put(MainActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainActivityViewModel_HiltModules.KeyModule.provide())
          .put(MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainViewModel_HiltModules.KeyModule.provide())
          .put(MultiSelectAudioViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MultiSelectAudioViewModel_HiltModules.KeyModule.provide())
          .put(MultiSelectViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MultiSelectViewModel_HiltModules.KeyModule.provide())
          .put(PinUnlockViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PinUnlockViewModel_HiltModules.KeyModule.provide())
          .put(PlayListSelectionAudioViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PlayListSelectionAudioViewModel_HiltModules.KeyModule.provide())
          .put(PlayListSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PlayListSelectionViewModel_HiltModules.KeyModule.provide())
          .put(PlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PlayerViewModel_HiltModules.KeyModule.provide())
          .put(ProViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProViewModel_HiltModules.KeyModule.provide())
          .put(ProgressViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProgressViewModel_HiltModules.KeyModule.provide())
          .put(ProxiesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProxiesViewModel_HiltModules.KeyModule.provide())
          .put(SearchAudioViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchAudioViewModel_HiltModules.KeyModule.provide())
          .put(SearchVideoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchVideoViewModel_HiltModules.KeyModule.provide())
          .put(SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SettingsViewModel_HiltModules.KeyModule.provide())
          .put(ShortsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ShortsViewModel_HiltModules.KeyModule.provide())
          .put(SinglePlaylistAudioViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SinglePlaylistAudioViewModel_HiltModules.KeyModule.provide())
          .put(SinglePlaylistViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SinglePlaylistViewModel_HiltModules.KeyModule.provide())
          .put(SongsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SongsViewModel_HiltModules.KeyModule.provide())
          .put(SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SplashViewModel_HiltModules.KeyModule.provide())
          .put(StatusViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, StatusViewModel_HiltModules.KeyModule.provide())
          .put(VideoDetectionAlgVModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VideoDetectionAlgVModel_HiltModules.KeyModule.provide())
          .put(VideoSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VideoSelectionViewModel_HiltModules.KeyModule.provide())
          .put(VideoStreamViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VideoStreamViewModel_HiltModules.KeyModule.provide())
          .put(VideoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VideoViewModel_HiltModules.KeyModule.provide())
          .put(VideosViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VideosViewModel_HiltModules.KeyModule.provide())
          .put(ViewModelToolsFragment_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ViewModelToolsFragment_HiltModules.KeyModule.provide())
          .put(WatchedvideosViewmodel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WatchedvideosViewmodel_HiltModules.KeyModule.provide())
          .put(WebTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WebTabViewModel_HiltModules.KeyModule.provide())
          .put(YoutubeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, YoutubeViewModel_HiltModules.KeyModule.provide())
          .build());
    }

    /**
     * A fresh builder per call; the component it builds links to the retained component, not to
     * this activity component.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Empty body like most activity inject methods here; only MainActivityDownloader and
     * SplashActivity have fields to fill.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity) {
    }

    @Override
    public void injectPlayerVideoActivity(PlayerVideoActivity playerVideoActivity) {
    }

    @Override
    public void injectIAPDialogHolderActivity(IAPDialogHolderActivity iAPDialogHolderActivity) {
    }

    @Override
    public void injectIAPActivityNew(IAPActivityNew iAPActivityNew) {
    }

    /**
     * Forwards to the helper that fills six fields of the downloader main activity.
     */
    @Override
    public void injectMainActivityDownloader(MainActivityDownloader mainActivity) {
      injectMainActivityDownloader2(mainActivity);
    }

    /**
     * Forwards to the helper that gives the splash activity its purchase object.
     */
    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectWhatsappRefActivity(WhatsappRefActivity whatsappRefActivity) {
    }

    @Override
    public void injectYoutubePlaylistActivity(YoutubePlaylistActivity youtubePlaylistActivity) {
    }

    /**
     * Six fields: the FragmentFactory is cached per activity component, AdBlockHostsRepositoryImpl
     * and SharedPrefHelper are app-wide, and BaseSchedulersImpl, FileUtil and AppUtil are new for
     * this activity instance.
     */
    @CanIgnoreReturnValue
    private MainActivityDownloader injectMainActivityDownloader2(
        MainActivityDownloader instance) {
      MainActivityDownloader_MembersInjector.injectFragmentFactory(instance, bindFragmentFactoryProvider.get());
      MainActivityDownloader_MembersInjector.injectBaseSchedulers(instance, new BaseSchedulersImpl());
      MainActivityDownloader_MembersInjector.injectAdBlockHostsRepository(instance, singletonCImpl.adBlockHostsRepositoryImplProvider.get());
      MainActivityDownloader_MembersInjector.injectSharedPrefHelper(instance, singletonCImpl.sharedPrefHelperProvider.get());
      MainActivityDownloader_MembersInjector.injectFileUtil(instance, new FileUtil());
      MainActivityDownloader_MembersInjector.injectAppUtil(instance, new AppUtil());
      return instance;
    }

    /**
     * InAppPurchases is the root's cached instance, so the splash activity, MainActivityViewModel,
     * SplashViewModel, InAppViewModel and ProViewModel all work with the same object.
     */
    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      SplashActivity_MembersInjector.injectInAppSubscription(instance, singletonCImpl.getInAppPurchaseProvider.get());
      return instance;
    }

    /**
     * Maps an integer id to one construction for this component; the component stores a reference
     * to itself so cases could reach its fields, though the single case here needs none.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id was fixed when the provider was created in initialize, so a given provider always
        // takes the same branch.
        switch (id) {
          case 0: // com.cyveDex.util.fragment.FragmentFactoryImpl 
          return (T) new FragmentFactoryImpl();

          // Reached only when a provider was created with an id other than 0; the AssertionError
          // carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * View model component, one per view model creation request. It sets up 50 unscoped providers,
   * one per view model class, and exposes them through getHiltViewModelMap; each get() builds a
   * new view model from root singletons plus a few helpers made per call.
   */
  public static final class ViewModelCImpl extends MyApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Like every provider field here, a plain SwitchingProvider without caching, so each get()
     * returns a new AlbumbViewModel.
     */
    Provider<AlbumbViewModel> albumbViewModelProvider;

    Provider<AllVideosViewModel> allVideosViewModelProvider;

    Provider<AppVaultViewModel> appVaultViewModelProvider;

    Provider<ArtistViewModel> artistViewModelProvider;

    Provider<AudioConverterViewModel> audioConverterViewModelProvider;

    Provider<AudioFolderViewModel> audioFolderViewModelProvider;

    Provider<AudioSelectionViewmodel> audioSelectionViewmodelProvider;

    Provider<BrowserHomeViewModel> browserHomeViewModelProvider;

    Provider<BrowserViewModel> browserViewModelProvider;

    Provider<CleanupViewModel> cleanupViewModelProvider;

    Provider<CreatePinViewModel> createPinViewModelProvider;

    Provider<DetectedVideosTabViewModel> detectedVideosTabViewModelProvider;

    Provider<DownloadLinkViewModel> downloadLinkViewModelProvider;

    Provider<DuplicateViewmodel> duplicateViewmodelProvider;

    Provider<FavoriteViewModel> favoriteViewModelProvider;

    Provider<FileManagerDirectoriesViewModel> fileManagerDirectoriesViewModelProvider;

    Provider<FileManagerViewModel> fileManagerViewModelProvider;

    Provider<FolderViewModel> folderViewModelProvider;

    Provider<HistoryViewModel> historyViewModelProvider;

    Provider<InAppViewModel> inAppViewModelProvider;

    Provider<LargeFileViewModel> largeFileViewModelProvider;

    Provider<MainActivityViewModel> mainActivityViewModelProvider;

    Provider<MainViewModel> mainViewModelProvider;

    Provider<MultiSelectAudioViewModel> multiSelectAudioViewModelProvider;

    Provider<MultiSelectViewModel> multiSelectViewModelProvider;

    Provider<PinUnlockViewModel> pinUnlockViewModelProvider;

    Provider<PlayListSelectionAudioViewModel> playListSelectionAudioViewModelProvider;

    Provider<PlayListSelectionViewModel> playListSelectionViewModelProvider;

    Provider<PlayerViewModel> playerViewModelProvider;

    Provider<ProViewModel> proViewModelProvider;

    Provider<ProgressViewModel> progressViewModelProvider;

    Provider<ProxiesViewModel> proxiesViewModelProvider;

    Provider<SearchAudioViewModel> searchAudioViewModelProvider;

    Provider<SearchVideoViewModel> searchVideoViewModelProvider;

    Provider<SettingsViewModel> settingsViewModelProvider;

    Provider<ShortsViewModel> shortsViewModelProvider;

    Provider<SinglePlaylistAudioViewModel> singlePlaylistAudioViewModelProvider;

    Provider<SinglePlaylistViewModel> singlePlaylistViewModelProvider;

    Provider<SongsViewModel> songsViewModelProvider;

    Provider<SplashViewModel> splashViewModelProvider;

    Provider<StatusViewModel> statusViewModelProvider;

    Provider<VideoDetectionAlgVModel> videoDetectionAlgVModelProvider;

    Provider<VideoSelectionViewModel> videoSelectionViewModelProvider;

    Provider<VideoStreamViewModel> videoStreamViewModelProvider;

    Provider<VideoViewModel> videoViewModelProvider;

    Provider<VideosViewModel> videosViewModelProvider;

    Provider<ViewModelToolsFragment> viewModelToolsFragmentProvider;

    Provider<WatchedvideosViewmodel> watchedvideosViewmodelProvider;

    Provider<WebTabViewModel> webTabViewModelProvider;

    Provider<YoutubeViewModel> youtubeViewModelProvider;

    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // The 50 assignments are split across two initializers, ids 0 to 24 in the first and 25 to
      // 49 in the second. Both must run before getHiltViewModelMap, since ImmutableMap rejects
      // null values with NullPointerException.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Unscoped: each call makes a new AppVaultManager over the cached Context, so
     * CreatePinViewModel, PinUnlockViewModel, FolderViewModel and MainActivityViewModel each hold
     * their own manager.
     */
    public AppVaultManager appVaultManager() {
      return new AppVaultManager(singletonCImpl.getContextProvider.get());
    }

    /**
     * Builds a new VaultFileManager from a freshly requested PrivateFolderDAO and the cached
     * Context; only the AppVaultViewModel case calls it.
     */
    public VaultFileManager vaultFileManager() {
      return new VaultFileManager(singletonCImpl.privateFolderDAO(), singletonCImpl.getContextProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The last argument is the case label in SwitchingProvider.get, not a build order; nothing
      // is constructed until a provider's get() runs.
      this.albumbViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.allVideosViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.appVaultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.artistViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.audioConverterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.audioFolderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.audioSelectionViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.browserHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.browserViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.cleanupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.createPinViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.detectedVideosTabViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.downloadLinkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.duplicateViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.favoriteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.fileManagerDirectoriesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.fileManagerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.folderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.historyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.inAppViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.largeFileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.mainActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.multiSelectAudioViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.multiSelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Continues the id sequence at 25 where the first initializer stopped at 24; a new view
      // model appended here would take id 50 and needs a case 50 in the switch.
      this.pinUnlockViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.playListSelectionAudioViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.playListSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.playerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.proViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.progressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.proxiesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.searchAudioViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.searchVideoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.shortsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.singlePlaylistAudioViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.singlePlaylistViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.songsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.statusViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.videoDetectionAlgVModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.videoSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.videoStreamViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.videoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.videosViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.viewModelToolsFragmentProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.watchedvideosViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.webTabViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.youtubeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
    }

    /**
     * Pairs each view model's class name key with its provider. The raw Provider casts let
     * providers of specific types sit in a map of Provider<ViewModel>; lookups go by key, so the
     * order of entries has no effect.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(50)
          .put(AlbumbViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) albumbViewModelProvider))
          .put(AllVideosViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) allVideosViewModelProvider))
          .put(AppVaultViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) appVaultViewModelProvider))
          .put(ArtistViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) artistViewModelProvider))
          .put(AudioConverterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) audioConverterViewModelProvider))
          .put(AudioFolderViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) audioFolderViewModelProvider))
          .put(AudioSelectionViewmodel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) audioSelectionViewmodelProvider))
          .put(BrowserHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) browserHomeViewModelProvider))
          .put(BrowserViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) browserViewModelProvider))
          .put(CleanupViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) cleanupViewModelProvider))
          .put(CreatePinViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) createPinViewModelProvider))
          .put(DetectedVideosTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) detectedVideosTabViewModelProvider))
          .put(DownloadLinkViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) downloadLinkViewModelProvider))
          .put(DuplicateViewmodel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) duplicateViewmodelProvider))
          .put(FavoriteViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) favoriteViewModelProvider))
          .put(FileManagerDirectoriesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) fileManagerDirectoriesViewModelProvider))
          .put(FileManagerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) fileManagerViewModelProvider))
          .put(FolderViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) folderViewModelProvider))
          .put(HistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) historyViewModelProvider))
          .put(InAppViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) inAppViewModelProvider))
          .put(LargeFileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) largeFileViewModelProvider))
          .put(MainActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mainActivityViewModelProvider))
          .put(MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mainViewModelProvider))
          .put(MultiSelectAudioViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) multiSelectAudioViewModelProvider))
          .put(MultiSelectViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) multiSelectViewModelProvider))
          .put(PinUnlockViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) pinUnlockViewModelProvider))
          .put(PlayListSelectionAudioViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) playListSelectionAudioViewModelProvider))
          .put(PlayListSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) playListSelectionViewModelProvider))
          .put(PlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) playerViewModelProvider))
          .put(ProViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) proViewModelProvider))
          .put(ProgressViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) progressViewModelProvider))
          .put(ProxiesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) proxiesViewModelProvider))
          .put(SearchAudioViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) searchAudioViewModelProvider))
          .put(SearchVideoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) searchVideoViewModelProvider))
          .put(SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) settingsViewModelProvider))
          .put(ShortsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) shortsViewModelProvider))
          .put(SinglePlaylistAudioViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) singlePlaylistAudioViewModelProvider))
          .put(SinglePlaylistViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) singlePlaylistViewModelProvider))
          .put(SongsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) songsViewModelProvider))
          .put(SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) splashViewModelProvider))
          .put(StatusViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) statusViewModelProvider))
          .put(VideoDetectionAlgVModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) videoDetectionAlgVModelProvider))
          .put(VideoSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) videoSelectionViewModelProvider))
          .put(VideoStreamViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) videoStreamViewModelProvider))
          .put(VideoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) videoViewModelProvider))
          .put(VideosViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) videosViewModelProvider))
          .put(ViewModelToolsFragment_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) viewModelToolsFragmentProvider))
          .put(WatchedvideosViewmodel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) watchedvideosViewmodelProvider))
          .put(WebTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) webTabViewModelProvider))
          .put(YoutubeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) youtubeViewModelProvider))
          .build());
    }

    /**
     * Empty map: no view model in this graph is built with assisted arguments, so the assisted
     * lookup finds nothing for any class.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Switch for view models; it receives this component so cases can call its unscoped helpers
     * appVaultManager() and vaultFileManager().
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each branch builds a brand-new view model; caching, if wanted, has to happen in whatever
        // keeps the returned instance.
        switch (id) {
          case 0: // com.caldarel.hdvideoplayer.ui.albumb.AlbumbViewModel 
          return (T) new AlbumbViewModel(singletonCImpl.providesRepositoryProvider.get());

          case 1: // com.caldarel.hdvideoplayer.ui.allvideo.AllVideosViewModel 
          // Takes the Context straight from ApplicationContextModule rather than through
          // getContextProvider, so this value skips DatabaseModule's getContext step.
          return (T) new AllVideosViewModel(singletonCImpl.providesallvideoRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // com.caldarel.hdvideoplayer.ui.app_vault.AppVaultViewModel 
          // privateFolderDAO() is requested twice for one view model: once inside
          // vaultFileManager() and once here, each a separate call into the database module.
          return (T) new AppVaultViewModel(viewModelCImpl.vaultFileManager(), singletonCImpl.privateFolderDAO());

          case 3: // com.caldarel.hdvideoplayer.ui.artist.ArtistViewModel 
          // Shares the cached Repository with the other media view models.
          return (T) new ArtistViewModel(singletonCImpl.providesRepositoryProvider.get());

          case 4: // com.caldarel.hdvideoplayer.ui.videoToAudioConverter.fragment.AudioConverterViewModel 
          // The audio converter also works on the shared Repository instance.
          return (T) new AudioConverterViewModel(singletonCImpl.providesRepositoryProvider.get());

          case 5: // com.caldarel.hdvideoplayer.ui.audiofolders.AudioFolderViewModel 
          // No constructor arguments; this view model takes nothing from the graph.
          return (T) new AudioFolderViewModel();

          case 6: // com.caldarel.hdvideoplayer.ui.playlist.audio_selection.AudioSelectionViewmodel 
          // Another user of the shared Repository.
          return (T) new AudioSelectionViewmodel(singletonCImpl.providesRepositoryProvider.get());

          case 7: // com.cyveDex.ui.main.home.browser.homeTab.BrowserHomeViewModel 
          // Each construction gets a new OkHttpProxyClient, which carries its own
          // CustomProxyController, and a new BaseSchedulersImpl, while TopPagesRepositoryImpl is
          // the shared singleton.
          return (T) new BrowserHomeViewModel(singletonCImpl.okHttpProxyClient(), new BaseSchedulersImpl(), singletonCImpl.topPagesRepositoryImplProvider.get());

          case 8: // com.cyveDex.ui.main.home.browser.BrowserViewModel 
          // Built with no arguments.
          return (T) new BrowserViewModel();

          case 9: // com.caldarel.hdvideoplayer.ui.cleanup.viewmodel.CleanupViewModel 
          // The cleanup view model reads through the same Repository as the playlist and media
          // screens.
          return (T) new CleanupViewModel(singletonCImpl.providesRepositoryProvider.get());

          case 10: // com.caldarel.hdvideoplayer.ui.app_vault.create_pin_screen.CreatePinViewModel 
          // Receives a new AppVaultManager from the component helper, not one shared with
          // PinUnlockViewModel.
          return (T) new CreatePinViewModel(viewModelCImpl.appVaultManager());

          case 11: // com.cyveDex.ui.main.home.browser.detectedVideos.DetectedVideosTabViewModel 
          // VideoRepositoryImpl is cached at the root; the schedulers and the proxy client are new
          // for this view model.
          return (T) new DetectedVideosTabViewModel(singletonCImpl.videoRepositoryImplProvider.get(), new BaseSchedulersImpl(), singletonCImpl.okHttpProxyClient());

          case 12: // com.cyveDex.ui.main.link.DownloadLinkViewModel 
          // Shares VideoRepositoryImpl with the detected-videos and detection view models; the
          // schedulers are new.
          return (T) new DownloadLinkViewModel(singletonCImpl.videoRepositoryImplProvider.get(), new BaseSchedulersImpl());

          case 13: // com.caldarel.hdvideoplayer.ui.cleanup.duplicate.DuplicateViewmodel 
          // Repository again, shared with the cleanup and large-file view models.
          return (T) new DuplicateViewmodel(singletonCImpl.providesRepositoryProvider.get());

          case 14: // com.caldarel.hdvideoplayer.ui.favorite.FavoriteViewModel 
          return (T) new FavoriteViewModel(singletonCImpl.providesRepositoryProvider.get());

          case 15: // com.caldarel.hdvideoplayer.ui.file_manager.FileManagerDirectoriesViewModel 
          // Another user of the shared Repository.
          return (T) new FileManagerDirectoriesViewModel(singletonCImpl.providesRepositoryProvider.get());

          case 16: // com.caldarel.hdvideoplayer.ui.file_manager.FileManagerViewModel 
          // Built with no arguments.
          return (T) new FileManagerViewModel();

          case 17: // com.caldarel.hdvideoplayer.ui.folder.FolderViewModel 
          // Four arguments: the cached FolderRepository, the application Context taken directly
          // from ApplicationContextModule, a PrivateFolderDAO requested now, and a new
          // AppVaultManager.
          return (T) new FolderViewModel(singletonCImpl.providesFolderRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.privateFolderDAO(), viewModelCImpl.appVaultManager());

          case 18: // com.cyveDex.ui.main.history.HistoryViewModel 
          // HistoryRepositoryImpl is shared with WebTabViewModel, so history written from a web
          // tab goes to the same repository object this view model reads.
          return (T) new HistoryViewModel(singletonCImpl.historyRepositoryImplProvider.get(), new BaseSchedulersImpl());

          case 19: // com.caldarel.hdvideoplayer.ui.inapp.inappbottomsheet.InAppViewModel 
          // Gets the single InAppPurchases instance cached at the root.
          return (T) new InAppViewModel(singletonCImpl.getInAppPurchaseProvider.get());

          case 20: // com.caldarel.hdvideoplayer.ui.cleanup.largerfiles.LargeFileViewModel 
          // Shares the cached Repository.
          return (T) new LargeFileViewModel(singletonCImpl.providesRepositoryProvider.get());

          case 21: // com.caldarel.hdvideoplayer.ui.MainActivityViewModel 
          // Mixes scopes: Repository and InAppPurchases are shared singletons, the AppVaultManager
          // is new, and the Application comes straight from ApplicationContextModule.
          return (T) new MainActivityViewModel(singletonCImpl.providesRepositoryProvider.get(), viewModelCImpl.appVaultManager(), singletonCImpl.getInAppPurchaseProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 22: // com.cyveDex.ui.main.home.MainViewModel 
          // Built with no arguments.
          return (T) new MainViewModel();

          case 23: // com.caldarel.hdvideoplayer.ui.playlist.audio_selection.multi_selection.MultiSelectAudioViewModel 
          return (T) new MultiSelectAudioViewModel(singletonCImpl.providesRepositoryProvider.get());

          case 24: // com.caldarel.hdvideoplayer.ui.playlist.multiselect.MultiSelectViewModel 
          return (T) new MultiSelectViewModel(singletonCImpl.providesRepositoryProvider.get());

          case 25: // com.caldarel.hdvideoplayer.ui.app_vault.pin_unlock_screen.PinUnlockViewModel 
          // Receives its own new AppVaultManager, separate from the one CreatePinViewModel gets.
          return (T) new PinUnlockViewModel(viewModelCImpl.appVaultManager());

          case 26: // com.caldarel.hdvideoplayer.ui.playlist.audio_selection.create_new_playlist.PlayListSelectionAudioViewModel 
          return (T) new PlayListSelectionAudioViewModel(singletonCImpl.providesRepositoryProvider.get());

          case 27: // com.caldarel.hdvideoplayer.ui.playlist.bottomsheet_playlist_selection.PlayListSelectionViewModel 
          return (T) new PlayListSelectionViewModel(singletonCImpl.providesRepositoryProvider.get());

          case 28: // com.caldarel.hdvideoplayer.ui.player.PlayerViewModel 
          // PlayerRepository is cached at the root and built over AppDatabase.
          return (T) new PlayerViewModel(singletonCImpl.playerRepositoryProvider.get());

          case 29: // com.caldarel.hdvideoplayer.ui.inapp.ProViewModel 
          // Same InAppPurchases instance as the splash and in-app view models.
          return (T) new ProViewModel(singletonCImpl.getInAppPurchaseProvider.get());

          case 30: // com.cyveDex.ui.main.progress.ProgressViewModel 
          // FileUtil is new per view model, while ProgressRepositoryImpl is the same cached
          // instance injected into the three download workers.
          return (T) new ProgressViewModel(new FileUtil(), singletonCImpl.progressRepositoryImplProvider.get());

          case 31: // com.cyveDex.ui.main.proxies.ProxiesViewModel 
          // Gets its own CustomProxyController, separate from those injected into the browser and
          // proxies fragments; all of them are built over the same SharedPrefHelper and
          // OkHttpClient.
          return (T) new ProxiesViewModel(singletonCImpl.customProxyController(), new BaseSchedulersImpl());

          case 32: // com.caldarel.hdvideoplayer.ui.searchaudio.SearchAudioViewModel 
          // Built with no arguments.
          return (T) new SearchAudioViewModel();

          case 33: // com.caldarel.hdvideoplayer.ui.searchvideo.SearchVideoViewModel 
          return (T) new SearchVideoViewModel(singletonCImpl.providesRepositoryProvider.get());

          case 34: // com.cyveDex.ui.main.settings.SettingsViewModel 
          // Shares SharedPrefHelper with the browser fragment, the proxy controllers and the
          // workers.
          return (T) new SettingsViewModel(singletonCImpl.sharedPrefHelperProvider.get());

          case 35: // com.caldarel.hdvideoplayer.ui.shorts.ShortsViewModel 
          return (T) new ShortsViewModel(singletonCImpl.providesRepositoryProvider.get());

          case 36: // com.caldarel.hdvideoplayer.ui.playlist.audio_selection.single_playlist.SinglePlaylistAudioViewModel 
          return (T) new SinglePlaylistAudioViewModel(singletonCImpl.providesRepositoryProvider.get());

          case 37: // com.caldarel.hdvideoplayer.ui.playlist.singleplaylist.SinglePlaylistViewModel 
          return (T) new SinglePlaylistViewModel(singletonCImpl.providesRepositoryProvider.get());

          case 38: // com.caldarel.hdvideoplayer.ui.songs.SongsViewModel 
          return (T) new SongsViewModel(singletonCImpl.providesRepositoryProvider.get());

          case 39: // com.caldarel.hdvideoplayer.ui.splash.SplashViewModel 
          // InAppPurchases from the root plus the Application taken straight from
          // ApplicationContextModule.
          return (T) new SplashViewModel(singletonCImpl.getInAppPurchaseProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 40: // com.caldarel.hdvideoplayer.ui.status_saver.StatusViewModel 
          // Built with no arguments.
          return (T) new StatusViewModel();

          case 41: // com.cyveDex.ui.main.home.browser.detectedVideos.VideoDetectionAlgVModel 
          // Shares the cached VideoRepositoryImpl; a new BaseSchedulersImpl is made each time.
          return (T) new VideoDetectionAlgVModel(singletonCImpl.videoRepositoryImplProvider.get(), new BaseSchedulersImpl());

          case 42: // com.caldarel.hdvideoplayer.ui.playlist.video_selection.VideoSelectionViewModel 
          return (T) new VideoSelectionViewModel(singletonCImpl.providesRepositoryProvider.get());

          case 43: // com.caldarel.hdvideoplayer.ui.straming.VideoStreamViewModel 
          // The streaming view model uses the same shared Repository as the others.
          return (T) new VideoStreamViewModel(singletonCImpl.providesRepositoryProvider.get());

          case 44: // com.cyveDex.ui.main.video.VideoViewModel 
          // Only a new FileUtil.
          return (T) new VideoViewModel(new FileUtil());

          case 45: // com.caldarel.hdvideoplayer.ui.videos.VideosViewModel 
          // Takes the cached VideoRepository and the application Context directly from
          // ApplicationContextModule.
          return (T) new VideosViewModel(singletonCImpl.providesVideoRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 46: // com.caldarel.hdvideoplayer.ui.fragments.ViewModelToolsFragment 
          // ViewModelToolsFragment is built here exactly like a view model, with a key and a
          // provider in both maps, so the factory handles it the same way as the others.
          return (T) new ViewModelToolsFragment();

          case 47: // com.caldarel.hdvideoplayer.ui.cleanup.watchedvideos.WatchedvideosViewmodel 
          // Shares the cached Repository.
          return (T) new WatchedvideosViewmodel(singletonCImpl.providesRepositoryProvider.get());

          case 48: // com.cyveDex.ui.main.home.browser.webTab.WebTabViewModel 
          // HistoryRepositoryImpl is shared with HistoryViewModel and AdBlockHostsRepositoryImpl
          // with MainActivityDownloader; only the schedulers are new.
          return (T) new WebTabViewModel(singletonCImpl.historyRepositoryImplProvider.get(), new BaseSchedulersImpl(), singletonCImpl.adBlockHostsRepositoryImplProvider.get());

          case 49: // com.caldarel.hdvideoplayer.ui.youtube.YoutubeViewModel 
          // YoutubeRepository is cached at the root and built from the shared OkHttpClient and
          // Gson.
          return (T) new YoutubeViewModel(singletonCImpl.youtubeRepositoryProvider.get());

          // Any id outside 0 to 49 lands here; this happens only if a provider field is created
          // with an id that has no case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Retained component between the root and each activity component; the one object it shares with
   * children is its ActivityRetainedLifecycle, cached per component.
   */
  public static final class ActivityRetainedCImpl extends MyApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // The holder parameter is passed on but no field keeps it.
      initialize(savedStateHandleHolderParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes getActivityRetainedLifecycle return the same object on every call for
      // this component, while another retained component gets its own.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder, so every activity instance gets its own ActivityCImpl
      // under this retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // First call builds the lifecycle object; later calls return the cached one.
      return provideActivityRetainedLifecycleProvider.get();
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Calls the lifecycle module's static factory, which takes no arguments from this
          // component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component; it owns a PlayerModule and two cached providers, and its one inject method
   * fills AudioPlayerService's player field.
   */
  public static final class ServiceCImpl extends MyApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final PlayerModule playerModule;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * Cached per service component; built on first use by the player's construction.
     */
    Provider<AudioAttributes> provideAudioAttributesProvider;

    /**
     * Cached per service component, so repeated injections on one component reuse one ExoPlayer.
     */
    Provider<ExoPlayer> providePlayerProvider;

    public ServiceCImpl(SingletonCImpl singletonCImpl, PlayerModule playerModuleParam,
        Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
      this.playerModule = playerModuleParam;

      initialize(playerModuleParam, serviceParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PlayerModule playerModuleParam, final Service serviceParam) {
      // AudioAttributes is assigned first, though order does not matter here: the player's case
      // reads provideAudioAttributesProvider only when get() runs, after both fields exist. Ids 1
      // and 0 are just case labels.
      this.provideAudioAttributesProvider = DoubleCheck.provider(new SwitchingProvider<AudioAttributes>(singletonCImpl, serviceCImpl, 1));
      this.providePlayerProvider = DoubleCheck.provider(new SwitchingProvider<ExoPlayer>(singletonCImpl, serviceCImpl, 0));
    }

    @Override
    public void injectAudioPlayerService(AudioPlayerService audioPlayerService) {
      injectAudioPlayerService2(audioPlayerService);
    }

    @CanIgnoreReturnValue
    private AudioPlayerService injectAudioPlayerService2(AudioPlayerService instance) {
      // The first injection builds the ExoPlayer, and the AudioAttributes before it; later
      // injections through this same component reuse both.
      AudioPlayerService_MembersInjector.injectPlayer(instance, providePlayerProvider.get());
      return instance;
    }

    /**
     * Switch for the service's two bindings; it reaches the PlayerModule through serviceCImpl and
     * the Context through singletonCImpl.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ServiceCImpl serviceCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ServiceCImpl serviceCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.serviceCImpl = serviceCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // androidx.media3.exoplayer.ExoPlayer 
          // Builds the player from this component's PlayerModule, the application Context and the
          // cached AudioAttributes, so creating the player also creates the attributes on first
          // use.
          return (T) PlayerModule_ProvidePlayerFactory.providePlayer(serviceCImpl.playerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), serviceCImpl.provideAudioAttributesProvider.get());

          case 1: // androidx.media3.common.AudioAttributes 
          // Built from this component's PlayerModule only.
          return (T) PlayerModule_ProvideAudioAttributesFactory.provideAudioAttributes(serviceCImpl.playerModule);

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Root component. It keeps the three modules, holds 36 scoped provider fields, offers unscoped
   * helpers that build a new object per call, injects the application and the three download
   * workers, and starts the retained and service component builders.
   */
  public static final class SingletonCImpl extends MyApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final DependencyModule dependencyModule;

    private final DatabaseModule databaseModule;

    /**
     * Self reference handed to every SwitchingProvider, which reads the other fields through it at
     * get() time.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Database behind the downloader DAOs; adHostDao(), historyDao(), pageDao() and progressDao()
     * all read this one cached instance.
     */
    Provider<AppDatabaseDownloader> provideDatabaseProvider;

    Provider<ProgressLocalDataSource> progressLocalDataSourceProvider;

    Provider<ProgressRepositoryImpl> progressRepositoryImplProvider;

    Provider<NotificationsHelper> provideNotificationsHelperProvider;

    /**
     * Context produced by DatabaseModule.getContext from the application Context.
     * SharedPrefHelper, InAppPurchases and the unscoped manager helpers read this one, while other
     * bindings take the application Context directly.
     */
    Provider<Context> getContextProvider;

    Provider<SharedPrefHelper> sharedPrefHelperProvider;

    Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Assisted factories use SingleCheck: the first stored value is kept, but concurrent first
     * calls may each build one. Each factory holds only a reference to this root, so an extra copy
     * behaves the same.
     */
    Provider<CustomRegularDownloaderWorker_AssistedFactory> customRegularDownloaderWorker_AssistedFactoryProvider;

    Provider<GenericDownloadWorkerWrapper_AssistedFactory> genericDownloadWorkerWrapper_AssistedFactoryProvider;

    Provider<YoutubeDlDownloaderWorker_AssistedFactory> youtubeDlDownloaderWorker_AssistedFactoryProvider;

    Provider<AdBlockHostsLocalDataSource> adBlockHostsLocalDataSourceProvider;

    Provider<AdBlockHostsRemoteDataSource> adBlockHostsRemoteDataSourceProvider;

    Provider<AdBlockHostsRepositoryImpl> adBlockHostsRepositoryImplProvider;

    /**
     * Cached, so the single InAppPurchases object is shared by one activity and four view models.
     */
    Provider<InAppPurchases> getInAppPurchaseProvider;

    Provider<YoutubedlHelper> provideYoutubeHelperProvider;

    Provider<IntentUtil> bindIntentUtilProvider;

    Provider<SystemUtil> bindSystemUtilProvider;

    Provider<PlayerRepository> playerRepositoryProvider;

    /**
     * Cached; every audio fragment receives this one WeakReferenceAudio.
     */
    Provider<WeakReferenceAudio> provideAudioweakrefrenceProvider;

    /**
     * Cached; the video list fragments all receive this one WeakReferenceVideo.
     */
    Provider<WeakReferenceVideo> providefolderweakrefrenceProvider;

    /**
     * Database behind Repository, AllVideoRepository, FolderRepository, VideoRepository,
     * PlayerRepository and PrivateFolderDAO; it is built once on the first request from any of
     * them.
     */
    Provider<AppDatabase> provideAppDatabaseProvider;

    Provider<Repository> providesRepositoryProvider;

    Provider<AllVideoRepository> providesallvideoRepositoryProvider;

    Provider<HistoryLocalDataSource> historyLocalDataSourceProvider;

    Provider<HistoryRepositoryImpl> historyRepositoryImplProvider;

    Provider<TopPagesLocalDataSource> topPagesLocalDataSourceProvider;

    Provider<TopPagesRemoteDataSource> topPagesRemoteDataSourceProvider;

    Provider<TopPagesRepositoryImpl> topPagesRepositoryImplProvider;

    Provider<VideoService> provideVideoServiceProvider;

    Provider<VideoRemoteDataSource> videoRemoteDataSourceProvider;

    Provider<VideoRepositoryImpl> videoRepositoryImplProvider;

    Provider<FolderRepository> providesFolderRepositoryProvider;

    Provider<VideoRepository> providesVideoRepositoryProvider;

    Provider<Gson> provideGsonProvider;

    Provider<YoutubeRepository> youtubeRepositoryProvider;

    /**
     * Cached, so the downloads screen always sees the same DownloadRepository.
     */
    Provider<DownloadRepository> downloadRepositoryProvider;

    public SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        DatabaseModule databaseModuleParam, DependencyModule dependencyModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.databaseModule = databaseModuleParam;
      this.dependencyModule = dependencyModuleParam;
      initialize(applicationContextModuleParam, databaseModuleParam, dependencyModuleParam);
      // Both halves run before the constructor returns; together they assign the 36 providers with
      // ids 0 to 35.
      initialize2(applicationContextModuleParam, databaseModuleParam, dependencyModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final DatabaseModule databaseModuleParam, final DependencyModule dependencyModuleParam) {
      // Ids are case labels, not build order: progressRepositoryImpl (id 1) needs
      // progressLocalDataSource (2), which needs the database (3) through progressDao(), and all
      // of that resolves lazily on the first get().
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabaseDownloader>(singletonCImpl, 3));
      this.progressLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ProgressLocalDataSource>(singletonCImpl, 2));
      this.progressRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<ProgressRepositoryImpl>(singletonCImpl, 1));
      this.provideNotificationsHelperProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsHelper>(singletonCImpl, 4));
      // Assigned before sharedPrefHelperProvider even though the two are independent at this
      // point; SharedPrefHelper reads this provider only when it is first built.
      this.getContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(singletonCImpl, 6));
      this.sharedPrefHelperProvider = DoubleCheck.provider(new SwitchingProvider<SharedPrefHelper>(singletonCImpl, 5));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 7));
      // SingleCheck rather than DoubleCheck for the three worker factories; see the field comment
      // for why a duplicate during a race does no harm.
      this.customRegularDownloaderWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<CustomRegularDownloaderWorker_AssistedFactory>(singletonCImpl, 0));
      this.genericDownloadWorkerWrapper_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<GenericDownloadWorkerWrapper_AssistedFactory>(singletonCImpl, 8));
      this.youtubeDlDownloaderWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<YoutubeDlDownloaderWorker_AssistedFactory>(singletonCImpl, 9));
      this.adBlockHostsLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AdBlockHostsLocalDataSource>(singletonCImpl, 11));
      this.adBlockHostsRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AdBlockHostsRemoteDataSource>(singletonCImpl, 12));
      // The repository (id 10) depends on the two data sources assigned just above; since all
      // reads happen in get(), any assignment order would work.
      this.adBlockHostsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<AdBlockHostsRepositoryImpl>(singletonCImpl, 10));
      this.getInAppPurchaseProvider = DoubleCheck.provider(new SwitchingProvider<InAppPurchases>(singletonCImpl, 13));
      this.provideYoutubeHelperProvider = DoubleCheck.provider(new SwitchingProvider<YoutubedlHelper>(singletonCImpl, 14));
      this.bindIntentUtilProvider = DoubleCheck.provider(new SwitchingProvider<IntentUtil>(singletonCImpl, 15));
      this.bindSystemUtilProvider = DoubleCheck.provider(new SwitchingProvider<SystemUtil>(singletonCImpl, 16));
      this.provideAudioweakrefrenceProvider = DoubleCheck.provider(new SwitchingProvider<WeakReferenceAudio>(singletonCImpl, 17));
      this.providefolderweakrefrenceProvider = DoubleCheck.provider(new SwitchingProvider<WeakReferenceVideo>(singletonCImpl, 18));
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 20));
      // Repository (id 19) reads provideAppDatabaseProvider (id 20) at get() time; both fields are
      // set before the constructor returns.
      this.providesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<Repository>(singletonCImpl, 19));
      this.providesallvideoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AllVideoRepository>(singletonCImpl, 21));
      this.topPagesLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<TopPagesLocalDataSource>(singletonCImpl, 23));
      this.topPagesRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<TopPagesRemoteDataSource>(singletonCImpl, 24));
      // The repository id 22 pulls in the local and remote top pages sources, ids 23 and 24, plus
      // a new proxy client.
      this.topPagesRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<TopPagesRepositoryImpl>(singletonCImpl, 22));
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final ApplicationContextModule applicationContextModuleParam,
        final DatabaseModule databaseModuleParam, final DependencyModule dependencyModuleParam) {
      // The video chain runs service (27) to remote source (26) to repository (25); asking for the
      // repository builds all three once.
      this.provideVideoServiceProvider = DoubleCheck.provider(new SwitchingProvider<VideoService>(singletonCImpl, 27));
      this.videoRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<VideoRemoteDataSource>(singletonCImpl, 26));
      this.videoRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<VideoRepositoryImpl>(singletonCImpl, 25));
      this.providesFolderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FolderRepository>(singletonCImpl, 28));
      this.historyLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<HistoryLocalDataSource>(singletonCImpl, 30));
      // History repository (29) wraps the local source (30), which reads historyDao() from the
      // downloader database.
      this.historyRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<HistoryRepositoryImpl>(singletonCImpl, 29));
      this.playerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PlayerRepository>(singletonCImpl, 31));
      this.providesVideoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<VideoRepository>(singletonCImpl, 32));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 34));
      // YoutubeRepository (33) needs Gson (34), assigned just above.
      this.youtubeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<YoutubeRepository>(singletonCImpl, 33));
      this.downloadRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DownloadRepository>(singletonCImpl, 35));
    }

    /**
     * Called with the application instance; fills its worker factory so WorkManager can create the
     * three download workers with their fields injected.
     */
    @Override
    public void injectMyApplication(MyApplication myApplication) {
      injectMyApplication2(myApplication);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Empty set: no module contributes a value to this flag.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call makes a new builder tied to this root; every retained component built from it
      // shares the root's caches.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // New builder per call; each service component built from it gets its own PlayerModule.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Runs after the worker's constructor. All three worker helpers use
     * GenericDownloadWorkerWrapper's member injector, which compiles only because each worker type
     * is a GenericDownloadWorkerWrapper; each worker gets the shared progress repository,
     * notifications helper and preferences plus a brand-new proxy controller.
     */
    @CanIgnoreReturnValue
    private CustomRegularDownloaderWorker injectCustomRegularDownloaderWorker(
        CustomRegularDownloaderWorker instance) {
      GenericDownloadWorkerWrapper_MembersInjector.injectProgressRepository(instance, progressRepositoryImplProvider.get());
      GenericDownloadWorkerWrapper_MembersInjector.injectNotificationsHelper(instance, provideNotificationsHelperProvider.get());
      GenericDownloadWorkerWrapper_MembersInjector.injectProxyController(instance, customProxyController());
      GenericDownloadWorkerWrapper_MembersInjector.injectSharedPrefHelper(instance, sharedPrefHelperProvider.get());
      return instance;
    }

    /**
     * Same four fields as the other two worker helpers; the progress repository and notifications
     * helper are the ones ProgressViewModel and the rest of the app share.
     */
    @CanIgnoreReturnValue
    private GenericDownloadWorkerWrapper injectGenericDownloadWorkerWrapper(
        GenericDownloadWorkerWrapper instance) {
      GenericDownloadWorkerWrapper_MembersInjector.injectProgressRepository(instance, progressRepositoryImplProvider.get());
      GenericDownloadWorkerWrapper_MembersInjector.injectNotificationsHelper(instance, provideNotificationsHelperProvider.get());
      GenericDownloadWorkerWrapper_MembersInjector.injectProxyController(instance, customProxyController());
      GenericDownloadWorkerWrapper_MembersInjector.injectSharedPrefHelper(instance, sharedPrefHelperProvider.get());
      return instance;
    }

    /**
     * hiltWorkerFactory() builds a new factory here, but it holds the SingleCheck providers, so
     * worker factories made later still come from the cached ones.
     */
    @CanIgnoreReturnValue
    private MyApplication injectMyApplication2(MyApplication instance) {
      MyApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    /**
     * Identical field set to the generic worker; only the worker's own constructor, called in case
     * 9, differs.
     */
    @CanIgnoreReturnValue
    private YoutubeDlDownloaderWorker injectYoutubeDlDownloaderWorker(
        YoutubeDlDownloaderWorker instance) {
      GenericDownloadWorkerWrapper_MembersInjector.injectProgressRepository(instance, progressRepositoryImplProvider.get());
      GenericDownloadWorkerWrapper_MembersInjector.injectNotificationsHelper(instance, provideNotificationsHelperProvider.get());
      GenericDownloadWorkerWrapper_MembersInjector.injectProxyController(instance, customProxyController());
      GenericDownloadWorkerWrapper_MembersInjector.injectSharedPrefHelper(instance, sharedPrefHelperProvider.get());
      return instance;
    }

    /**
     * Unscoped accessors: each call asks the database module again, while the database passed in
     * is built only once.
     */
    public AdHostDao adHostDao() {
      return DatabaseModule_ProvideAdHostDaoFactory.provideAdHostDao(provideDatabaseProvider.get());
    }

    /**
     * Used only by HistoryLocalDataSource, which is itself cached, so in practice this runs once.
     */
    public HistoryDao historyDao() {
      return DatabaseModule_ProvideHistoryDaoFactory.provideHistoryDao(provideDatabaseProvider.get());
    }

    /**
     * Used only by TopPagesLocalDataSource, also cached.
     */
    public PageDao pageDao() {
      return DatabaseModule_ProvidePageDaoFactory.providePageDao(provideDatabaseProvider.get());
    }

    /**
     * Used only by ProgressLocalDataSource, which is cached.
     */
    public ProgressDao progressDao() {
      return DatabaseModule_ProvideProgressDaoFactory.provideProgressDao(provideDatabaseProvider.get());
    }

    /**
     * Unscoped: each call makes a new controller from the shared SharedPrefHelper and OkHttpClient
     * plus a new BaseSchedulersImpl. Callers include fragments, workers, ProxiesViewModel,
     * VideoService and, indirectly, every okHttpProxyClient() call.
     */
    public CustomProxyController customProxyController() {
      return new CustomProxyController(sharedPrefHelperProvider.get(), new BaseSchedulersImpl(), provideOkHttpClientProvider.get());
    }

    /**
     * Also unscoped, and it calls customProxyController() itself, so each client carries its own
     * controller. For example, building VideoService (id 27) calls customProxyController() once
     * directly and once more through this method, giving two distinct controllers.
     */
    public OkHttpProxyClient okHttpProxyClient() {
      return new OkHttpProxyClient(provideOkHttpClientProvider.get(), customProxyController());
    }

    /**
     * Three entries keyed by the workers' fully qualified class names; HiltWorkerFactory compares
     * the class name it is asked for with these strings, so a key must match a worker's name
     * exactly.
     */
    public Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.cyveDex.util.downloaders.custom_downloader_service.CustomRegularDownloaderWorker", ((Provider) customRegularDownloaderWorker_AssistedFactoryProvider), "com.cyveDex.util.downloaders.generic_downloader.workers.GenericDownloadWorkerWrapper", ((Provider) genericDownloadWorkerWrapper_AssistedFactoryProvider), "com.cyveDex.util.downloaders.youtubedl_downloader.YoutubeDlDownloaderWorker", ((Provider) youtubeDlDownloaderWorker_AssistedFactoryProvider));
    }

    /**
     * New HiltWorkerFactory per call, built from the map above; within this graph only
     * injectMyApplication2 calls it.
     */
    public HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * Each call goes through the database module's provideDatabaseDAO with the cached AppDatabase;
     * FolderViewModel, AppVaultViewModel and vaultFileManager() call it.
     */
    public PrivateFolderDAO privateFolderDAO() {
      return DatabaseModule_ProvideDatabaseDAOFactory.provideDatabaseDAO(databaseModule, provideAppDatabaseProvider.get());
    }

    /**
     * Root switch with 36 cases, ids 0 to 35. A case reads other bindings through singletonCImpl
     * at call time, so cached dependencies are built on demand, depth first.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.cyveDex.util.downloaders.custom_downloader_service.CustomRegularDownloaderWorker_AssistedFactory 
          // Returns a factory object, not a worker. Each create call builds a new worker from its
          // context, parameters and a fresh FileUtil, then runs the member injector on it before
          // returning.
          return (T) new CustomRegularDownloaderWorker_AssistedFactory() {
            @Override
            public CustomRegularDownloaderWorker create(Context appContext,
                WorkerParameters params) {
              return singletonCImpl.injectCustomRegularDownloaderWorker(CustomRegularDownloaderWorker_Factory.newInstance(appContext, params, new FileUtil()));
            }
          };

          case 1: // com.cyveDex.data.repository.ProgressRepositoryImpl 
          // Needs the cached local data source, so the first call also builds it and, through it,
          // the downloader database.
          return (T) new ProgressRepositoryImpl(singletonCImpl.progressLocalDataSourceProvider.get());

          case 2: // com.cyveDex.data.local.ProgressLocalDataSource 
          // progressDao() runs inside this case, so the first ProgressLocalDataSource request also
          // builds AppDatabaseDownloader if nothing did before.
          return (T) new ProgressLocalDataSource(singletonCImpl.progressDao());

          case 3: // com.cyveDex.data.local.room.AppDatabaseDownloader 
          // Uses the application Context from ApplicationContextModule; cached with DoubleCheck,
          // so one AppDatabaseDownloader exists per root.
          return (T) DatabaseModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // com.cyveDex.util.NotificationsHelper 
          // Built from the application Context and cached, so the three workers share one
          // NotificationsHelper.
          return (T) UtilModule_ProvideNotificationsHelperFactory.provideNotificationsHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // com.cyveDex.util.SharedPrefHelper 
          // Reads the Context from getContextProvider, which means building SharedPrefHelper first
          // builds that Context binding (id 6).
          return (T) new SharedPrefHelper(singletonCImpl.getContextProvider.get());

          case 6: // android.content.Context 
          // Passes the application Context through DatabaseModule.getContext; the result is cached
          // and is the Context every getContextProvider reader gets.
          return (T) DatabaseModule_GetContextFactory.getContext(singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // okhttp3.OkHttpClient 
          // The OkHttpClient gets the Application object; after the first call one client is
          // shared by every proxy controller, proxy client and YoutubeRepository.
          return (T) ApiModule_ProvideOkHttpClientFactory.provideOkHttpClient(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 8: // com.cyveDex.util.downloaders.generic_downloader.workers.GenericDownloadWorkerWrapper_AssistedFactory 
          // Same pattern as case 0: the factory builds a new GenericDownloadWorkerWrapper with a
          // new FileUtil and injects its four fields.
          return (T) new GenericDownloadWorkerWrapper_AssistedFactory() {
            @Override
            public GenericDownloadWorkerWrapper create(Context appContext, WorkerParameters params) {
              return singletonCImpl.injectGenericDownloadWorkerWrapper(GenericDownloadWorkerWrapper_Factory.newInstance(appContext, params, new FileUtil()));
            }
          };

          case 9: // com.cyveDex.util.downloaders.youtubedl_downloader.YoutubeDlDownloaderWorker_AssistedFactory 
          // Same pattern as case 0 for the third worker type.
          return (T) new YoutubeDlDownloaderWorker_AssistedFactory() {
            @Override
            public YoutubeDlDownloaderWorker create(Context appContext, WorkerParameters params) {
              return singletonCImpl.injectYoutubeDlDownloaderWorker(YoutubeDlDownloaderWorker_Factory.newInstance(appContext, params, new FileUtil()));
            }
          };

          case 10: // com.cyveDex.data.repository.AdBlockHostsRepositoryImpl 
          // Three dependencies: the two cached data sources and the shared preferences helper.
          return (T) new AdBlockHostsRepositoryImpl(singletonCImpl.adBlockHostsLocalDataSourceProvider.get(), singletonCImpl.adBlockHostsRemoteDataSourceProvider.get(), singletonCImpl.sharedPrefHelperProvider.get());

          case 11: // com.cyveDex.data.local.AdBlockHostsLocalDataSource 
          // Combines adHostDao() from the downloader database with the shared SharedPrefHelper.
          return (T) new AdBlockHostsLocalDataSource(singletonCImpl.adHostDao(), singletonCImpl.sharedPrefHelperProvider.get());

          case 12: // com.cyveDex.data.remote.AdBlockHostsRemoteDataSource 
          // The remote data source is cached, so the okHttpProxyClient() built here is created
          // once and stays with it.
          return (T) new AdBlockHostsRemoteDataSource(singletonCImpl.okHttpProxyClient());

          case 13: // com.caldarel.hdvideoplayer.utils.InAppPurchases 
          // Built from the Context cached in getContextProvider.
          return (T) ApiModule_GetInAppPurchaseFactory.getInAppPurchase(singletonCImpl.getContextProvider.get());

          case 14: // com.cyveDex.data.remote.service.YoutubedlHelper 
          // The helper is cached, so the proxy client built for it here is made once.
          return (T) NetworkModule_ProvideYoutubeHelperFactory.provideYoutubeHelper(singletonCImpl.okHttpProxyClient());

          case 15: // com.cyveDex.util.IntentUtil 
          // IntentUtil is cached, but the FileUtil passed in is new at this point.
          return (T) UtilModule_BindIntentUtilFactory.bindIntentUtil(new FileUtil());

          case 16: // com.cyveDex.util.SystemUtil 
          // Takes no arguments from the graph.
          return (T) UtilModule_BindSystemUtilFactory.bindSystemUtil();

          case 17: // com.caldarel.hdvideoplayer.utils.WeakReferenceAudio 
          // The dependency module chosen in Builder.build (the default or a supplied one) produces
          // the audio reference.
          return (T) DependencyModule_ProvideAudioweakrefrenceFactory.provideAudioweakrefrence(singletonCImpl.dependencyModule);

          case 18: // com.caldarel.hdvideoplayer.utils.WeakReferenceVideo 
          // Same module as case 17; its result is cached, so one WeakReferenceVideo exists per
          // root.
          return (T) DependencyModule_ProvidefolderweakrefrenceFactory.providefolderweakrefrence(singletonCImpl.dependencyModule);

          case 19: // com.caldarel.hdvideoplayer.repository.Repository 
          // Repository needs AppDatabase (id 20) through its provider, so asking for Repository
          // first also builds the database.
          return (T) DatabaseModule_ProvidesRepositoryFactory.providesRepository(singletonCImpl.databaseModule, singletonCImpl.provideAppDatabaseProvider.get());

          case 20: // com.caldarel.hdvideoplayer.data.local.AppDatabase 
          // Built from the database module and the application Context; cached, so one AppDatabase
          // exists per root.
          return (T) DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 21: // com.caldarel.hdvideoplayer.repository.AllVideoRepository 
          // AllVideoRepository and VideoRepository (id 32) both wrap the same AppDatabase and the
          // same Repository instance.
          return (T) DatabaseModule_ProvidesallvideoRepositoryFactory.providesallvideoRepository(singletonCImpl.databaseModule, singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.providesRepositoryProvider.get());

          case 22: // com.cyveDex.data.repository.TopPagesRepositoryImpl 
          // Besides the two cached data sources, this takes a new proxy client, which stays with
          // the cached repository.
          return (T) new TopPagesRepositoryImpl(singletonCImpl.topPagesLocalDataSourceProvider.get(), singletonCImpl.topPagesRemoteDataSourceProvider.get(), singletonCImpl.okHttpProxyClient());

          case 23: // com.cyveDex.data.local.TopPagesLocalDataSource 
          // Reads pageDao() from the downloader database.
          return (T) new TopPagesLocalDataSource(singletonCImpl.pageDao());

          case 24: // com.cyveDex.data.remote.TopPagesRemoteDataSource 
          // Built with no arguments.
          return (T) new TopPagesRemoteDataSource();

          case 25: // com.cyveDex.data.repository.VideoRepositoryImpl 
          // Wraps the cached remote source, which in turn wraps the cached VideoService.
          return (T) new VideoRepositoryImpl(singletonCImpl.videoRemoteDataSourceProvider.get());

          case 26: // com.cyveDex.data.remote.VideoRemoteDataSource 
          // Asking for this source builds VideoService (id 27) first if it is not cached yet.
          return (T) new VideoRemoteDataSource(singletonCImpl.provideVideoServiceProvider.get());

          case 27: // com.cyveDex.data.remote.service.VideoService 
          // Both arguments are unscoped helpers, so this single cached service holds two separate
          // proxy controllers, as traced at okHttpProxyClient().
          return (T) NetworkModule_ProvideVideoServiceFactory.provideVideoService(singletonCImpl.customProxyController(), singletonCImpl.okHttpProxyClient());

          case 28: // com.caldarel.hdvideoplayer.repository.FolderRepository 
          // Wraps the shared AppDatabase through the database module.
          return (T) DatabaseModule_ProvidesFolderRepositoryFactory.providesFolderRepository(singletonCImpl.databaseModule, singletonCImpl.provideAppDatabaseProvider.get());

          case 29: // com.cyveDex.data.repository.HistoryRepositoryImpl 
          // Wraps the cached HistoryLocalDataSource.
          return (T) new HistoryRepositoryImpl(singletonCImpl.historyLocalDataSourceProvider.get());

          case 30: // com.cyveDex.data.local.HistoryLocalDataSource 
          // Reads historyDao() from the downloader database, not from AppDatabase.
          return (T) new HistoryLocalDataSource(singletonCImpl.historyDao());

          case 31: // com.caldarel.hdvideoplayer.repository.PlayerRepository 
          // PlayerRepository takes AppDatabase directly rather than going through the database
          // module.
          return (T) new PlayerRepository(singletonCImpl.provideAppDatabaseProvider.get());

          case 32: // com.caldarel.hdvideoplayer.repository.VideoRepository 
          // Built with both AppDatabase and the shared Repository, like AllVideoRepository in case
          // 21.
          return (T) DatabaseModule_ProvidesVideoRepositoryFactory.providesVideoRepository(singletonCImpl.databaseModule, singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.providesRepositoryProvider.get());

          case 33: // com.caldarel.hdvideoplayer.repository.YoutubeRepository 
          // Uses the plain cached OkHttpClient, not a proxy client, along with the cached Gson.
          return (T) new YoutubeRepository(singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 34: // com.google.gson.Gson 
          // Takes no arguments from the graph; cached, so YoutubeRepository gets one Gson.
          return (T) ApiModule_ProvideGsonFactory.provideGson();

          case 35: // com.caldarel.hdvideoplayer.repository.DownloadRepository 
          // Takes the application Context directly from ApplicationContextModule instead of the
          // getContextProvider binding.
          return (T) new DownloadRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Ids 0 to 35 are handled above; any other id means a provider was created with a number
          // this switch does not cover.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
