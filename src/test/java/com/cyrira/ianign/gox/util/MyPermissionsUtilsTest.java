/*
 * Checks that requestPermissionsTurn, asked for the storage group and then refused, shows the
 * not-granted toast and never runs its action.
 */
package com.cyrira.ianign.gox.util;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.os.Process;

import com.cyrira.ianign.gox.activity.PreviewPicActivity;
import com.hjq.permissions.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyPermissionsUtilsTest {

    @Test
    public void deniedStorageSaysSoAndDoesNotRun() {
        Activity activity = Robolectric.buildActivity(PreviewPicActivity.class).setup().get();
        // Denies all-files access through AppOps, so the request has to start an activity for
        // result, which the test then answers.
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_IGNORED);
        int[] runs = new int[1];
        // runs counts calls of the action. A one-slot array is used because a lambda cannot change
        // a local int.
        MyPermissionsUtils.requestPermissionsTurn(activity, () -> runs[0]++, Permission.Group.STORAGE);
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        // A cancelled answer with no data, as when the user backs out without granting.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        // The refusal is handled on the main looper, so the looper is idled before the checks.
        shadowOf(getMainLooper()).idle();
        assertEquals(0, runs[0]);
        assertEquals("未授予储存权限，无法继续", ShadowToast.getTextOfLatestToast());
    }
}
