// Stand-in for PictureSelector 3.x (io.github.lucksiege:pictureselector, only 2.7.3 served): the
// library's R class. Its resources are packaged with the app's res/, so each id is looked up by
// name in the app's resources when the class is first used.
package com.luck.picture.lib;

import android.app.Application;

public final class R {
    private R() {
    }

    static int id(String type, String name) {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app == null) {
                throw new IllegalStateException("no application yet to look up " + type + "/" + name);
            }
            return app.getResources().getIdentifier(name, type, app.getPackageName());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application to look up " + type + "/" + name, e);
        }
    }

    public static final class drawable {
        public static int ps_image_placeholder = id("drawable", "ps_image_placeholder");
    }
}
