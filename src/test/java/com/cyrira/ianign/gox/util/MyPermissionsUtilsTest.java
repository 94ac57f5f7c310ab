package com.cyrira.ianign.gox.util;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.os.Process;
import android.provider.Settings;

import com.cyrira.ianign.gox.activity.PreviewPicActivity;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyPermissionsUtilsTest {
    /** Records the return from the system permission screen. */
    public static class HostActivity extends PreviewPicActivity {
        int backs;

        @Override
        protected void turnSystemPermissionBack() {
            backs++;
        }
    }

    private HostActivity activity;
    private int runs;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
    }

    private void allFilesAccess(int mode) {
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                Process.myUid(), activity.getPackageName(), mode);
    }

    private void request() {
        MyPermissionsUtils.requestPermissionsTurn(activity, () -> runs++, Permission.Group.STORAGE);
    }

    @Test
    public void grantedRunsAtOnce() {
        request();
        assertEquals(1, runs);
    }

    @Test
    public void askedRunsOnlyWhenGrantedOnReturn() {
        allFilesAccess(AppOpsManager.MODE_IGNORED);
        request();
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, asked.intent.getAction());
        assertEquals(0, runs);

        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        shadowOf(getMainLooper()).idle();
        assertEquals(0, runs);
        assertEquals("未授予储存权限，无法继续", ShadowToast.getTextOfLatestToast());

        request();
        asked = shadowOf(activity).getNextStartedActivityForResult();
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        assertEquals(1, runs);
    }

    @Test
    public void systemScreenReturnRechecks() {
        XXPermissions.startPermissionActivity(activity);
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(XXPermissions.REQUEST_CODE, asked.requestCode);
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        assertEquals(1, activity.backs);
    }
}
