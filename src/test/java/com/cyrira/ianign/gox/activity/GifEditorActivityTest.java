/*
 * Checks that the GIF editor turns a list of pictures into one GIF in the save directory and then
 * opens a preview of it. It also checks that an unreadable picture ends in a failure toast and
 * leaves no file. open installs an empty media store fake and starts a host PreviewPicActivity. It
 * then lets GifEditorActivity.show record the launch intent and builds the editor from that
 * intent. saveAndWait presses save and polls until the editor starts a screen or shows a toast.
 * ToGifActivityTest reuses saveAndWait, as this file reuses its frames counter.
 */
package com.cyrira.ianign.gox.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.cyrira.ianign.gox.MediaStoreFake;
import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.entity.GifPicModel;
import com.cyrira.ianign.gox.util.ImageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GifEditorActivityTest {

    /**
     * Writes a 40x30 PNG filled with one colour, so the first test can check width 40 and the
     * centre pixel (20, 15) of the first GIF frame against that colour.
     */
    static File picture(File dir, String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Saves, waits for the editor's worker, returns the screen it opened. */
    static Intent saveAndWait(Activity activity) throws InterruptedException {
        activity.findViewById(R.id.top_bar_right_text).performClick();
        Intent next = null;
        // Allows up to 200 rounds of 50 ms, about 10 seconds, because the save runs on a worker
        // thread. Any toast also ends the wait, so a failed save returns null instead of waiting
        // out the limit.
        for (int i = 0; i < 200 && next == null && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            // Runs the main looper so the result the worker posts is handled before checking for a
            // started activity.
            shadowOf(getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    private static Activity open(String... paths) {
        MediaStoreFake.install(new String[0]);
        Activity host = Robolectric.buildActivity(PreviewPicActivity.class).setup().get();
        ArrayList<GifPicModel> list = new ArrayList<>();
        for (String path : paths) list.add(new GifPicModel(path, 0));
        GifEditorActivity.show(host, list, 2);
        // show only starts the editor from the host, so the recorded intent is replayed to build
        // the editor under test.
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(GifEditorActivity.class, intent).setup().get();
    }

    @Test
    public void savesTheGifInOrderAndPreviewsIt() throws Exception {
        File dir = Files.createTempDirectory("pics").toFile();
        // Mixes a plain file path with an asset URI, so both kinds of source must be readable for
        // the save to succeed.
        Activity activity = open(picture(dir, "1.png", Color.RED).getPath(), "file:///android_asset/pic/1.png");

        Intent preview = saveAndWait(activity);
        assertNotNull(preview);
        assertEquals(PreviewPicActivity.class.getName(), preview.getComponent().getClassName());
        File gif = new File(preview.getStringExtra("path"));
        assertEquals(new File(ImageUtils.getSaveDir()), gif.getParentFile());
        byte[] bytes = Files.readAllBytes(gif.toPath());
        assertArrayEquals("GIF89a".getBytes(), Arrays.copyOf(bytes, 6));
        Bitmap first = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(40, first.getWidth());
        // OR-ing in 0xff000000 compares only the colour channels, whatever alpha the decoder
        // returns.
        assertEquals(Color.RED, first.getPixel(20, 15) | 0xff000000);
        // At least one graphic control block per input picture, so two pictures give at least two.
        assertTrue(ToGifActivityTest.frames(bytes) >= 2);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(gif.getPath()));
        assertEquals("保存成功~", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unreadablePicturesFailAndLeaveNoFile() throws Exception {
        File bad = File.createTempFile("bad", ".png");
        Files.write(bad.toPath(), "not a picture".getBytes());
        Activity activity = open(bad.getPath());

        assertEquals(null, saveAndWait(activity));
        assertEquals("处理失败，可能格式不支持或已处理过！", ShadowToast.getTextOfLatestToast());
        // The save directory holds no file, so a failed save must not leave a partial GIF behind.
        assertEquals(0, new File(ImageUtils.getSaveDir()).list().length);
    }
}
