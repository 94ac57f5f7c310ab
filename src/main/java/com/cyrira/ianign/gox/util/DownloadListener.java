/*
 * The result of DownloadUtil.downloadImg, delivered on the main thread.
 */
package com.cyrira.ianign.gox.util;

public interface DownloadListener {
    void success(String path);

    void fail();
}
