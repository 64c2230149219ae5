/*
 * Lists detected VideoInfo entries. Each row holds a title, a type label, a rename field and a
 * horizontal nested list of formats. The outer adapter binds the video, the
 * DetectedVideosTabViewModel and the DownloadTabListener into the row. A new
 * CandidateFormatsAdapter is made on every bind and reads the chosen formats from the view model's
 * map of video id to format id. Renaming changes the VideoInfo object itself, so anything holding
 * that same object sees the new title.
 */
package com.cyveDex.ui.component.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyveDex.data.local.room.entity.VideoFormatEntity;
import com.cyveDex.data.local.room.entity.VideoInfo;
import com.cyveDex.databinding.DownloadCandidateItemBinding;
import com.cyveDex.databinding.ItemVideoInfoBinding;
import com.cyveDex.ui.component.dialog.CandidateFormatListener;
import com.cyveDex.ui.component.dialog.DownloadTabListener;
import com.cyveDex.ui.main.home.browser.detectedVideos.DetectedVideosTabViewModel;
import com.cyveDex.util.FileUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The videos found on a page, each with its formats and its download and preview buttons. */
public class VideoInfoAdapter extends RecyclerView.Adapter<VideoInfoAdapter.VideoInfoViewHolder> {
    private final List<VideoInfo> items = new ArrayList<>();

    private final DetectedVideosTabViewModel viewModel;

    private final DownloadTabListener listener;

    public VideoInfoAdapter(DetectedVideosTabViewModel viewModel, DownloadTabListener listener) {
        this.viewModel = viewModel;
        this.listener = listener;
    }

    /**
     * Copies the videos into the adapter's own list and redraws every row, which also rebuilds
     * every nested format list.
     */
    public void setData(List<VideoInfo> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VideoInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoInfoViewHolder(ItemVideoInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoInfoViewHolder holder, int position) {
        VideoInfo videoInfo = items.get(position);
        holder.binding.setVideoInfo(videoInfo);
        holder.binding.setViewModel(viewModel);
        holder.binding.setDialogListener(listener);
        // The text views are set directly as well as through the binding, so the shown title and
        // the edit field start from the same value.
        holder.binding.title.setText(videoInfo.getTitle());
        holder.binding.typeTextView.setText(videoInfo.getExt());
        holder.binding.videoTitleEdit.setText(videoInfo.getTitle());
        // Only a non-blank title is applied, and it is trimmed first: "  clip  " becomes "clip",
        // while "   " leaves both the VideoInfo and the shown title unchanged.
        holder.binding.videoTitleRenameButton.setOnClickListener(v -> {
            String title = holder.binding.videoTitleEdit.getText().toString().trim();
            if (!title.isEmpty()) {
                videoInfo.setTitle(title);
                holder.binding.title.setText(title);
            }
        });
        // The video's formats; the chosen one is the view model's for this video.
        CandidateFormatsAdapter formatsAdapter = new CandidateFormatsAdapter(videoInfo);
        // The layout manager and adapter are replaced on every bind because the row may be
        // recycled from another video; the new adapter drops the old video's formats.
        holder.binding.candidatesList.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), RecyclerView.HORIZONTAL, false));
        holder.binding.candidatesList.setAdapter(formatsAdapter);
        holder.binding.executePendingBindings();
    }

    /** One video's formats; a tap chooses the format. */
    private class CandidateFormatsAdapter extends RecyclerView.Adapter<CandidateViewHolder> implements CandidateFormatListener {
        /**
         * The video whose formats this adapter shows. It is fixed for the adapter's life, so a
         * recycled row gets a new adapter rather than a changed one.
         */
        private final VideoInfo videoInfo;

        CandidateFormatsAdapter(VideoInfo videoInfo) {
            this.videoInfo = videoInfo;
        }

        @NonNull
        @Override
        public CandidateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CandidateViewHolder(DownloadCandidateItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CandidateViewHolder holder, int position) {
            // Formats are read from the VideoInfo on each bind, not copied, so getItemCount and
            // binding always index the same list.
            VideoFormatEntity format = videoInfo.getFormats().getFormats().get(position);
            Map<String, String> selected = viewModel.getSelectedFormats().get();
            holder.binding.setVideoInfo(videoInfo);
            holder.binding.setDownloadCandidate(format.getFormatId());
            // A format is marked when the selected map holds its id under this video's id; if the
            // map is null, nothing is marked. For example, the map {"v1" -> "hd"} marks format
            // "hd" of video v1 and no format of any other video.
            holder.binding.setIsCandidateSelected(selected != null && format.getFormatId().equals(selected.get(videoInfo.getId())));
            holder.binding.setListener(this);
            holder.binding.tvTitle.setText(format.getFormat());
            // A size of zero or less is treated as unknown, so the size label is left empty.
            holder.binding.tvSize.setText(format.getFileSize() > 0 ? FileUtil.getFileSizeText(format.getFileSize()) : "");
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return videoInfo.getFormats().getFormats().size();
        }

        @Override
        public void onSelectFormat(VideoInfo videoInfo, String format) {
            for (VideoFormatEntity entity : videoInfo.getFormats().getFormats()) {
                if (entity.getFormatId().equals(format)) {
                    viewModel.selectFormat(videoInfo, entity);
                }
            }
            notifyDataSetChanged();
        }
    }

    static class CandidateViewHolder extends RecyclerView.ViewHolder {
        final DownloadCandidateItemBinding binding;

        CandidateViewHolder(DownloadCandidateItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class VideoInfoViewHolder extends RecyclerView.ViewHolder {
        final ItemVideoInfoBinding binding;

        VideoInfoViewHolder(ItemVideoInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
