/*
 * Orders File objects with directories before plain files, then by name ignoring case. For
 * example, folder "b" sorts ahead of file "a.txt", and "A.txt" against "a.txt" compares as 0.
 */
package app.file;

import java.io.File;
import java.util.Comparator;

public final class FileNameComparator implements Comparator {
    public final int compare(Object obj, Object obj1) {
        File file = (File) obj;
        File file1 = (File) obj1;
        if (file == file1) {
            return 0;
        }
        if (file.isDirectory() && file1.isFile()) {
            return -1;
        }
        if (file.isFile() && file1.isDirectory()) {
            return 1;
        }
        return file.getName().compareToIgnoreCase(file1.getName());
    }
}
