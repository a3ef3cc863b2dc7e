/*
 * Opens a file in another app. openFile wraps the file in a FileProvider content uri under the
 * authority of the package name plus .provider. It then grants read access to that uri and takes
 * the MIME type from the file suffix.
 */
package app.network;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

/**
 * 用系统中能处理该类型的应用打开文件
 */
public final class FileOpener {

    public static void openFile(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, getMimeType(file));
        context.startActivity(intent);
    }

    public static void open(Context context, File file) {
        openFile(context, file);
    }

    /**
     * 文件后缀，带点，例如 ".pdf"；没有后缀时为空串
     */
    public static String getFileSuffix(File file) {
        String name = file.getName();
        int index = name.lastIndexOf('.');
        // For example, report.tar.gz gives .gz, and .bashrc gives the whole name, because its dot
        // is at index 0.
        return index == -1 ? "" : name.substring(index);
    }

    private static String getMimeType(File file) {
        String suffix = getFileSuffix(file);
        String type = suffix.isEmpty() ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix.substring(1).toLowerCase(Locale.ROOT));
        return type == null ? "*/*" : type;
    }

    private FileOpener() {
    }
}
