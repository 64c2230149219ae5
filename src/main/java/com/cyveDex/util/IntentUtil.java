/*
 * Builds the intents that hand a downloaded file or a link to other apps. Files go out as content
 * Uris from getContentUri with read permission granted. Every launch goes through startActivity,
 * which turns a missing handler into a toast instead of a crash.
 */
package com.cyveDex.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

/** Opens and shares downloaded videos and pages with other apps. */
public class IntentUtil {
    private final FileUtil fileUtil;

    public IntentUtil(FileUtil fileUtil) {
        this.fileUtil = fileUtil;
    }

    /** The content Uri other apps get for a downloaded file, through the app's FileProvider. */
    public Uri getContentUri(Context context, File file) {
        try {
            // The authority is the package name plus ".provider". A file outside the provider's
            // configured paths throws IllegalArgumentException and falls back to a plain file Uri.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        } catch (IllegalArgumentException e) {
            return Uri.fromFile(file);
        }
    }

    public void openVideoFolder(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(getContentUri(context, file), "video/*");
        // NEW_TASK lets a non-activity context start the viewer, and the grant flag lets the
        // viewer read the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(context, intent);
    }

    public void shareVideo(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_STREAM, getContentUri(context, file));
        // The grant sits on the inner intent so the chosen app may read the stream; NEW_TASK goes
        // on the chooser, which is what gets started.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(context, chooser);
    }

    public void shareLink(Context context, String link) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, link);
        Intent chooser = Intent.createChooser(intent, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(context, chooser);
    }

    private void startActivity(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No app can open this", Toast.LENGTH_SHORT).show();
        }
    }
}
