/*
 * Shows the list that VideoViewModel holds and routes every action on it. The view model's
 * observable list is the only source of rows: a property callback redraws the adapter on each
 * change. Play, rename, share and delete each look the video up by path in that list and skip
 * quietly when it is gone. The back button works only while this fragment is resumed and switches
 * MainViewModel's current page to the browser. The other methods use fields that onCreateView
 * sets, so it must run first.
 */
package com.cyveDex.ui.main.video;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyveDex.R;
import com.cyveDex.data.local.model.LocalVideo;
import com.cyveDex.databinding.ItemVideoDownloaderBinding;
import com.cyveDex.ui.component.adapter.VideoListener;
import com.cyveDex.ui.component.dialog.DeleteDialog;
import com.cyveDex.ui.component.dialog.RenameDialog;
import com.cyveDex.ui.main.home.MainViewModel;
import com.cyveDex.util.AppUtil;
import com.cyveDex.util.FileUtil;
import com.cyveDex.util.IntentUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The downloaded videos. A tap plays the video in a player app; the menu offers to open, rename
 * or share it; a long press offers to delete it.
 */
@AndroidEntryPoint
public class VideoFragment extends Hilt_VideoFragment implements VideoListener {
    /**
     * The three injected fields are set during onAttach, so they are ready from onCreateView on.
     */
    @Inject
    IntentUtil intentUtil;

    @Inject
    FileUtil fileUtil;

    @Inject
    AppUtil appUtil;

    /**
     * Scoped to this fragment, so the list outlives view recreation while the fragment lives.
     */
    private VideoViewModel videoViewModel;

    /**
     * Activity-scoped and shared with the other pages; this fragment uses it only to change the
     * current page.
     */
    private MainViewModel mainViewModel;

    private VideoAdapter videoAdapter;

    private View emptyLayout;

    /**
     * Each property change redraws the whole adapter from the view model's current list.
     */
    private final Observable.OnPropertyChangedCallback filesCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            showVideos();
        }
    };

    /**
     * Starts disabled; onResume enables it and onPause disables it, so back is handled here only
     * while this page is resumed.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            mainViewModel.getCurrentItem().set(MainViewModel.BROWSER_PAGE);
        }
    };

    public static VideoFragment newInstance() {
        return new VideoFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        videoViewModel = new ViewModelProvider(this).get(VideoViewModel.class);
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        View root = inflater.inflate(R.layout.fragment_video, container, false);
        emptyLayout = root.findViewById(R.id.layout_empty);
        RecyclerView videoList = root.findViewById(R.id.rv_video);
        videoAdapter = new VideoAdapter(this);
        videoList.setLayoutManager(new LinearLayoutManager(requireContext()));
        videoList.setAdapter(videoAdapter);

        videoViewModel.getLocalFiles().addOnPropertyChangedCallback(filesCallback);
        // Registered with the view lifecycle owner, so the dispatcher drops the callback when the
        // view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onBackPressedCallback);
        videoViewModel.start();
        // Draws the current list directly instead of relying on the callback having fired for the
        // value set in start.
        showVideos();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Downloads may have finished while another page was shown.
        videoViewModel.refresh();
        onBackPressedCallback.setEnabled(true);
    }

    @Override
    public void onPause() {
        // Disabled before super.onPause, so once the fragment is paused, back no longer switches
        // pages.
        onBackPressedCallback.setEnabled(false);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onCreateView; without it the longer-lived view model
        // would keep calling showVideos for a view that is gone.
        videoViewModel.getLocalFiles().removeOnPropertyChangedCallback(filesCallback);
        videoViewModel.stop();
        super.onDestroyView();
    }

    @Override
    public void onItemClicked(LocalVideo video) {
        // Passes the path rather than the object, so a tap goes through the same lookup as the
        // menu actions.
        playVideo(video.getFile().getPath());
    }

    @Override
    public void onMenuClicked(View view, LocalVideo video) {
        // Shown on the child fragment manager, so the sheet's requireParentFragment returns this
        // fragment.
        MenuBottomsheetFragment.newInstance(video.getFile().getPath())
                .show(getChildFragmentManager(), MenuBottomsheetFragment.class.getSimpleName());
    }

    /** Opens the video in a player app. */
    public void playVideo(String path) {
        LocalVideo video = findVideo(path);
        // Null when the file has left the list since the row or menu was shown; nothing happens
        // then.
        if (video == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(intentUtil.getContentUri(requireContext(), video.getFile()), "video/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // When no app can handle the intent, ActivityNotFoundException turns into a short
            // not_available toast.
            startActivity(Intent.createChooser(intent, getString(R.string.video_menu_open_with)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(requireContext(), R.string.not_available, Toast.LENGTH_SHORT).show();
        }
    }

    public void renameVideo(String path) {
        LocalVideo video = findVideo(path);
        if (video == null) {
            return;
        }
        RenameDialog.show(requireContext(), appUtil, video.getName(), newName -> {
            // The view model returns false both when the target name is taken and when renameTo
            // fails, and both cases show video_rename_exist.
            if (!videoViewModel.renameVideo(video, newName)) {
                Toast.makeText(requireContext(), R.string.video_rename_exist, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void shareVideo(String path) {
        LocalVideo video = findVideo(path);
        if (video != null) {
            intentUtil.shareVideo(requireContext(), video.getFile());
        }
    }

    public void deleteVideo(String path) {
        LocalVideo video = findVideo(path);
        if (video != null) {
            // The file is deleted only in the dialog's confirm callback; the result is ignored and
            // the view model refreshes the list either way.
            DeleteDialog.show(requireContext(), video.getName(), () -> videoViewModel.deleteVideo(video));
        }
    }

    /**
     * Linear search comparing File.getPath strings; it returns the first match, or null when the
     * list is null or lacks the path, for example after a rename.
     */
    private LocalVideo findVideo(String path) {
        List<LocalVideo> videos = videoViewModel.getLocalFiles().get();
        if (videos != null) {
            for (LocalVideo video : videos) {
                if (video.getFile().getPath().equals(path)) {
                    return video;
                }
            }
        }
        return null;
    }

    private void showVideos() {
        List<LocalVideo> videos = videoViewModel.getLocalFiles().get();
        // A null list becomes an empty one because setData copies it with addAll.
        videoAdapter.setData(videos == null ? new ArrayList<>() : videos);
        // With zero rows, for example after the last video is deleted, the empty layout shows in
        // place of the list.
        emptyLayout.setVisibility(videoAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /** The downloaded videos' rows; a long press asks to delete the video. */
    private static class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {
        /**
         * The adapter's own copy, replaced wholesale by setData; the view model's list is never
         * changed here.
         */
        private final List<LocalVideo> items = new ArrayList<>();

        private final VideoFragment fragment;

        VideoAdapter(VideoFragment fragment) {
            this.fragment = fragment;
        }

        void setData(List<LocalVideo> data) {
            items.clear();
            items.addAll(data);
            // Redraws every row with no diffing, so the cost grows with the list size.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VideoViewHolder(ItemVideoDownloaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
            LocalVideo video = items.get(position);
            holder.binding.setLocalVideo(video);
            // Gives the row layout the fragment as its VideoListener, which is how taps and the
            // menu button reach onItemClicked and onMenuClicked.
            holder.binding.setVideoListener(fragment);
            // Set again on every bind, so a recycled row deletes the video it now shows, not the
            // one it held before.
            holder.binding.getRoot().setOnLongClickListener(v -> {
                fragment.deleteVideo(video.getFile().getPath());
                // Returning true consumes the long press, so it does not also count as a click.
                return true;
            });
            // Applies the bindings at once, so a recycled row does not briefly show its previous
            // video.
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        static class VideoViewHolder extends RecyclerView.ViewHolder {
            final ItemVideoDownloaderBinding binding;

            VideoViewHolder(ItemVideoDownloaderBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
