/*
 * refreshSystemMedia hands one path to the media scanner through the application context and asks
 * for no callback. The delete methods remove the video or image table rows whose DATA column
 * equals the path.
 */
package com.cyrira.ianign.gox.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Keeps the system gallery in step with the files this app writes and deletes.
 */
public class MediaUtils {

    /**
     * Asks the media scanner to add (or re-read) the file at path.
     */
    public static void refreshSystemMedia(Context context, String path) {
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, null, null);
    }

    public static void deleteVideo(Context context, String path) {
        delete(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, path);
    }

    public static void deletePicture(Context context, String path) {
        delete(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, path);
    }

    private static void delete(Context context, Uri uri, String path) {
        // The path goes in as a selection argument, so its characters are matched as text, not
        // read as SQL.
        context.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{path});
    }
}
