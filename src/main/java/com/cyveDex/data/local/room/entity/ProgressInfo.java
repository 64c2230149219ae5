/*
 * Room entity for one download's progress row. The constructor copies the raw counters and derives
 * a percentage, a size text and a status label from them. setDownloadStatus keeps the label in
 * step with the code, while the other setters for derived values take what they are given. The
 * status constants feed formatStatus, which maps them to display names.
 */
package com.cyveDex.data.local.room.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.cyveDex.util.FileUtil;

/**
 * The state of one download: which video, how many bytes of how many, and whether it is queued,
 * running, paused, done, failed or cancelled. progress, progressSize and downloadStatusFormatted
 * are worked out from the rest when the object is built; the DAO writes the stored values back
 * over them.
 */
@Entity(tableName = "ProgressInfo")
public class ProgressInfo {
    /**
     * Status codes stored in downloadStatus. Any value formatStatus does not list, 0 included,
     * shows as "Queued".
     */
    public static final int STATUS_QUEUED = 0;
    public static final int STATUS_DOWNLOADING = 1;
    public static final int STATUS_PAUSED = 2;
    public static final int STATUS_SUCCESS = 3;
    public static final int STATUS_FAILED = 4;
    public static final int STATUS_CANCELED = 5;

    @PrimaryKey
    @NonNull
    private String id;

    private long downloadId;

    private VideoInfo videoInfo;

    private int bytesDownloaded;

    private int bytesTotal;

    private long progressDownloaded;

    private long progressTotal;

    private int downloadStatus;

    private boolean isLive;

    private boolean isM3u8;

    private int fragmentsDownloaded;

    private int fragmentsTotal;

    /**
     * Free text about the download; never null after construction.
     */
    private String infoLine;

    private int progress;

    private String progressSize;

    private String downloadStatusFormatted;

    public ProgressInfo(@NonNull String id, long downloadId, VideoInfo videoInfo,
            int bytesDownloaded, int bytesTotal, long progressDownloaded, long progressTotal,
            int downloadStatus, boolean isLive, boolean isM3u8, int fragmentsDownloaded,
            int fragmentsTotal, String infoLine) {
        this.id = id;
        this.downloadId = downloadId;
        this.videoInfo = videoInfo;
        this.bytesDownloaded = bytesDownloaded;
        this.bytesTotal = bytesTotal;
        this.progressDownloaded = progressDownloaded;
        this.progressTotal = progressTotal;
        this.downloadStatus = downloadStatus;
        this.isLive = isLive;
        this.isM3u8 = isM3u8;
        this.fragmentsDownloaded = fragmentsDownloaded;
        this.fragmentsTotal = fragmentsTotal;
        this.infoLine = infoLine == null ? "" : infoLine;
        // Whole-number percentage by integer division: 512 of 2048 gives 25, and 2047 of 2048
        // gives 99. A total of 0 or less gives 0 instead of dividing by zero.
        this.progress = progressTotal > 0 ? (int) (progressDownloaded * 100 / progressTotal) : 0;
        // Downloaded size text, a slash, then the total's size text, or "?" when the total is not
        // positive.
        this.progressSize = FileUtil.getFileSizeText(progressDownloaded) + "/"
                + (progressTotal > 0 ? FileUtil.getFileSizeText(progressTotal) : "?");
        this.downloadStatusFormatted = formatStatus(downloadStatus);
    }

    /** The name shown for a download status. */
    public static String formatStatus(int status) {
        // Unknown codes reach the default, so an unexpected stored value still shows as "Queued"
        // rather than failing.
        switch (status) {
            case STATUS_DOWNLOADING:
                return "Downloading";
            case STATUS_PAUSED:
                return "Paused";
            case STATUS_SUCCESS:
                return "Completed";
            case STATUS_FAILED:
                return "Failed";
            case STATUS_CANCELED:
                return "Canceled";
            default:
                return "Queued";
        }
    }

    @NonNull
    public String getId() {
        return id;
    }

    public long getDownloadId() {
        return downloadId;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public int getBytesDownloaded() {
        return bytesDownloaded;
    }

    public int getBytesTotal() {
        return bytesTotal;
    }

    public long getProgressDownloaded() {
        return progressDownloaded;
    }

    public long getProgressTotal() {
        return progressTotal;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        // Recomputes the label so that the code and its display name agree after this call.
        this.downloadStatus = downloadStatus;
        this.downloadStatusFormatted = formatStatus(downloadStatus);
    }

    public boolean isLive() {
        return isLive;
    }

    public boolean isM3u8() {
        return isM3u8;
    }

    public int getFragmentsDownloaded() {
        return fragmentsDownloaded;
    }

    public int getFragmentsTotal() {
        return fragmentsTotal;
    }

    public String getInfoLine() {
        return infoLine;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Taken as given; it is not recomputed from progressDownloaded and progressTotal.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getProgressSize() {
        return progressSize;
    }

    public void setProgressSize(String progressSize) {
        this.progressSize = progressSize;
    }

    public String getDownloadStatusFormatted() {
        return downloadStatusFormatted;
    }

    /**
     * A label set here can differ from formatStatus(downloadStatus) until setDownloadStatus runs
     * again.
     */
    public void setDownloadStatusFormatted(String downloadStatusFormatted) {
        this.downloadStatusFormatted = downloadStatusFormatted;
    }
}
