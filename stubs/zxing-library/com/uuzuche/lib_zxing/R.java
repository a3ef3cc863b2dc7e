// Stand-in for android-zxingLibrary (cn.yipianfengye.android:zxing-library, not served): the
// library's R class. Its ids are packaged with the app's res/ (values/h4-stubs.xml, and the app's
// scan layout), so each is looked up by name in the app's resources when first used.
package com.uuzuche.lib_zxing;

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
        /** Message codes between the scan screen and its decode thread. */
        public static int decode = lookup("id", "decode");
        public static int decode_failed = lookup("id", "decode_failed");
        public static int decode_succeeded = lookup("id", "decode_succeeded");
        public static int quit = lookup("id", "quit");
        /** Views of the scan layout. */
        public static int preview_view = lookup("id", "preview_view");
        public static int viewfinder_view = lookup("id", "viewfinder_view");
    }
}
