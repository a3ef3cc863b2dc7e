/*
 * Lists a directory's entries that pass a FileFilter and sorts them folders first, then by name.
 * It then drops plain files whose size falls outside a one-sided bound; directories are never
 * size-filtered.
 */
package app.file;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class FileScanner {
    /**
     * 按文件大小过滤目录下的文件
     *
     * @param rootPath 根目录
     * @param filter   过滤条件
     * @param isMin    是否限制最小
     * @param limitNum 限制的文件大小
     * @return 文件集合
     */
    public static ArrayList scanFiles(String rootPath, FileFilter filter, boolean isMin, long limitNum) {
        File[] listFiles = new File(rootPath).listFiles(filter);
        ArrayList arrayList2 = new ArrayList();
        // A missing path, a non-directory or an unreadable folder makes listFiles return null,
        // which yields an empty result.
        if (listFiles == null) {
            arrayList2 = new ArrayList();
        } else {
            int i3 = 0;
            while (i3 < listFiles.length) {
                arrayList2.add(listFiles[i3]);
                i3++;
            }
            Collections.sort(arrayList2, new FileNameComparator());
        }
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            File file = (File) it.next();
            if (file.isFile()) {
                // 文件是否存在
                long len;
                // A file that vanished after listing gets length -1. With isMin it is removed for
                // any limitNum of 0 or more; when filtering by maximum it is kept unless limitNum
                // is below -1.
                boolean exist = file.exists() && file.isFile();
                if (!exist) {
                    len = -1;
                } else {
                    len = file.length();
                }
                // isMin true keeps files of at least limitNum bytes, and false keeps files of at
                // most limitNum. For example, a limit of 1024 with isMin drops a 1000-byte file
                // but keeps one of exactly 1024.
                if (isMin) {
                    if (len < limitNum) {
                        it.remove();
                    }
                } else {
                    if (len > limitNum) {
                        it.remove();
                    }
                }
            }
        }
        return arrayList2;
    }
}
