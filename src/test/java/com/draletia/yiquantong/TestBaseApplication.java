package com.draletia.yiquantong;

import com.bumptech.glide.request.target.ViewTarget;
import com.draletia.yiquantong.core.app.BaseApplication;

import java.lang.reflect.Field;

/**
 * The app's Application as the tests run it (robolectric.properties). Robolectric builds a new
 * Application for every test inside one process, while Glide lets BaseApplication set its view tag
 * only before the process's first image request, which an earlier test may have made: that mark
 * is cleared here, as a new process would have it.
 */
public class TestBaseApplication extends BaseApplication {
    public TestBaseApplication() {
        try {
            Field used = ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
            used.setAccessible(true);
            used.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
