/*
 * Filters files for a directory listing. It accepts regular files whose name ends with one of the
 * given suffixes and, when a keyword is set, also contains that keyword.
 */
package app.plan.ui;

import android.text.TextUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

public final class FileSuffixFilter implements FileFilter {
    public final List<String> suffixes;
    public final String keyword;

    public FileSuffixFilter(String str, ArrayList<String> arrayList) {
        this.suffixes = arrayList;
        this.keyword = str;
    }

    @Override
    public final boolean accept(File file) {
        // Directories are rejected before any name check.
        if (file.isDirectory()) {
            return false;
        }
        String str = this.keyword;
        // With a null or empty keyword only the suffix matters. For example, "a.pdf" with suffixes
        // [".pdf"] passes, but with keyword "plan" the name would also have to contain "plan".
        if (TextUtils.isEmpty(str)) {
            for (String str2 : this.suffixes) {
                if (file.getName().endsWith(str2)) {
                    return true;
                }
            }
        } else {
            for (String str3 : this.suffixes) {
                if (file.getName().endsWith(str3) && file.getName().contains(str)) {
                    return true;
                }
            }
        }
        return false;
    }
}
