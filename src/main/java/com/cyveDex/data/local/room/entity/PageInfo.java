/*
 * Room entity for one home-tab page, keyed by its address, with a display title taken from the
 * name or, when that is blank, from the address.
 */
package com.cyveDex.data.local.room.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A page shown on the browser's home tab: its name, its address and the icon's address. */
@Entity(tableName = "PageInfo")
public class PageInfo {
    @PrimaryKey
    @NonNull
    private String link;

    private String name;

    private String icon;

    /**
     * True for the built-in pages that TopPagesRemoteDataSource supplies.
     */
    private boolean isSystem;

    public PageInfo(@NonNull String link, String name, String icon, boolean isSystem) {
        this.link = link;
        this.name = name == null ? "" : name;
        this.icon = icon == null ? "" : icon;
        this.isSystem = isSystem;
    }

    @NonNull
    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isSystem() {
        return isSystem;
    }

    /** The name, or the address without its scheme and "www." when the page has no name. */
    public String getTitleFiltered() {
        if (name != null && !name.trim().isEmpty()) {
            return name.trim();
        }
        return link.replaceFirst("^[a-zA-Z]+://", "").replaceFirst("^www\\.", "");
    }
}
