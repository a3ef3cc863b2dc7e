/*
 * Reads the context's package name in the constructor and keeps nothing.
 */
package com.draletia.yiquantong.business.util;

import android.content.Context;

public class PermissionPageUtils {

    public PermissionPageUtils(Context context) {
        String packageName = context.getPackageName();
    }

}
