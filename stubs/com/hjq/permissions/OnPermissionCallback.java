/*
 * Stand-in (XXPermissions is not served): the answer to {@link XXPermissions#request}.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {}
}
