/*
 * install registers one instance with Robolectric's content resolver under the media store
 * authority, so queries the app makes there land in query. query answers only the external images
 * and videos URIs; any other URI gets an empty cursor. Selection, arguments and sort order are
 * ignored, and writes change nothing.
 */
package com.cyrira.ianign.gox;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.shadows.ShadowContentResolver;

/** The device's media store: pictures and videos, each named by its path's last part. */
public class MediaStoreFake extends ContentProvider {
    private final String[] pictures, videos;

    private MediaStoreFake(String[] pictures, String[] videos) {
        this.pictures = pictures;
        this.videos = videos;
    }

    /**
     * Varargs for videos lets a test pass pictures only.
     */
    public static void install(String[] pictures, String... videos) {
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new MediaStoreFake(pictures, videos));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        String[] paths = uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) ? pictures
                : uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI) ? videos : new String[0];
        // Each row is the path and then its last part, whatever the projection's column names;
        // MatrixCursor.addRow throws unless the projection has exactly two columns. Example:
        // /sdcard/DCIM/a.jpg gives (/sdcard/DCIM/a.jpg, a.jpg), and a path with no slash keeps its
        // whole text as the name.
        for (String path : paths) cursor.addRow(new Object[]{path, path.substring(path.lastIndexOf('/') + 1)});
        return cursor;
    }

    @Override
    public boolean onCreate() {
        // Returning true reports that the provider loaded.
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
