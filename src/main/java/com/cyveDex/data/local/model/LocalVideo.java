/*
 * Immutable description of one video file, whose size is kept as ready-to-show text rather than a
 * byte count.
 */
package com.cyveDex.data.local.model;

import android.net.Uri;

import java.io.File;

/** A downloaded video in the download folder: its file, name and size as text. */
public class LocalVideo {
    private final File file;

    private final String name;

    private final String size;

    public LocalVideo(File file, String name, String size) {
        this.file = file;
        this.name = name;
        this.size = size;
    }

    public File getFile() {
        return file;
    }

    public Uri getUri() {
        // Builds a new file Uri from the stored File on every call instead of keeping one.
        return Uri.fromFile(file);
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }
}
