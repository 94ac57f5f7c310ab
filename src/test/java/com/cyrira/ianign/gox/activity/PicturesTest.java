/*
 * Checks picture screens using the PageTest helpers. Tapping a picture starts the ImagePreview
 * viewer, with the shown list and the tapped index set on its shared instance. It also checks the
 * comic fragment's link button and that a random picture is saved once storage access is granted.
 */
package com.cyrira.ianign.gox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.os.Environment;
import android.os.Process;

import com.cyrira.ianign.gox.Idle;
import com.cyrira.ianign.gox.PageTest;
import com.cyrira.ianign.gox.R;
import com.cyrira.ianign.gox.entity.ImageModel;
import com.cyrira.ianign.gox.fragment.HomeFrament;
import com.cyrira.ianign.gox.fragment.ImageFrament;
import com.cyrira.ianign.gox.util.SQLdm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.ImagePreviewActivity;

@RunWith(RobolectricTestRunner.class)
public class PicturesTest extends PageTest {

    /**
     * ImagePreview keeps one shared instance, so the list and index the screen passed are read
     * back from it.
     */
    private static void assertPreview(Activity activity, int index, Object images) {
        assertEquals(ImagePreviewActivity.class.getName(), started(activity).getComponent().getClassName());
        assertEquals(images, ImagePreview.getInstance().getImageList());
        assertEquals(index, ImagePreview.getInstance().getIndex());
    }

    @Test
    public void pictureListOpensTheViewerAtTheTappedPicture() {
        ImageActivity activity = open(ImageActivity.class, 2);
        assertEquals("游戏", title(activity, R.id.topBar));
        tap(list(activity, R.id.rv1), 3);
        assertPreview(activity, 3, ImageModel.getDatas3());
    }

    @Test
    public void homeGridOpensTheViewerOnceStorageIsHeld() {
        Activity host = host(new HomeFrament());
        tap(list(host, R.id.list1), 5);
        assertPreview(host, 5, ImageModel.getDatas());
    }

    @Test
    public void japaneseComicPicturesOpenTheViewerAndLinkButtonTheGames() {
        Activity host = host(new ImageFrament());
        idle();
        tap(list(host, R.id.list1), 2);
        // The fragment shows rows 60 to 119 of the images stored for that category. subList
        // excludes 120.
        assertPreview(host, 2, SQLdm.queryImage("日漫").subList(60, 120));

        host.findViewById(R.id.qib_link).performClick();
        assertEquals(ShowLinkActivity.class.getName(), started(host).getComponent().getClassName());
    }

    @Test
    public void randomPictureIsSavedAfterStorageIsGrantedAndCloses() {
        RandomImgActivity activity = open(RandomImgActivity.class, 15);
        AppOpsManager appOps = activity.getSystemService(AppOpsManager.class);
        String op = "android:manage_external_storage";
        // Denying storage management first makes the save button ask for access instead of saving.
        shadowOf(appOps).setMode(op, Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_IGNORED);
        activity.findViewById(R.id.top_bar_left_text).performClick();
        // Captures the access request, so the grant can be answered with its own intent.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();

        shadowOf(appOps).setMode(op, Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Access is allowed before the result arrives, so the activity saves in the background and
        // finishes. Idle.until waits for that.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, null);
        Idle.until(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
        // Exactly one non-empty file must land in the app's folder under public Pictures.
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "漫画绘画").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }
}
