/*
 * Stand-in for EpMedia's editor (not served): makes GIFs on a worker thread. com.squareup's
 * gifencoder writes the file; a video's frames come from MediaMetadataRetriever.
 */
package VideoHandle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;

import com.squareup.gifencoder.GifEncoder;
import com.squareup.gifencoder.ImageOptions;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class EpEditor {
    /** Longest side of a GIF frame, in pixels. */
    private static final int MAX_SIDE = 480;

    private interface FrameSource {
        int count();

        /** The i-th frame, or null to skip it. */
        Bitmap frame(int i) throws Exception;
    }

    private static final String ASSET = "file:///android_asset/";

    /**
     * Writes an animated GIF of the pictures (files, or the app's assets as file:///android_asset/
     * addresses), in order, each shown for delayMs.
     */
    public static void picsToGif(Context context, List<String> paths, int delayMs, String outPath, OnEditorListener listener) {
        new Thread(() -> {
            try {
                encode(new FrameSource() {
                    public int count() {
                        return paths.size();
                    }

                    public Bitmap frame(int i) throws IOException {
                        String path = paths.get(i);
                        try (InputStream in = path.startsWith(ASSET) ? context.getAssets().open(path.substring(ASSET.length()))
                                : new FileInputStream(path)) {
                            return BitmapFactory.decodeStream(in);
                        }
                    }
                }, delayMs, outPath, listener);
            } catch (Exception e) {
                listener.onFailure();
            }
        }).start();
    }

    /**
     * Writes a GIF of the video's frames, fps frames a second of its length.
     */
    public static void videoToGif(String videoPath, int fps, String outPath, OnEditorListener listener) {
        new Thread(() -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(videoPath);
                long durationMs = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                int frames = (int) (durationMs * fps / 1000) + 1;
                encode(new FrameSource() {
                    public int count() {
                        return frames;
                    }

                    public Bitmap frame(int i) {
                        return retriever.getFrameAtTime(i * 1000000L / fps, MediaMetadataRetriever.OPTION_CLOSEST);
                    }
                }, 1000 / fps, outPath, listener);
            } catch (Exception e) {
                listener.onFailure();
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // nothing left to free
                }
            }
        }).start();
    }

    /**
     * Frames are fitted, centred on white, into the size of the first one (scaled to MAX_SIDE).
     * Fails when no frame can be read.
     */
    private static void encode(FrameSource source, int delayMs, String outPath, OnEditorListener listener) throws Exception {
        GifEncoder encoder = null;
        int width = 0, height = 0;
        ImageOptions options = new ImageOptions().setDelay(delayMs, TimeUnit.MILLISECONDS);
        try (OutputStream out = new FileOutputStream(outPath)) {
            for (int i = 0; i < source.count(); i++) {
                Bitmap frame = source.frame(i);
                if (frame == null) continue;
                if (encoder == null) {
                    float scale = Math.min(1f, (float) MAX_SIDE / Math.max(frame.getWidth(), frame.getHeight()));
                    width = Math.max(1, Math.round(frame.getWidth() * scale));
                    height = Math.max(1, Math.round(frame.getHeight() * scale));
                    encoder = new GifEncoder(out, width, height, 0);
                }
                int[] rgb = new int[width * height];
                fit(frame, width, height).getPixels(rgb, 0, width, 0, 0, width, height);
                encoder.addImage(rgb, width, options);
                listener.onProgress((i + 1f) / source.count());
            }
            if (encoder == null) throw new IllegalStateException("no frame");
            encoder.finishEncoding();
        }
        listener.onSuccess();
    }

    private static Bitmap fit(Bitmap frame, int width, int height) {
        Bitmap canvasBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(canvasBitmap);
        canvas.drawColor(Color.WHITE);
        float scale = Math.min((float) width / frame.getWidth(), (float) height / frame.getHeight());
        int w = Math.round(frame.getWidth() * scale), h = Math.round(frame.getHeight() * scale);
        int left = (width - w) / 2, top = (height - h) / 2;
        canvas.drawBitmap(frame, null, new Rect(left, top, left + w, top + h), null);
        return canvasBitmap;
    }
}
