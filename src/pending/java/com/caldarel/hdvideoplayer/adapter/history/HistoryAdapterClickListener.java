/*
 * Routes a view click to one of twenty-one static handlers, chosen by the integer kind fixed at
 * construction. The handlers sit in list adapters, in the player activity's subtitle picker and in
 * the region list. A caller builds one instance per bound item: target holds the owning object,
 * data holds the row's item or list, and position holds its place in the list. The caller then
 * sets the instance as the row's click listener. onClick casts target and data to the types that
 * kind expects and forwards them with the clicked view. Instances hold only final fields, so the
 * same object can stay attached across clicks.
 */
package com.caldarel.hdvideoplayer.adapter.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caldarel.hdvideoplayer.data.local.AudioEntity;
import com.caldarel.hdvideoplayer.ui.allvideo.adapter.VideoOptionAdapter;
import com.caldarel.hdvideoplayer.ui.allvideo.adapter.VideoOptions;
import com.caldarel.hdvideoplayer.ui.app_vault.adapter.AppVaultMusicAdapter;
import com.caldarel.hdvideoplayer.ui.artist.adapter.ArtistSongAdapter;
import com.caldarel.hdvideoplayer.ui.file_manager.DirAdapter;
import com.caldarel.hdvideoplayer.ui.file_manager.DirectoryModel;
import com.caldarel.hdvideoplayer.ui.file_manager.FileManagerDirectoriesAdapter;
import com.caldarel.hdvideoplayer.ui.languages.LanguageSelectionAdapter;
import com.caldarel.hdvideoplayer.ui.languages.LanguageSelectionModel;
import com.caldarel.hdvideoplayer.ui.player.PlayerVideoActivity;
import com.caldarel.hdvideoplayer.ui.player.subtitle.AvailableSubtitlesAdapter;
import com.caldarel.hdvideoplayer.ui.player.subtitle.LanguageAdapter;
import com.caldarel.hdvideoplayer.ui.player.subtitle.SubModel;
import com.caldarel.hdvideoplayer.ui.playlist.audio_selection.adapter.AudioPlayListAdapter;
import com.caldarel.hdvideoplayer.ui.playlist.audio_selection.create_new_playlist.CreateNewPlaylistAudioAdapter;
import com.caldarel.hdvideoplayer.ui.playlist.audio_selection.single_playlist.SinglePlaylistAudioAdapter;
import com.caldarel.hdvideoplayer.ui.playlist.bottomsheet_playlist_selection.CreateNewPlaylistAdapter;
import com.caldarel.hdvideoplayer.ui.playlist.model.PlaylistWithVideos;
import com.caldarel.hdvideoplayer.ui.playlist.model.PlaylistwithAudioCount;
import com.caldarel.hdvideoplayer.ui.playlist.model.VideoEntityPlayList;
import com.caldarel.hdvideoplayer.ui.playlist.singleplaylist.adapter.SinglePlaylistAdapter;
import com.caldarel.hdvideoplayer.ui.playlist.singleplaylist.bottomsheet.VideoOptionPlaylistAdapter;
import com.caldarel.hdvideoplayer.ui.playlist.video_selection.adapter.PlaylistSelectionAdapter;
import com.caldarel.hdvideoplayer.ui.songs.model.Audio;
import com.caldarel.hdvideoplayer.ui.status_saver.StatusVidAdapterNew;
import com.caldarel.hdvideoplayer.ui.status_saver.model.Status;
import com.caldarel.hdvideoplayer.ui.videos.adapter.VideoAdapterHome;
import com.caldarel.hdvideoplayer.ui.videos.adapter.VideoAdapterViewHolders;
import com.caldarel.hdvideoplayer.ui.videos.model.Video;
import com.caldarel.hdvideoplayer.ui.youtube.adapter.RegionAdapter;

import java.util.List;

public final class HistoryAdapterClickListener implements View.OnClickListener {
    /**
     * Object the handler acts on. For most kinds this is an adapter or holder, but for kind 5 it
     * is the DirectoryModel and for kind 18 a RecyclerView.ViewHolder.
     */
    public final Object target;
    /**
     * Position captured when the listener was built. It is final and passed on as is, so it is the
     * row's position at bind time, not at click time.
     */
    public final int position;
    /**
     * Item for the clicked row. It is a List for kinds 0 and 7, and a String for kind 9 and for
     * the default branch.
     */
    public final Object data;
    /**
     * Selects the branch in onClick. Values 0 to 19 each have their own handler, and every other
     * value falls to the region handler.
     */
    public final int kind;

    /**
     * Same fields as the constructor below. The two differ only in whether position or data comes
     * second, and Java picks one by the static types of the arguments.
     */
    public HistoryAdapterClickListener(Object target, int position, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
        this.data = data;
    }

    /**
     * Order-swapped form of the constructor above; the values end up in the same fields.
     */
    public HistoryAdapterClickListener(Object target, Object data, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Each case casts target and data to the types its handler takes. If the listener was
        // built with a kind whose types don't match, the cast throws ClassCastException here at
        // click time, not at construction.
        switch (this.kind) {
            case 0:
                HistoryAdapterViewHolders.HistoryViewHolderGrid.onItemClick((HistoryAdapterViewHolders) this.target, this.position, (List) this.data, view);
                return;
            case 1:
                VideoOptionAdapter.onOptionClick((VideoOptionAdapter) this.target, (VideoOptions) this.data, this.position, view);
                return;
            case 2:
                AppVaultMusicAdapter.onItemClick((AppVaultMusicAdapter) this.target, (AudioEntity) this.data, this.position, view);
                return;
            case 3:
                ArtistSongAdapter.onTrackClick((ArtistSongAdapter) this.target, (ArtistSongAdapter.TracksViewHolder) this.data, this.position, view);
                return;
            case 4:
                DirAdapter.onDirectoryClick((DirAdapter) this.target, (DirectoryModel) this.data, this.position, view);
                return;
            // Here the roles are reversed: target carries the DirectoryModel and data the adapter,
            // so callers for kind 5 must build the listener that way round.
            case 5:
                FileManagerDirectoriesAdapter.onDirectoryClick((DirectoryModel) this.target, (FileManagerDirectoriesAdapter) this.data, this.position, view);
                return;
            case 6:
                LanguageSelectionAdapter.onLanguageClick((LanguageSelectionAdapter) this.target, this.position, (LanguageSelectionModel) this.data, view);
                return;
            case 7:
                // The player activity itself is the target, and data is a whole List rather than a
                // single item.
                PlayerVideoActivity.onSubtitleItemClick((PlayerVideoActivity) this.target, (List) this.data, this.position, view);
                return;
            case 8:
                AvailableSubtitlesAdapter.onSubtitleClick((AvailableSubtitlesAdapter) this.target, this.position, (SubModel) this.data, view);
                return;
            case 9:
                LanguageAdapter.onLanguageItemClicked((LanguageAdapter) this.target, (String) this.data, this.position, view);
                return;
            case 10:
                AudioPlayListAdapter.onPlaylistItemClick((AudioPlayListAdapter) this.target, (PlaylistwithAudioCount) this.data, this.position, view);
                return;
            case 11:
                CreateNewPlaylistAudioAdapter.onPlaylistItemClick((CreateNewPlaylistAudioAdapter) this.target, (PlaylistwithAudioCount) this.data, this.position, view);
                return;
            case 12:
                SinglePlaylistAudioAdapter.SingleViewHolder.handleMenuClick((SinglePlaylistAudioAdapter) this.target, (Audio) this.data, this.position, view);
                return;
            case 13:
                CreateNewPlaylistAdapter.handleItemClick((CreateNewPlaylistAdapter) this.target, (PlaylistWithVideos) this.data, this.position, view);
                return;
            case 14:
                SinglePlaylistAdapter.SingleViewHolder.dispatchMenuClick((SinglePlaylistAdapter) this.target, (VideoEntityPlayList) this.data, this.position, view);
                return;
            case 15:
                VideoOptionPlaylistAdapter.dispatchOptionClick((VideoOptionPlaylistAdapter) this.target, (VideoOptions) this.data, this.position, view);
                return;
            case 16:
                PlaylistSelectionAdapter.onPlaylistItemClick((PlaylistSelectionAdapter) this.target, (PlaylistWithVideos) this.data, this.position, view);
                return;
            case 17:
                StatusVidAdapterNew.onStatusClick((StatusVidAdapterNew) this.target, this.position, (Status) this.data, view);
                return;
            case 18:
                // As in kind 5, the roles are reversed: the view holder is target and the
                // VideoAdapterHome is data.
                VideoAdapterHome.onItemClick((RecyclerView.ViewHolder) this.target, (VideoAdapterHome) this.data, this.position, view);
                return;
            case 19:
                VideoAdapterViewHolders.VideoViewHolderGrid.onVideoClick((VideoAdapterViewHolders) this.target, (Video) this.data, this.position, view);
                return;
            // Reached for kind 20 and for any value outside 0 to 19; data must then be a String.
            default:
                RegionAdapter.onRegionClicked((RegionAdapter) this.target, this.position, (String) this.data, view);
        }
    }
}
