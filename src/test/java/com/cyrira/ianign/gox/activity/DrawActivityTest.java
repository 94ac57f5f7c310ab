/*
 * Robolectric tests for the free drawing screen. They cover pen colour and size, the eraser's
 * separate size, saving a JPEG to `ImageUtils.getSaveDir()`, save failure, the all-files storage
 * prompt, and loading a picture either from the start intent or from the media picker. `doodle`
 * waits for the drawing view inside `fl_draw`. `saved` presses save, then returns the only JPEG
 * written. `picture` writes a small solid PNG to the cache and returns its path.
 */
package com.cyrira.ianign.gox.activity;

import static com.cyrira.ianign.gox.Ui.assertColor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrira.ianign.gox.Idle;
import com.cyrira.ianign.gox.PageTest;
import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.Ui;
import com.cyrira.ianign.gox.entity.MediaModel;
import com.cyrira.ianign.gox.util.ImageUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import cn.hzw.doodle.DoodleView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawActivityTest extends PageTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The all-files check reads the first external storage volume.
        ShadowEnvironment.addExternalDir("sdcard");
    }

    private static DoodleView doodle(Activity activity) {
        FrameLayout frame = activity.findViewById(R.id.fl_draw);
        Idle.until(() -> frame.getChildCount() > 0 && frame.getChildAt(0).getWidth() > 0);
        return (DoodleView) frame.getChildAt(0);
    }

    /** Picks a size on the bar; the screens read it when the finger lifts. */
    private static void size(Activity activity, int progress) {
        SeekBar bar = activity.findViewById(R.id.sb_draw);
        bar.setProgress(progress);
        // `setProgress` alone does not raise the stop-tracking callback, so it is called directly
        // to make the screen take the new size.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    /** All-files access, which storage means from Android 11. */
    private void storage(int mode) {
        // Sets the all-files operation mode for this app's uid. `MODE_ERRORED` makes the save path
        // ask for permission, and `MODE_ALLOWED` lets it continue.
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    /** 保存, then the picture the screen wrote as it closed. */
    private static Bitmap saved(Activity activity) throws Exception {
        activity.findViewById(R.id.top_bar_right_image).performClick();
        Idle.until(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals("绘图已保存", ShadowToast.getTextOfLatestToast());
        File[] files = new File(ImageUtils.getSaveDir()).listFiles((dir, name) -> name.endsWith(".jpg"));
        assertEquals(1, files.length);
        byte[] jpg = Files.readAllBytes(files[0].toPath());
        return BitmapFactory.decodeByteArray(jpg, 0, jpg.length);
    }

    private String picture(String name, int color) throws Exception {
        // A 30×20 solid picture means any sampled pixel (for example (1, 1)) shows whether this
        // exact picture was loaded.
        Bitmap bitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    @Test
    public void drawsInTheChosenColourAndSizeThenSavesAndCloses() throws Exception {
        DrawActivity activity = Robolectric.buildActivity(DrawActivity.class).setup().get();
        DoodleView doodle = doodle(activity);
        // With no path extra, the canvas starts white.
        assertColor(Color.WHITE, doodle.getBitmap().getPixel(0, 0));

        RecyclerView colors = activity.findViewById(R.id.recycler_color);
        // Colour item 2 is expected to draw red, as the centre check on the saved image shows.
        colors.findViewHolderForAdapterPosition(2).itemView.performClick();
        size(activity, 30);
        int w = doodle.getWidth(), h = doodle.getHeight();
        Ui.drag(doodle, w * 0.1f, h / 2f, w * 0.9f, h / 2f);

        Bitmap out = saved(activity);
        int cx = out.getWidth() / 2, cy = out.getHeight() / 2;
        assertColor(Color.RED, out.getPixel(cx, cy));
        // Size 40 makes the stroke about eight picture pixels wide here; size 10 would leave this white.
        assertColor(Color.RED, out.getPixel(cx, cy - 3));
        // Two pixels from the top, well clear of the horizontal stroke, the picture must still be
        // white.
        assertColor(Color.WHITE, out.getPixel(cx, 2));
    }

    @Test
    public void theEraserHasItsOwnSizeAndBringsThePictureBack() throws Exception {
        DrawActivity activity = Robolectric.buildActivity(DrawActivity.class).setup().get();
        DoodleView doodle = doodle(activity);
        SeekBar bar = activity.findViewById(R.id.sb_draw);
        int w = doodle.getWidth(), h = doodle.getHeight();
        size(activity, 30);
        Ui.drag(doodle, w * 0.1f, h / 2f, w * 0.9f, h / 2f);

        // Switching to the eraser shows its own size, 0 at first. Returning to the pen restores
        // 30, so each tool keeps a separate value.
        activity.findViewById(R.id.qib_eraser).performClick();
        assertEquals(0, bar.getProgress());
        size(activity, 20);
        Ui.drag(doodle, w / 2f, h * 0.1f, w / 2f, h * 0.9f);
        activity.findViewById(R.id.qib_pen).performClick();
        assertEquals(30, bar.getProgress());

        Bitmap out = saved(activity);
        int cx = out.getWidth() / 2, cy = out.getHeight() / 2;
        // The vertical eraser pass crosses the pen stroke at the centre and leaves white there.
        // Ten pixels left of the centre the black stroke remains, which shows the eraser width is
        // limited.
        assertColor(Color.WHITE, out.getPixel(cx, cy));
        assertColor(Color.BLACK, out.getPixel(cx - 10, cy));
    }

    @Test
    public void aDrawingThatCannotBeWrittenSaysSoAndStays() throws Exception {
        File notAFolder = new File(ImageUtils.getSaveDir());
        // Both steps must succeed so the save folder path is a plain file, which makes the write
        // fail.
        assertTrue(notAFolder.delete() && notAFolder.createNewFile());
        DrawActivity activity = Robolectric.buildActivity(DrawActivity.class).setup().get();
        doodle(activity);

        activity.findViewById(R.id.top_bar_right_image).performClick();
        idle();
        Idle.until(() -> Ui.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存失败！") != null);
        assertNotNull(Ui.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存失败！"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void savingWithoutStorageAsksAndGoesOnOnceGranted() {
        // Storage is denied before the screen opens, so pressing save after a stroke shows the
        // permission dialog instead of writing.
        storage(AppOpsManager.MODE_ERRORED);
        DrawActivity activity = Robolectric.buildActivity(DrawActivity.class).setup().get();
        DoodleView doodle = doodle(activity);
        Ui.drag(doodle, 10, 10, 60, 60);
        activity.findViewById(R.id.top_bar_right_image).performClick();
        android.view.View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(Ui.withText(dialog, "未授予储存权限,是否去授权"));
        Ui.withText(dialog, "授权").performClick();
        // Choosing to grant starts an activity for a result. Storage is only allowed after that,
        // and delivering the result makes the screen retry the save and finish.
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(settings);
        assertFalse(activity.isFinishing());

        storage(AppOpsManager.MODE_ALLOWED);
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null);
        Idle.until(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void opensOnThePicturePassedInThenOnThePicturePicked() throws Exception {
        DrawActivity.Companion.show(app, picture("a.png", Color.BLUE));
        Intent start = shadowOf(app).getNextStartedActivity();
        DrawActivity activity = Robolectric.buildActivity(DrawActivity.class, start).setup().get();
        DoodleView first = doodle(activity);
        assertColor(Color.BLUE, first.getBitmap().getPixel(1, 1));

        activity.findViewById(R.id.qib_img).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PickerMediaActivity.class.getName(), pick.intent.getComponent().getClassName());
        ArrayList<MediaModel> picked = new ArrayList<>();
        picked.add(new MediaModel(picture("b.png", Color.GREEN), "b.png"));
        // The result code 1000 and the "PickerMediaOptions" list extra are what the screen reads
        // from the picker. The drawing view is then replaced with one built on the green picture.
        shadowOf(activity).receiveResult(pick.intent, 1000, new Intent().putParcelableArrayListExtra("PickerMediaOptions", picked));
        FrameLayout frame = activity.findViewById(R.id.fl_draw);
        Idle.until(() -> frame.getChildAt(0) != first);
        assertColor(Color.GREEN, ((DoodleView) frame.getChildAt(0)).getBitmap().getPixel(1, 1));
    }

    @Test
    public void aPictureThatDoesNotLoadGivesItsTip() {
        // The path points to no file, so loading fails and the tip dialog appears.
        Intent start = new Intent(app, DrawActivity.class).putExtra("path", "/no/such/picture.png");
        Robolectric.buildActivity(DrawActivity.class, start).setup();
        Idle.until(() -> Ui.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "图片错误") != null);
        assertNotNull(Ui.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "图片错误"));
    }
}
