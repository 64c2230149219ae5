/*
 * Keeps an observable list of the files that FileUtil reports and refreshes it after each change
 * it makes on disk. refresh sets the field, and observers such as VideoFragment redraw when it is
 * set. start simply refreshes. Rename and delete work on the LocalVideo's File and then refresh,
 * so the list follows the disk whether or not the operation succeeded.
 */
package com.cyveDex.ui.main.video;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.cyveDex.data.local.model.LocalVideo;
import com.cyveDex.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

/** The downloaded videos in the download folder: listing, renaming and deleting them. */
@HiltViewModel
public class VideoViewModel extends ViewModel {
    private final FileUtil fileUtil;

    /**
     * Starts as an empty list, so get returns non-null until a refresh stores whatever
     * getListFiles returns.
     */
    private final ObservableField<List<LocalVideo>> localFiles = new ObservableField<>(new ArrayList<>());

    @Inject
    public VideoViewModel(FileUtil fileUtil) {
        this.fileUtil = fileUtil;
    }

    public void start() {
        refresh();
    }

    public void stop() {
    }

    public void refresh() {
        localFiles.set(fileUtil.getListFiles());
    }

    /** Renames the file, keeping its extension; false when a file of that name exists. */
    public boolean renameVideo(LocalVideo video, String newName) {
        File file = video.getFile();
        String name = FileUtil.fixFileName(newName);
        int dot = file.getName().lastIndexOf('.');
        // For example, clip.mp4 renamed to holiday gives dot 4 and the name holiday.mp4. A new
        // name that already has a dot, such as holiday.mkv, is used as is. A file whose name
        // starts with a dot (dot 0) gets no extension added.
        if (dot > 0 && !name.contains(".")) {
            name = name + file.getName().substring(dot);
        }
        File target = new File(file.getParentFile(), name);
        // Checked before renaming, so the call never targets a file that already exists.
        if (target.exists()) {
            return false;
        }
        boolean renamed = file.renameTo(target);
        // Refreshes even when renameTo fails, so the list matches what is on disk.
        refresh();
        return renamed;
    }

    public boolean deleteVideo(LocalVideo video) {
        boolean deleted = video.getFile().delete();
        refresh();
        return deleted;
    }

    public ObservableField<List<LocalVideo>> getLocalFiles() {
        return localFiles;
    }
}
