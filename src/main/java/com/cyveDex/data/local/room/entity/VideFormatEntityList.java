/*
 * Wrapper that holds a video's format list as one object, so Gson can write it as a single JSON
 * value for a single column.
 */
package com.cyveDex.data.local.room.entity;

import java.util.ArrayList;
import java.util.List;

/** The formats of one video, stored as one JSON column by FormatsConverter. */
public class VideFormatEntityList {
    private List<VideoFormatEntity> formats;

    public VideFormatEntityList(List<VideoFormatEntity> formats) {
        this.formats = formats == null ? new ArrayList<>() : formats;
    }

    public List<VideoFormatEntity> getFormats() {
        return formats;
    }

    /**
     * Stores the list as given, null included; only the constructor swaps null for an empty list.
     */
    public void setFormats(List<VideoFormatEntity> formats) {
        this.formats = formats;
    }
}
