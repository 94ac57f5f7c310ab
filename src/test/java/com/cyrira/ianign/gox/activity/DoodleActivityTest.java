/*
 * Robolectric tests for the template doodle screen, run with native graphics so stroke and
 * template pixels can be read. `open` launches through the companion with a type and a template
 * position. `doodle` waits until the drawing view has been attached to `fl_paint` and laid out,
 * and `pickTemplate` chooses a template from the dialog that tab 2 opens. The tests cover saving
 * to `App.getContext().imgPath`, save failure, guards before a template or stroke exists, tool
 * tabs, hiding controls while a finger is down, and the confirm step when switching templates
 * after drawing.
 */
package com.cyrira.ianign.gox.activity;

import static com.cyrira.ianign.gox.Ui.assertColor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrira.ianign.gox.App;
import com.cyrira.ianign.gox.Idle;
import com.cyrira.ianign.gox.PageTest;
import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.Ui;
import com.cyrira.ianign.gox.view.CustomDoodleView;
import com.github.gzuliyujiang.colorpicker.ColorPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import cn.hzw.doodle.DoodlePen;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DoodleActivityTest extends PageTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The all-files check reads the first external storage volume.
        ShadowEnvironment.addExternalDir("sdcard");
    }

    /**
     * `show` only starts the activity. The started intent is then taken from the application
     * shadow and built, so the extras are the ones `show` sets.
     */
    private DoodleActivity open(int type, int position) {
        DoodleActivity.Companion.show(app, type, position);
        return Robolectric.buildActivity(DoodleActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /**
     * The drawing view is added to the frame after setup and replaced when the template changes.
     * This waits for a child with non-zero width, so touch coordinates taken from its size land
     * inside it.
     */
    private static CustomDoodleView doodle(Activity activity) {
        FrameLayout frame = activity.findViewById(R.id.fl_paint);
        Idle.until(() -> frame.getChildCount() > 0 && frame.getChildAt(0).getWidth() > 0);
        return (CustomDoodleView) frame.getChildAt(0);
    }

    private static void strokeAcross(View doodle) {
        Ui.drag(doodle, doodle.getWidth() * 0.1f, doodle.getHeight() / 2f, doodle.getWidth() * 0.9f, doodle.getHeight() / 2f);
    }

    private static View latestDialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Waits for the chosen row's view holder to exist before clicking it, then waits for the
     * dialog to close so the caller sees the result of the pick.
     */
    private static void pickTemplate(Activity activity, int position) {
        activity.findViewById(R.id.qib_tab2).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView models = dialog.findViewById(R.id.recycler_model);
        Idle.until(() -> models.findViewHolderForAdapterPosition(position) != null);
        models.findViewHolderForAdapterPosition(position).itemView.performClick();
        Idle.until(() -> !dialog.isShowing());
    }

    @Test
    public void savesTheDrawingInTheChosenColourIntoTheAppFolderAndCloses() throws Exception {
        DoodleActivity activity = open(1, 0);
        CustomDoodleView doodle = doodle(activity);
        // This value is type 1, position 0's template colour at the top-left corner. The save
        // check below expects it again at (1, 1) of the JPEG.
        assertColor(0xFFE0E0, doodle.getBitmap().getPixel(0, 0));
        activity.findViewById(R.id.qib_tab1).performClick();
        activity.findViewById(R.id.qiv2_color).performClick();
        Idle.until(() -> ShadowDialog.getLatestDialog() instanceof ColorPicker);
        ColorPicker picker = (ColorPicker) ShadowDialog.getLatestDialog();
        // The picker opens on its own start colour, so it is set to red before confirming, and the
        // next stroke is drawn in red.
        picker.setInitColor(Color.RED);
        picker.findViewById(android.R.id.button1).performClick();
        strokeAcross(doodle);

        activity.findViewById(R.id.qib_sure).performClick();
        Idle.until(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals("保存成功~", ShadowToast.getTextOfLatestToast());
        // Only `.jpg` files are counted, so any other file in the folder does not break the
        // "exactly one" check.
        File[] files = new File(App.getContext().imgPath).listFiles((dir, name) -> name.endsWith(".jpg"));
        assertEquals(1, files.length);
        byte[] jpg = Files.readAllBytes(files[0].toPath());
        Bitmap out = BitmapFactory.decodeByteArray(jpg, 0, jpg.length);
        assertColor(Color.RED, out.getPixel(out.getWidth() / 2, out.getHeight() / 2));
        assertColor(0xFFE0E0, out.getPixel(1, 1));
    }

    @Test
    public void aDrawingThatCannotBeWrittenSaysSoAndStays() throws Exception {
        DoodleActivity activity = open(1, 0);
        CustomDoodleView doodle = doodle(activity);
        activity.findViewById(R.id.qib_tab1).performClick();
        strokeAcross(doodle);
        // A plain file stands where the save folder should be, so writing into that path fails and
        // the screen shows the error dialog instead of finishing.
        File notAFolder = new File(app.getCacheDir(), "taken");
        assertTrue(notAFolder.createNewFile());
        App.getContext().imgPath = notAFolder.getPath();

        activity.findViewById(R.id.qib_sure).performClick();
        Idle.until(() -> Ui.withText(latestDialog(), "保存失败！") != null);
        assertNotNull(Ui.withText(latestDialog(), "保存失败！"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void sureAndTheToolsWaitForATemplateAndSureForADrawing() {
        // Type 2 with no position opens with no template. Both "sure" and the paint tab then
        // answer with a prompt to pick one, and the paint panel stays hidden.
        Intent start = new Intent(app, DoodleActivity.class).putExtra("type", 2);
        DoodleActivity activity = Robolectric.buildActivity(DoodleActivity.class, start).setup().get();
        activity.findViewById(R.id.qib_sure).performClick();
        assertNotNull(Ui.withText(latestDialog(), "请先选择模板！"));
        ShadowDialog.getLatestDialog().dismiss();
        activity.findViewById(R.id.qib_tab1).performClick();
        assertNotNull(Ui.withText(latestDialog(), "请先选择模板！"));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_paint).getVisibility());

        pickTemplate(activity, 1);
        assertColor(0xE8F5B0, doodle(activity).getBitmap().getPixel(0, 0));
        activity.findViewById(R.id.qib_sure).performClick();
        // Once a template is loaded but nothing is drawn, "sure" prompts instead of saving, and
        // the screen stays open.
        assertNotNull(Ui.withText(latestDialog(), "您还未开始绘制！"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theTabsSwitchToolsAndPanelsAndTheControlsHideWhileAFingerIsDown() {
        DoodleActivity activity = open(3, 0);
        CustomDoodleView doodle = doodle(activity);
        View paint = activity.findViewById(R.id.ll_paint), rubber = activity.findViewById(R.id.ll_rubber);
        View back = activity.findViewById(R.id.qib_back);
        activity.findViewById(R.id.qib_tab1).performClick();
        assertEquals(View.VISIBLE, paint.getVisibility());
        assertSame(DoodlePen.BRUSH, doodle.getPen());
        assertFalse(doodle.isEditMode());

        long down = SystemClock.uptimeMillis();
        // While a finger is down, the back button and the tool panel are hidden. Lifting the
        // finger restores them, and undo becomes available.
        Ui.touch(doodle, down, MotionEvent.ACTION_DOWN, 50, 50);
        assertEquals(View.GONE, back.getVisibility());
        assertEquals(View.GONE, paint.getVisibility());
        Ui.touch(doodle, down, MotionEvent.ACTION_UP, 80, 80);
        assertEquals(View.VISIBLE, back.getVisibility());
        assertEquals(View.VISIBLE, paint.getVisibility());
        assertEquals(View.GONE, rubber.getVisibility());
        assertTrue(activity.getMCanUndo());

        activity.findViewById(R.id.qib_tab3).performClick();
        assertEquals(View.GONE, paint.getVisibility());
        assertEquals(View.VISIBLE, rubber.getVisibility());
        assertSame(DoodlePen.ERASER, doodle.getPen());
        assertFalse(doodle.isEditMode());
        ((SeekBar) activity.findViewById(R.id.sb_rubber)).setProgress(15);
        assertEquals("25", ((TextView) activity.findViewById(R.id.tv_rubber_size)).getText().toString());
        assertEquals(25f, doodle.getSize(), 0f);

        // A second tap on the rubber tab closes its panel and switches the view to edit mode. The
        // drag that follows runs in that mode, and the item count is one afterwards.
        activity.findViewById(R.id.qib_tab3).performClick();
        assertEquals(View.GONE, rubber.getVisibility());
        assertTrue(doodle.isEditMode());
        strokeAcross(doodle);
        assertEquals(1, doodle.getItemCount());
    }

    @Test
    public void switchingTemplatesAfterDrawingAsksFirst() {
        DoodleActivity activity = open(4, 0);
        CustomDoodleView doodle = doodle(activity);
        activity.findViewById(R.id.qib_tab1).performClick();
        strokeAcross(doodle);

        pickTemplate(activity, 1);
        assertNotNull(Ui.withText(latestDialog(), "当前有正在编辑的模板，是否确定切换？"));
        // Cancel keeps position 0 and the very same drawing view instance.
        Ui.withText(latestDialog(), "取消").performClick();
        assertEquals(0, activity.getMCurrentModelPosition());
        assertSame(doodle, doodle(activity));

        pickTemplate(activity, 1);
        Ui.withText(latestDialog(), "确定").performClick();
        // Confirming rebuilds the drawing view for template 1. The old reference no longer
        // matches, and undo is reset for the new drawing.
        Idle.until(() -> doodle(activity) != doodle);
        assertNotSame(doodle, doodle(activity));
        assertColor(0xE6D0FF, doodle(activity).getBitmap().getPixel(0, 0));
        assertEquals(1, activity.getMCurrentModelPosition());
        assertFalse(activity.getMCanUndo());
    }
}
