/*
 * FileFilter that accepts directories and files whose names end with one of the given entries.
 * Mode 0 excludes hidden items; every other mode does not.
 */
package app.filepicker;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;

public final class ExtensionFileFilter implements FileFilter {
    public final int mode;
    public final String[] folderName;

    public ExtensionFileFilter(String[] folderName, int mode) {
        this.mode = mode;
        this.folderName = folderName;
    }

    @Override
    public final boolean accept(File file) {
        switch (this.mode) {
            case 0:
                // 模式 0 不接受隐藏的目录和文件
                return ((file.isDirectory() && !file.isHidden())
                        || folderName == null || folderName.length <= 0) ||
                        Arrays.stream(folderName)
                                .anyMatch(
                                        item -> (file.getName().endsWith(item.toLowerCase())
                                                || file.getName().endsWith(item.toUpperCase()))
                                                && !file.isHidden()
                                );
            default:
                // Accepts every directory, hidden ones included, plus names ending in an entry's
                // lower- or upper-case form. An empty list accepts everything.
                return file.isDirectory()
                        || folderName == null || folderName.length <= 0 ||
                        Arrays.stream(folderName)
                                .anyMatch(
                                        item -> file.getName().endsWith(item.toLowerCase())
                                                || file.getName().endsWith(item.toUpperCase())
                                );
        }
    }
}
