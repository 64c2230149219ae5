/*
 * Room entity with one column, host, which is also the non-null primary key, so each host is
 * stored at most once.
 */
package com.cyveDex.data.local.room.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A host whose requests the browser blocks as ads. */
@Entity(tableName = "AdHost")
public class AdHost {
    @PrimaryKey
    @NonNull
    private String host;

    public AdHost(@NonNull String host) {
        this.host = host;
    }

    @NonNull
    public String getHost() {
        return host;
    }
}
