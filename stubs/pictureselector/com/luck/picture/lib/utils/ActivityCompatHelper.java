// Stand-in for PictureSelector 3.x (io.github.lucksiege:pictureselector, only 2.7.3 served):
// whether an image may still be loaded for a context (its activity is not finishing or destroyed).
package com.luck.picture.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class ActivityCompatHelper {
    private ActivityCompatHelper() {
    }

    public static boolean assertValidRequest(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                Activity activity = (Activity) current;
                return !activity.isFinishing() && !activity.isDestroyed();
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return context != null;
    }
}
