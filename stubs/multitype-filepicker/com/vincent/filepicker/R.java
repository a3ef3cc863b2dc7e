// Stand-in for MultiType-FilePicker (com.github.fishwjy:MultiType-FilePicker, package
// com.vincent.filepicker; not served): the library's R class. Its ids are packaged with the app's
// res/ (values/h4-stubs.xml), so each is looked up by name in the app's resources when first used.
package com.vincent.filepicker;

import android.app.Application;

public final class R {
    private R() {
    }

    static int lookup(String type, String name) {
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

    public static final class id {
        public static int cbx = lookup("id", "cbx");
        public static int tb_image_pick = lookup("id", "tb_image_pick");
        public static int vp_image_pick = lookup("id", "vp_image_pick");
    }
}
