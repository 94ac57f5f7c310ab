/*
 * Each query opens the database through openDatabase, reads every row into a list and closes the
 * database in finally, so no connection is held between calls. openDatabase copies the asset only
 * when the file is missing, so later calls open the existing copy.
 */
package com.cyrira.ianign.gox.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cyrira.ianign.gox.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import com.cyrira.ianign.gox.entity.DataModel;

/**
 * Reads the comic database the app ships in assets. It is copied to the app's database folder on
 * first use and then opened read-only.
 */
public class SQLdm {
    private static final String DB_NAME = "comic.db";

    private static SQLiteDatabase openDatabase() {
        File file = App.getContext().getDatabasePath(DB_NAME);
        // Once copied, the file is never replaced, so a newer asset reaches only installs that
        // have no copy yet.
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            try (InputStream in = App.getContext().getAssets().open(DB_NAME);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                // A half-written file would pass the exists check next time, so it is removed
                // before the failure is thrown.
                file.delete();
                throw new IllegalStateException("cannot copy " + DB_NAME, e);
            }
        }
        return SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    /**
     * Every comic, in id order.
     */
    public static List<DataModel> queryComic() {
        List<DataModel> list = new ArrayList<>();
        SQLiteDatabase db = openDatabase();
        try (Cursor cursor = db.rawQuery("SELECT title, img, content FROM comic ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                // Columns are read by their place in the SELECT: 0 is title, 1 is img and 2 is
                // content.
                list.add(new DataModel(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            db.close();
        }
        return list;
    }

    /**
     * The picture addresses of one type, such as "日漫", in id order.
     */
    public static List<String> queryImage(String type) {
        List<String> list = new ArrayList<>();
        SQLiteDatabase db = openDatabase();
        // type is bound as a ? argument, so its text is matched literally; an unknown type gives
        // an empty list.
        try (Cursor cursor = db.rawQuery("SELECT url FROM image WHERE type = ? ORDER BY id", new String[]{type})) {
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        } finally {
            db.close();
        }
        return list;
    }
}
