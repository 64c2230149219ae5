/*
 * Decides the download folder and lists the finished videos in it. getFolderDir reads the static
 * flags, so every caller sees the same folder once they are set, including the download worker and
 * getListFiles. It also needs App.context, which SharedPrefHelper's constructor fills when it is
 * empty. getListFiles turns the folder's files into LocalVideo items with sizes from
 * getFileSizeText, and fixFileName keeps the names the worker saves under valid.
 */
package com.cyveDex.util;

import android.content.Context;
import android.os.Environment;

import com.cyveDex.data.local.model.LocalVideo;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

/**
 * Where downloads are saved and what is there. The folder is the app's own files folder unless
 * the settings ask for the shared Downloads folder (external storage, and not the app's data
 * folder).
 */
public class FileUtil {
    public static final String FOLDER_NAME = "Downloader";

    public static boolean IS_EXTERNAL_STORAGE_USE = false;

    public static boolean IS_APP_DATA_DIR_USE = true;

    public static boolean INITIIALIZED = false;

    @Inject
    public FileUtil() {
    }

    public File getFolderDir() {
        // Only this flag pair chooses the public Downloads folder; any other combination uses the
        // app-specific folder.
        if (IS_EXTERNAL_STORAGE_USE && !IS_APP_DATA_DIR_USE) {
            return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), FOLDER_NAME);
        }
        Context context = App.context;
        File base = context.getExternalFilesDir(null);
        // getExternalFilesDir gives null when shared storage is unavailable, so internal files
        // storage is used then.
        if (base == null) {
            base = context.getFilesDir();
        }
        return new File(base, FOLDER_NAME);
    }

    /** The downloaded videos in the folder, newest first. */
    public List<LocalVideo> getListFiles() {
        List<LocalVideo> videos = new ArrayList<>();
        File[] files = getFolderDir().listFiles();
        // A missing folder or a non-directory gives null here, which yields an empty list.
        if (files == null) {
            return videos;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
        for (File file : files) {
            // Skips folders, empty files and ".part" files, which are downloads still in progress.
            if (file.isFile() && file.length() > 0 && !file.getName().endsWith(".part")) {
                videos.add(new LocalVideo(file, file.getName(), getFileSizeText(file.length())));
            }
        }
        return videos;
    }

    /** A file name with characters that file systems refuse replaced by "_". */
    public static String fixFileName(String name) {
        // Example: "a/b:c?" becomes "a_b_c_"; a null or all-blank name becomes "video".
        String fixed = name == null ? "" : name.replaceAll("[\\\\/:*?\"<>|\\n\\r\\t]", "_").trim();
        return fixed.isEmpty() ? "video" : fixed;
    }

    /** A byte count as text: "512 B", "1.5 KB", "2.25 MB". */
    public static String getFileSizeText(long size) {
        if (size <= 0) {
            return "0 B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        // The group is the floor of log base 1024. For 1536 bytes that is 1.058, so the group is 1
        // and 1536/1024 gives "1.5 KB"; sizes past TB stay in TB.
        int group = (int) (Math.log10(size) / Math.log10(1024));
        group = Math.min(group, units.length - 1);
        return new DecimalFormat("#,##0.##").format(size / Math.pow(1024, group)) + " " + units[group];
    }
}
