// Stand-in for PictureSelector 3.x (io.github.lucksiege:pictureselector, only 2.7.3 served): the
// two orderings under their shrunk names as the project calls them: a = folders with more media
// first, b = newer media first.
package com.luck.picture.lib.utils;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

public final class SortUtils {
    private SortUtils() {
    }

    public static int a(LocalMediaFolder first, LocalMediaFolder second) {
        return Integer.compare(second.getFolderTotalNum(), first.getFolderTotalNum());
    }

    public static int b(LocalMedia first, LocalMedia second) {
        return Long.compare(second.getDateAddedTime(), first.getDateAddedTime());
    }
}
