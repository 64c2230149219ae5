/*
 * Shows the videos that a browser tab's detector has found. It binds a list to the
 * DetectedVideosTabViewModel stored in the parent fragment, so the sheet sees the same instance
 * that the tab's WebView client fills. Both the adapter and this fragment act as listeners. A
 * download builds a video for the chosen format and hands it to the activity-wide MainViewModel. A
 * preview starts a video viewing intent.
 */
package com.cyveDex.ui.main.home.browser.detectedVideos;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyveDex.R;
import com.cyveDex.data.local.room.entity.VideoFormatEntity;
import com.cyveDex.data.local.room.entity.VideoInfo;
import com.cyveDex.databinding.FragmentDetectedVideosTabBinding;
import com.cyveDex.ui.component.adapter.VideoInfoAdapter;
import com.cyveDex.ui.component.dialog.DownloadDialog;
import com.cyveDex.ui.component.dialog.DownloadTabListener;
import com.cyveDex.ui.main.home.MainViewModel;
import com.cyveDex.util.AppUtil;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The sheet of videos found on a browser tab's page (the tab is this sheet's parent), each with
 * its formats: download sends the chosen format to the downloads in progress, preview plays it in
 * a player app.
 */
@AndroidEntryPoint
public class DetectedVideosTabFragment extends Hilt_DetectedVideosTabFragment implements DownloadTabListener {
    @Inject
    AppUtil appUtil;

    private FragmentDetectedVideosTabBinding dataBinding;

    private DetectedVideosTabViewModel videoDetectionTabViewModel;

    private MainViewModel mainViewModel;

    /**
     * Takes no arguments. The data comes from the parent fragment's view model, not from the
     * fragment's arguments.
     */
    public static DetectedVideosTabFragment newInstance() {
        return new DetectedVideosTabFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // requireParentFragment throws IllegalStateException when the sheet is not shown as a
        // child fragment, which is how it reaches the tab's view model.
        videoDetectionTabViewModel = new ViewModelProvider(requireParentFragment()).get(DetectedVideosTabViewModel.class);
        // Scoped to the activity, so downloads outlive the sheet and the tab.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        dataBinding = FragmentDetectedVideosTabBinding.inflate(inflater, container, false);
        dataBinding.videoInfoList.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter reads from the shared view model and reports download and preview choices
        // back to this fragment.
        dataBinding.videoInfoList.setAdapter(new VideoInfoAdapter(videoDetectionTabViewModel, this));
        dataBinding.setViewModel(videoDetectionTabViewModel);
        dataBinding.setDialogListener(this);
        dataBinding.title.setText(R.string.found_videos_from);
        dataBinding.tvCancel.setImageResource(R.drawable.close_24px);
        dataBinding.tvCancel.setOnClickListener(v -> dismiss());
        // Hides any keyboard left open by the page or the address bar when the sheet appears.
        appUtil.hideSoftKeyboard(dataBinding.getRoot());
        return dataBinding.getRoot();
    }

    @Override
    public void onDownloadVideo(VideoInfo videoInfo, String format, String formatTitle) {
        // formatTitle is not used. The download is built from the video and the format id alone.
        mainViewModel.downloadVideo(DownloadDialog.videoForFormat(videoInfo, format));
        Toast.makeText(requireContext(), R.string.download_started, Toast.LENGTH_SHORT).show();
        // Closes the sheet after one download, so a second download needs the sheet opened again.
        dismiss();
    }

    /** Plays the chosen format's address (or the video's own) in a player app. */
    @Override
    public void onPreviewVideo(VideoInfo videoInfo, String format, boolean isForce) {
        // Starts from the video's first URL, which is kept when no format matches or the matching
        // format has no URL.
        String url = videoInfo.getFirstUrl();
        for (VideoFormatEntity entity : videoInfo.getFormats().getFormats()) {
            // Every format is scanned, not stopping at the first match, so the last matching
            // format with a non-empty URL wins. Example: format "22" with URL X gives X, while a
            // format "18" with no URL keeps the first URL.
            if (entity.getFormatId().equals(format) && entity.getUrl() != null && !entity.getUrl().isEmpty()) {
                url = entity.getUrl();
            }
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        try {
            // A forced preview sends the intent straight to the system, which may open a default
            // app. Otherwise a chooser titled with the play string is always shown.
            startActivity(isForce ? intent : Intent.createChooser(intent, getString(R.string.play)));
        } catch (ActivityNotFoundException e) {
            // Thrown when no installed app handles video viewing.
            Toast.makeText(requireContext(), R.string.not_available, Toast.LENGTH_SHORT).show();
        }
    }
}
