/*
 * Builds and shows the bottom sheet for one video. Before anything is bound, show resets
 * MainViewModel's selectedFormatTitle to the first format, so the grid and the buttons always
 * start from a defined choice. CandidatesAdapter then replaces that pair when the user taps a
 * format. videoForFormat later turns the chosen id into the VideoInfo to download, and formatLabel
 * builds the label half of the pair.
 */
package com.cyveDex.ui.component.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.cyveDex.data.local.room.entity.VideoFormatEntity;
import com.cyveDex.data.local.room.entity.VideoInfo;
import com.cyveDex.databinding.DialogDownloadVideoBinding;
import com.cyveDex.databinding.DownloadCandidateItemBinding;
import com.cyveDex.ui.main.home.MainViewModel;
import com.cyveDex.util.AppUtil;
import com.cyveDex.util.FileUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import okhttp3.Request;

/**
 * The download dialog of a video: its title (which the user may rename), the formats it comes in
 * (the chosen one is the activity's selectedFormatTitle: format id and label) and the cancel,
 * preview and download buttons, which go to the listener.
 */
public final class DownloadDialog {
    private DownloadDialog() {
    }

    public static BottomSheetDialog show(Context context, VideoInfo videoInfo, MainViewModel mainViewModel,
            AppUtil appUtil, DownloadDialogListener listener) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        DialogDownloadVideoBinding binding = DialogDownloadVideoBinding.inflate(LayoutInflater.from(context));
        List<VideoFormatEntity> formats = videoInfo.getFormats().getFormats();
        // With no formats the label is the video's extension, for example mp4. videoForFormat then
        // has nothing to match and returns the video as is, whatever the id.
        if (formats.isEmpty()) {
            mainViewModel.getSelectedFormatTitle().set(new Pair<>("", videoInfo.getExt()));
        } else {
            // Otherwise the first format starts selected. A format named "720p" with a known size
            // gives the pair (its id, "720p" + " " + its size text).
            mainViewModel.getSelectedFormatTitle().set(new Pair<>(formats.get(0).getFormatId(), formatLabel(formats.get(0))));
        }
        binding.setDialog(dialog);
        binding.setVideInfo(videoInfo);
        binding.setMainViewModel(mainViewModel);
        binding.setDialogListener(listener);
        binding.setTitle(videoInfo.getTitle());
        binding.videoTitleEdit.setText(videoInfo.getTitle());
        // The title is kept only when it is non-blank after trimming, and the keyboard is hidden
        // in either case.
        binding.videoTitleRenameButton.setOnClickListener(v -> {
            CharSequence text = binding.videoTitleEdit.getText();
            if (text != null && text.toString().trim().length() > 0) {
                videoInfo.setTitle(text.toString().trim());
                // title is a separate binding variable, so it must be set again for the bound
                // title to change.
                binding.setTitle(videoInfo.getTitle());
            }
            appUtil.hideSoftKeyboard(binding.videoTitleEdit);
        });
        // Each dialog gets a new adapter, which reads the formats live from videoInfo.
        binding.candidatesList.setAdapter(new CandidatesAdapter(videoInfo, mainViewModel));
        // Bindings are applied before setContentView and show, so the sheet opens with its values
        // already in place.
        binding.executePendingBindings();
        dialog.setContentView(binding.getRoot());
        dialog.show();
        return dialog;
    }

    /** A format's label: its name and, when known, its size. */
    public static String formatLabel(VideoFormatEntity format) {
        // A size of zero or less counts as unknown and adds nothing, leaving just the format name;
        // otherwise one space separates the name from the size text.
        String size = format.getFileSize() > 0 ? " " + FileUtil.getFileSizeText(format.getFileSize()) : "";
        return format.getFormat() + size;
    }

    /**
     * The video to download in the chosen format: a plain download of the format's address (with
     * the headers it needs), or the video as found when it has no such format.
     */
    public static VideoInfo videoForFormat(VideoInfo videoInfo, String formatId) {
        // Takes the first format whose id matches and whose address is non-empty. A matching
        // format with no address is skipped, and a later format with the same id may still match.
        for (VideoFormatEntity format : videoInfo.getFormats().getFormats()) {
            if (format.getFormatId().equals(formatId) && format.getUrl() != null && !format.getUrl().isEmpty()) {
                // Builds a single OkHttp request for the format's address. header sets each name
                // once, replacing any earlier value with the same name.
                Request.Builder builder = new Request.Builder().url(format.getUrl());
                Map<String, String> headers = format.getHttpHeaders();
                if (headers != null) {
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        builder.header(header.getKey(), header.getValue());
                    }
                }
                List<Request> requests = new ArrayList<>();
                requests.add(builder.build());
                // The format's own extension is used when non-empty; otherwise the video's
                // extension is kept.
                String ext = format.getExt() != null && !format.getExt().isEmpty() ? format.getExt() : videoInfo.getExt();
                // Keeps the video's id, title, thumbnail, duration, original address and formats,
                // with the single request in place of the video's own requests.
                return new VideoInfo(videoInfo.getId(), requests, videoInfo.getTitle(), ext, videoInfo.getThumbnail(),
                        videoInfo.getDuration(), videoInfo.getOriginalUrl(), videoInfo.getFormats(), true);
            }
        }
        // When nothing matches, the same object is returned, not a copy.
        return videoInfo;
    }

    /** The formats grid; a tap makes the format the chosen one. */
    private static class CandidatesAdapter extends BaseAdapter implements CandidateFormatListener {
        private final VideoInfo videoInfo;

        private final MainViewModel mainViewModel;

        CandidatesAdapter(VideoInfo videoInfo, MainViewModel mainViewModel) {
            this.videoInfo = videoInfo;
            this.mainViewModel = mainViewModel;
        }

        @Override
        public int getCount() {
            // Counts the formats live from videoInfo, so the positions passed to getView always
            // index the same list.
            return videoInfo.getFormats().getFormats().size();
        }

        @Override
        public VideoFormatEntity getItem(int position) {
            return videoInfo.getFormats().getFormats().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the binding stored on a recycled view; a new one is inflated only when the
            // grid offers no view to reuse.
            DownloadCandidateItemBinding binding = convertView == null
                    ? DownloadCandidateItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : DataBindingUtil.<DownloadCandidateItemBinding>getBinding(convertView);
            VideoFormatEntity format = getItem(position);
            Pair<String, String> selected = mainViewModel.getSelectedFormatTitle().get();
            binding.setVideoInfo(videoInfo);
            binding.setDownloadCandidate(format.getFormatId());
            // A format is marked when its id equals the first element of the pair; if no pair is
            // set, nothing is marked.
            binding.setIsCandidateSelected(selected != null && format.getFormatId().equals(selected.getFirst()));
            binding.setListener(this);
            binding.tvTitle.setText(format.getFormat());
            binding.tvSize.setText(format.getFileSize() > 0 ? FileUtil.getFileSizeText(format.getFileSize()) : "");
            binding.executePendingBindings();
            return binding.getRoot();
        }

        @Override
        public void onSelectFormat(VideoInfo videoInfo, String format) {
            for (VideoFormatEntity entity : videoInfo.getFormats().getFormats()) {
                if (entity.getFormatId().equals(format)) {
                    mainViewModel.getSelectedFormatTitle().set(new Pair<>(format, formatLabel(entity)));
                }
            }
            notifyDataSetChanged();
        }
    }
}
