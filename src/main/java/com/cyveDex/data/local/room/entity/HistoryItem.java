/*
 * Room entity for one browsing-history row, keyed by a caller-supplied id, holding the visit time,
 * the address and the title.
 */
package com.cyveDex.data.local.room.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A page the browser visited, and when. */
@Entity(tableName = "HistoryItem")
public class HistoryItem {
    @PrimaryKey
    @NonNull
    private String id;

    private long datetime;

    private String url;

    private String title;

    public HistoryItem(@NonNull String id, long datetime, String url, String title) {
        this.id = id;
        this.datetime = datetime;
        // A null address is stored as an empty string. The title is kept as given and may be null.
        this.url = url == null ? "" : url;
        this.title = title;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public long getDatetime() {
        return datetime;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
