// Stand-in for EssFilePicker (com.github.imLibo:FilePicker, package com.ess.filepicker; not
// served): the library's R class. Its resources are packaged with the app's res/
// (values/h4-stubs.xml, layout buket_list_item), so each is looked up by name in the app's
// resources when first used.
package com.ess.filepicker;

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

    public static final class attr {
        public static int album_thumbnail_placeholder = lookup("attr", "album_thumbnail_placeholder");
    }

    public static final class dimen {
        public static int album_item_height = lookup("dimen", "album_item_height");
    }

    public static final class id {
        public static int album_cover = lookup("id", "album_cover");
        public static int album_media_count = lookup("id", "album_media_count");
        public static int album_name = lookup("id", "album_name");
    }

    public static final class layout {
        public static int buket_list_item = lookup("layout", "buket_list_item");
    }
}
