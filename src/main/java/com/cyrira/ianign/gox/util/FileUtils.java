/*
 * True only when path is a regular file that was deleted; directories are left alone.
 */
package com.cyrira.ianign.gox.util;

import java.io.File;

public class FileUtils {

    /**
     * Deletes the file at path, if there is one.
     */
    public static boolean delFile(String path) {
        File file = new File(path);
        return file.isFile() && file.delete();
    }
}
