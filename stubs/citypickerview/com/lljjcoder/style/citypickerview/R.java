// Stand-in for the resource ids of citypickerview (liji.library.dev:citypickerview, not served). The
// library's resources are not part of the app; each id here is the app's resource of the same type
// and name, looked up when this class loads (0 if the app has none).
package com.lljjcoder.style.citypickerview;

import android.content.Context;

public final class R {
    private R() {
    }

    static int find(String type, String name) {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return app == null ? 0 : app.getResources().getIdentifier(name, type, app.getPackageName());
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    public static final class layout {
        public static final int sortlistview_item = find("layout", "sortlistview_item");

        private layout() {
        }
    }

    public static final class id {
        public static final int title = find("id", "title");
        public static final int catalog = find("id", "catalog");
        public static final int default_item_city_name_tv = find("id", "default_item_city_name_tv");

        private id() {
        }
    }
}
