/*
 * Stores the running Application in a static field at startup so other code can reach it. It also
 * records the gallery save folder once, and copies text to the clipboard with a short toast.
 */
package com.cyrira.ianign.gox;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.cyrira.ianign.gox.util.ImageUtils;

public class App extends Application {
    private static App app;
    /**
     * Folder that drawings are saved in: the gallery's.
     */
    public String imgPath;

    public static App getContext() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getContext returns null until this line has run.
        app = this;
        imgPath = ImageUtils.getSaveDir();
    }

    public void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
    }
}
