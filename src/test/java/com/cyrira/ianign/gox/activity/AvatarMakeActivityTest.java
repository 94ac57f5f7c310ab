/*
 * Robolectric tests for the avatar-frame editor, run with native graphics so drawn pixels can be
 * checked. Most tests first write a solid green PNG and open the screen on it. They then drive the
 * sliders, panels and lists through real clicks, idling the main looper after each one. Checks
 * read view state, toast text, pixels sampled from the drawn frame and the JPEG written on save.
 * Ads are switched off in `setUp` and switched back on in `tearDown`, because the flag is static
 * and shared by every test.
 */
package com.cyrira.ianign.gox.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.ad.AdConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AvatarMakeActivityTest {
    private AvatarMakeActivity activity;

    @Before
    public void setUp() {
        AdConfig.adDisable = true;
    }

    @After
    public void tearDown() {
        AdConfig.adDisable = false;
    }

    /**
     * Launches through the companion's `show`, so the intent carries whatever extras that method
     * sets, not hand-built ones.
     */
    private void open(String picture) {
        AvatarMakeActivity.Companion.show(RuntimeEnvironment.getApplication(), picture);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        activity = Robolectric.buildActivity(AvatarMakeActivity.class, intent).setup().get();
    }

    /** Opens the screen with a green picture and waits until it shows. */
    private void openWithPicture() throws Exception {
        // A 100×100 solid green picture makes any pixel inside the image predictable, so later
        // checks can compare against `Color.GREEN`.
        Bitmap b = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.GREEN);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        open(f.getAbsolutePath());
        // The picture loads off the main thread. This polls up to 250 times, 20 ms apart (about
        // five seconds), and idles the looper each round so the result can be posted; the
        // assertion after it fails if nothing appeared.
        for (int i = 0; i < 250 && view(R.id.iv_image, ImageView.class).getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertNotNull(view(R.id.iv_image, ImageView.class).getDrawable());
    }

    private <T extends View> T view(int id, Class<T> type) {
        return type.cast(activity.findViewById(id));
    }

    private String text(int id) {
        return view(id, TextView.class).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private void clickItem(int recyclerId, int position) {
        RecyclerView list = view(recyclerId, RecyclerView.class);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static int centre(Bitmap b) {
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /**
     * Renders the whole frame into a bitmap and samples 2 px inside the image's top-left corner.
     * That point is green when the corners are square and something else once rounding clips them.
     */
    private int frameCornerOfImage() {
        shadowOf(getMainLooper()).idle();
        FrameLayout frame = view(R.id.fl_image, FrameLayout.class);
        View image = view(R.id.iv_image, View.class);
        Bitmap b = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        frame.draw(new Canvas(b));
        return b.getPixel(image.getLeft() + 2, image.getTop() + 2);
    }

    @Test
    public void pictureShowsAndTheSlidersZoomAndRoundIt() throws Exception {
        openWithPicture();
        assertTrue(view(R.id.seekBarZoom, SeekBar.class).isEnabled());
        // The test pins that progress 60 reads "48%" and also sets the image's left margin to 60
        // dp.
        view(R.id.seekBarZoom, SeekBar.class).setProgress(60);
        assertEquals("48%", text(R.id.tv_zoom_rate));
        assertEquals(SizeUtils.dp2px(60), ((ViewGroup.MarginLayoutParams) view(R.id.iv_image, View.class).getLayoutParams()).leftMargin);

        view(R.id.seekBarRound, SeekBar.class).setProgress(0);
        assertEquals("0%", text(R.id.tv_round_rate));
        assertEquals(Color.GREEN, frameCornerOfImage());
        // Progress 125 reads "100%". The corner sample must then differ from green, because the
        // rounded clip no longer covers that point.
        view(R.id.seekBarRound, SeekBar.class).setProgress(125);
        assertEquals("100%", text(R.id.tv_round_rate));
        assertNotEquals(Color.GREEN, frameCornerOfImage());
    }

    @Test
    public void withoutAPictureTheSlidersAskForOne() {
        // An empty path opens the screen with no picture.
        open("");
        SeekBar zoom = view(R.id.seekBarZoom, SeekBar.class);
        long t = SystemClock.uptimeMillis();
        // `setProgress` would not raise the touch callbacks, so a real down/up pair is sent to the
        // bar's middle. The prompt toast comes from that touch path.
        zoom.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, zoom.getWidth() / 2f, zoom.getHeight() / 2f, 0));
        zoom.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, zoom.getWidth() / 2f, zoom.getHeight() / 2f, 0));
        shadowOf(getMainLooper()).idle();
        assertEquals("请先选择图片", toastText());
    }

    @Test
    public void texturesBlurUnderTheSharpOneAndColoursMakeTheFuzzySliderInert() throws Exception {
        openWithPicture();
        // Opening the background panel hides the zoom panel. Tab 4 then swaps texture list 1 for
        // the blur slider, and tab 1 hides the slider again.
        click(R.id.iv_background);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_background).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cl_zoom).getVisibility());
        click(R.id.tv_b_4);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.seekBarFuzzy).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recycler_view_1).getVisibility());
        click(R.id.tv_b_1);
        assertEquals(View.GONE, activity.findViewById(R.id.seekBarFuzzy).getVisibility());

        // Texture 0 sets both the background and a fully opaque sharp cover over it. Blur at 255
        // ("100%") fades the cover to alpha 0, leaving only the background under it.
        clickItem(R.id.recycler_view_1, 0);
        ImageView cover = view(R.id.iv_image_cover, ImageView.class);
        assertNotNull(view(R.id.iv_image_bg, ImageView.class).getDrawable());
        assertNotNull(cover.getDrawable());
        assertEquals(255, cover.getImageAlpha());
        view(R.id.seekBarFuzzy, SeekBar.class).setProgress(255);
        assertEquals("100%", text(R.id.tv_fuzzy_rate));
        assertEquals(0, cover.getImageAlpha());

        click(R.id.tv_b_2);
        // Colour item 2 fills the background with that solid colour and clears the cover. The blur
        // label still reads "100%" after progress 0, so the slider has no effect in colour mode.
        clickItem(R.id.recycler_view_2, 2);
        assertEquals(Color.parseColor("#F44336"), centre(((BitmapDrawable) view(R.id.iv_image_bg, ImageView.class).getDrawable()).getBitmap()));
        assertNull(cover.getDrawable());
        view(R.id.seekBarFuzzy, SeekBar.class).setProgress(0);
        assertEquals("100%", text(R.id.tv_fuzzy_rate));
    }

    @Test
    public void oneCornerShowsAtATimeInTheChosenStyle() throws Exception {
        openWithPicture();
        click(R.id.iv_angle);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_angle).getVisibility());
        // Each position button shows only its own corner image and hides the others. Pressing the
        // same button again hides that corner too.
        click(R.id.iv_angle_pos_1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_angle_1).getVisibility());
        click(R.id.iv_angle_pos_2);
        assertEquals(View.GONE, activity.findViewById(R.id.iv_angle_1).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_angle_2).getVisibility());
        click(R.id.iv_angle_pos_2);
        assertEquals(View.GONE, activity.findViewById(R.id.iv_angle_2).getVisibility());

        // Style item 2 recolours all four corner images, including the hidden ones.
        clickItem(R.id.recycler_view_4, 2);
        for (int id : new int[]{R.id.iv_angle_1, R.id.iv_angle_2, R.id.iv_angle_3, R.id.iv_angle_4}) {
            assertEquals(Color.parseColor("#2962FF"), centre(((BitmapDrawable) view(id, ImageView.class).getDrawable()).getBitmap()));
        }
    }

    @Test
    public void saveWritesTheFramedPictureAndCloses() throws Exception {
        openWithPicture();
        // The public Pictures folder must hold exactly one file afterwards. Its width must equal
        // the frame's width, so the saved image is the rendered frame, not the source picture.
        click(R.id.top_bar_right_text);
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        Bitmap jpg = BitmapFactory.decodeStream(new FileInputStream(saved[0]));
        assertEquals(view(R.id.fl_image, View.class).getWidth(), jpg.getWidth());
        int c = centre(jpg);
        // JPEG compression shifts colours slightly, so the centre is checked against loose green
        // bounds rather than exact equality.
        assertTrue(Color.green(c) > 200 && Color.red(c) < 50 && Color.blue(c) < 50);
        assertEquals("保存成功", toastText());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAsksBeforeLeaving() {
        open("");
        // Back only opens a confirm dialog. Cancel dismisses it and keeps the screen, while
        // confirm finishes it.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(activity.isFinishing());
    }

    /** ToastUtils shows its text in a view of its own. */
    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Depth-first search of the view tree that clicks the first TextView with exactly this text.
     * If that TextView is not clickable, its parent is clicked instead, and returning true stops
     * the walk.
     */
    private static boolean clickText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            ((View) (v.isClickable() ? v : v.getParent())).performClick();
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (clickText(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
