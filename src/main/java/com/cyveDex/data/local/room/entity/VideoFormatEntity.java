/*
 * Plain value class for one downloadable format of a video, serialized by Gson inside
 * VideFormatEntityList. It holds the fetch address and request headers a downloader needs, along
 * with the size and frame dimensions.
 */
package com.cyveDex.data.local.room.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * One format a video comes in: its id and label, where it is fetched from (with the headers the
 * request needs) and its size in bytes (0 when unknown).
 */
public class VideoFormatEntity {
    private String formatId;

    private String format;

    private String ext;

    private String url;

    private Map<String, String> httpHeaders;

    private long fileSize;

    /**
     * VideoService's regular downloads pass 0 for both width and height.
     */
    private int width;

    private int height;

    public VideoFormatEntity(String formatId, String format, String ext, String url,
            Map<String, String> httpHeaders, long fileSize, int width, int height) {
        this.formatId = formatId;
        this.format = format;
        this.ext = ext;
        this.url = url;
        // A null header map becomes an empty map, so getHttpHeaders never returns null for objects
        // built here.
        this.httpHeaders = httpHeaders == null ? new HashMap<>() : httpHeaders;
        this.fileSize = fileSize;
        this.width = width;
        this.height = height;
    }

    public String getFormatId() {
        return formatId;
    }

    public String getFormat() {
        return format;
    }

    public String getExt() {
        return ext;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns the stored map itself, so changes a caller makes are seen by every holder of this
     * object.
     */
    public Map<String, String> getHttpHeaders() {
        return httpHeaders;
    }

    public long getFileSize() {
        return fileSize;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
