/*
 * Wraps XXPermissions: the listener runs only when every requested permission is granted, and a
 * denial shows a toast.
 */
package com.cyrira.ianign.gox.util;

import android.app.Activity;
import android.widget.Toast;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * Runs an action once the given permissions are held, asking for them first when they are not.
 */
public class MyPermissionsUtils {

    public interface HavePermissionListener {
        void havePermission();
    }

    public static void requestPermissionsTurn(Activity activity, HavePermissionListener listener, String... permissions) {
        XXPermissions.with(activity).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean all) {
                // A partial grant calls onGranted with all set to false, so the action waits until
                // every permission is held.
                if (all) listener.havePermission();
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
                Toast.makeText(activity, "未授予储存权限，无法继续", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
