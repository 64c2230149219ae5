/*
 * Room entity for one detected video. The request list is stored through DownloadUrlsConverter and
 * the format wrapper through FormatsConverter. The constructor replaces null strings, lists and
 * formats with empty values, so every getter starts non-null. setTitle keeps that rule, and the
 * other setters store what they are given. getFirstUrl and getName derive what a download uses
 * from these fields.
 */
package com.cyveDex.data.local.room.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Request;

/**
 * A video found on a page or behind a pasted link: the requests that fetch it, its title and
 * extension, and the formats it comes in. A regular download is one plain HTTP file (no
 * youtube-dl formats).
 */
@Entity(tableName = "VideoInfo")
@TypeConverters({DownloadUrlsConverter.class, FormatsConverter.class})
public class VideoInfo {
    // Primary key. Replacing it through setId makes the object map to a different row.
    @PrimaryKey
    @NonNull
    private String id;

    // Kept in order; getFirstUrl reads only the first request.
    private List<Request> downloadUrls;

    private String title;

    private String ext;

    private String thumbnail;

    private long duration;

    private String originalUrl;

    private VideFormatEntityList formats;

    @ColumnInfo(name = "isRegular")
    private boolean isRegularDownload;

    public VideoInfo(@NonNull String id, List<Request> downloadUrls, String title, String ext,
            String thumbnail, long duration, String originalUrl, VideFormatEntityList formats,
            boolean isRegularDownload) {
        this.id = id;
        this.downloadUrls = downloadUrls == null ? new ArrayList<>() : downloadUrls;
        this.title = title == null ? "" : title;
        this.ext = ext == null ? "" : ext;
        this.thumbnail = thumbnail == null ? "" : thumbnail;
        this.duration = duration;
        this.originalUrl = originalUrl == null ? "" : originalUrl;
        this.formats = formats == null ? new VideFormatEntityList(new ArrayList<>()) : formats;
        this.isRegularDownload = isRegularDownload;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public List<Request> getDownloadUrls() {
        return downloadUrls;
    }

    public void setDownloadUrls(List<Request> downloadUrls) {
        this.downloadUrls = downloadUrls;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public long getDuration() {
        return duration;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public VideFormatEntityList getFormats() {
        return formats;
    }

    public void setFormats(VideFormatEntityList formats) {
        this.formats = formats;
    }

    public boolean isRegularDownload() {
        return isRegularDownload;
    }

    public void setRegularDownload(boolean regularDownload) {
        isRegularDownload = regularDownload;
    }

    /** The first request's URL, or the page URL when there is none. */
    public String getFirstUrl() {
        if (downloadUrls != null && !downloadUrls.isEmpty()) {
            // The first request's URL as text. The null check matters only after
            // setDownloadUrls(null).
            return downloadUrls.get(0).url().toString();
        }
        return originalUrl;
    }

    /** The file name a download of this video is saved under. */
    public String getName() {
        // A null or empty extension falls back to "mp4". Title "clip" with ext "" gives
        // "clip.mp4", and an empty title with ext "webm" gives ".webm".
        String extension = ext == null || ext.isEmpty() ? "mp4" : ext;
        return title + "." + extension;
    }

    public boolean isTikTokVideo() {
        // Lower-cases the page URL with the root locale and looks for that domain anywhere in it,
        // so a match inside the query also counts. An empty or null URL gives false.
        return originalUrl != null && originalUrl.toLowerCase(Locale.ROOT).contains("tiktok.com");
    }
}
