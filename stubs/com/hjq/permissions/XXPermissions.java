/*
 * Stand-in for XXPermissions (not served), over Android's own checks and requests. From Android 11
 * the storage permissions mean "all files access" (Environment.isExternalStorageManager), asked for
 * on its system screen; below it they are the runtime READ/WRITE_EXTERNAL_STORAGE permissions.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    /** Request code of the system screen that startPermissionActivity opens. */
    public static final int REQUEST_CODE = 1025;
    private static int sequence;

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    private static boolean isStorage(String permission) {
        return Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                || Permission.READ_EXTERNAL_STORAGE.equals(permission)
                || Permission.WRITE_EXTERNAL_STORAGE.equals(permission);
    }

    private static boolean allFilesAccess() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            boolean granted;
            if (isStorage(permission) && allFilesAccess()) {
                granted = Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
            } else if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                granted = isGranted(context, Permission.Group.STORAGE);
            } else {
                granted = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            }
            if (!granted) return false;
        }
        return true;
    }

    /**
     * Calls back at once when everything is granted; else asks (the all-files screen or the
     * runtime dialog) and calls back with the answer.
     */
    public void request(OnPermissionCallback callback) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(activity, permission)) denied.add(permission);
        }
        if (denied.isEmpty()) {
            callback.onGranted(permissions, true);
            return;
        }
        ComponentActivity host = (ComponentActivity) activity;
        String key = "XXPermissions#" + (sequence++);
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        Runnable answer = () -> {
            launcher[0].unregister();
            List<String> granted = new ArrayList<>();
            List<String> still = new ArrayList<>();
            for (String permission : permissions) {
                (isGranted(activity, permission) ? granted : still).add(permission);
            }
            // A partial grant reaches only onDenied in this stub, while XXPermissions also calls
            // onGranted with the granted ones and all set to false.
            if (still.isEmpty()) {
                callback.onGranted(granted, true);
            } else {
                // never is always false in this stub, while XXPermissions passes true for a
                // permission denied for good.
                callback.onDenied(still, false);
            }
        };
        boolean storage = false;
        List<String> runtime = new ArrayList<>();
        for (String permission : denied) {
            if (isStorage(permission) && allFilesAccess()) {
                storage = true;
            } else if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                runtime.addAll(Arrays.asList(Permission.Group.STORAGE));
            } else {
                runtime.add(permission);
            }
        }
        if (storage) {
            ActivityResultLauncher<Intent> l = host.getActivityResultRegistry().register(key,
                    new ActivityResultContracts.StartActivityForResult(), result -> answer.run());
            launcher[0] = l;
            l.launch(settingsIntent(activity));
        } else {
            ActivityResultLauncher<String[]> l = host.getActivityResultRegistry().register(key,
                    new ActivityResultContracts.RequestMultiplePermissions(), result -> answer.run());
            launcher[0] = l;
            l.launch(runtime.toArray(new String[0]));
        }
    }

    private static Intent settingsIntent(Activity activity) {
        Uri uri = Uri.parse("package:" + activity.getPackageName());
        return allFilesAccess()
                ? new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri)
                : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
    }

    /**
     * Opens the app's permission screen; the activity's onActivityResult sees REQUEST_CODE on return.
     */
    public static void startPermissionActivity(Activity activity) {
        activity.startActivityForResult(settingsIntent(activity), REQUEST_CODE);
    }
}
