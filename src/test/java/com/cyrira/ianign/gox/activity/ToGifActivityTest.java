/*
 * Checks that ToGifActivity plays the given video and saves its frames as a GIF, and that a
 * missing video shows a toast and closes. open starts the activity through ToGifActivity.show from
 * a host, as GifEditorActivityTest does. frames counts graphic control blocks and is shared with
 * that test.
 */
package com.cyrira.ianign.gox.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.widget.VideoView;

import com.cyrira.ianign.gox.MediaStoreFake;
import com.cyrira.ianign.gox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToGifActivityTest {

    private static Activity open(String videoPath) {
        MediaStoreFake.install(new String[0]);
        Activity host = Robolectric.buildActivity(PreviewPicActivity.class).setup().get();
        ToGifActivity.show(host, videoPath, "视频转GIF");
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(ToGifActivity.class, intent).setup().get();
    }

    /** Graphic control blocks: one a frame, and the pixel data may add a few. */
    static int frames(byte[] gif) {
        int frames = 0;
        // 0x21 followed by 0xF9 starts a graphic control extension in GIF89a. Pixel data can
        // contain the same pair, so callers only assert a lower bound.
        for (int i = 0; i + 1 < gif.length; i++) if (gif[i] == 0x21 && gif[i + 1] == (byte) 0xF9) frames++;
        return frames;
    }

    @Test
    public void playsTheVideoAndSavesItsFramesAsGif() throws Exception {
        String video = File.createTempFile("clip", ".mp4").getPath();
        // The duration is 400 ms. Frames sit at 0, 200000 and 400000 µs, the unit
        // MediaMetadataRetriever uses, and only the middle one is green.
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION, "400");
        for (int i = 0; i < 3; i++) {
            Bitmap frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            frame.eraseColor(i == 1 ? Color.GREEN : Color.BLACK);
            ShadowMediaMetadataRetriever.addFrame(video, i * 200000L, frame);
        }
        Activity activity = open(video);
        assertEquals(video, shadowOf((VideoView) activity.findViewById(R.id.video_view)).getVideoPath());

        Intent preview = GifEditorActivityTest.saveAndWait(activity);
        assertNotNull(preview);
        byte[] gif = Files.readAllBytes(new File(preview.getStringExtra("path")).toPath());
        assertArrayEquals("GIF89a".getBytes(), Arrays.copyOf(gif, 6));
        // Bytes 6 and 7 hold the logical screen width, low byte first: 0x40, 0x00 gives 64, the
        // width of the frames.
        assertEquals(64, (gif[6] & 0xff) | (gif[7] & 0xff) << 8);
        // Three frames were added, so at least three control blocks are expected.
        assertTrue(frames(gif) >= 3);
    }

    @Test
    public void missingVideoSaysSoAndCloses() {
        // The path does not exist, so the activity shows the toast and finishes during setup.
        Activity activity = open("/nowhere/clip.mp4");
        assertEquals("视频有误或不存在！", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
