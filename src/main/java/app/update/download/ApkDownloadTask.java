/*
 * Downloads an APK in the background to a fixed file in the update dialog's download directory. It
 * reports percent and byte counts to the dialog while it runs. On the main thread it starts the
 * system installer only if the download completed and the file's package name and signing
 * certificates match the running app. It then dismisses the dialog if it is visible. A result of
 * "finish" means success and null means failure.
 */
package app.update.download;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.draletia.yiquantong.business.workspace.visit.smart.fragments.MultiTypeCallback;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.update.UpdateDialogFragment;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.HashSet;

public final class ApkDownloadTask extends AsyncTask<String, Integer, String> {

    /**
     * Its target is cast to UpdateDialogFragment in both main-thread callbacks.
     */
    public final MultiTypeCallback owner;

    public ApkDownloadTask(MultiTypeCallback multiTypeCallback) {
        this.owner = multiTypeCallback;
    }

    @Override
    protected String doInBackground(String... strings) {
        InputStream input = null;
        OutputStream output = null;
        try {
            long total = 0L;
            // Only the first argument is used, as the download URL.
            URL url = new URL(strings[0]);
            URLConnection urlConnection = url.openConnection();
            urlConnection.connect();
            // getContentLength returns -1 when the server gives no length.
            int lenghtOfFile = urlConnection.getContentLength();

            Log.d("ANDROID_ASYNC", "Length of file: " + lenghtOfFile);

            // openStream opens a second connection; the first one above supplies only the length.
            input = new BufferedInputStream(url.openStream());
            // The file is truncated and rewritten on each download.
            output = new FileOutputStream(UpdateDialogFragment.getDownloadDir() + File.separator + "_newest.apk");

            byte[] buffer = new byte[1024];
            int count;
            while ((count = input.read(buffer)) != -1) {
                total += count;
                // Long arithmetic keeps total*100 from overflowing: 512 of 2048 bytes gives
                // 51200/2048 = 25. An unknown length reports 0.
                int progress = lenghtOfFile > 0 ? (int) (total * 100 / lenghtOfFile) : 0;
                // Progress is published before the chunk is written, and total is narrowed to int
                // for display.
                publishProgress(progress, (int) total, lenghtOfFile);
                output.write(buffer, 0, count);
            }

            output.flush();

            // The finally block closes both streams again through closeQuietly, which covers the
            // exception path that skips these lines.
            output.close();
            input.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            closeQuietly(output);
            closeQuietly(input);
        }
        return "finish";
    }

    /**
     * Closes a stream if present, ignoring null and swallowing any error from close.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns true only if the archive parses, has at least one signature, has the same package
     * name, and has exactly the same set of signatures as the installed app. Any exception yields
     * false.
     */
    private static boolean hasMatchingSignature(Context context, String apkPath) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !context.getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Comparing HashSets ignores order and duplicates in the signature arrays.
            return installed.signatures != null
                    && new HashSet<Signature>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        UpdateDialogFragment fragment = (UpdateDialogFragment) owner.target;
        // Views are updated only while the dialog is visible, so a dismissed dialog is not
        // touched.
        if (fragment.isVisible()) {
            fragment.progressBar.setProgress(values[0]);
            fragment.tvProgress.setText(String.format("%1$s/%2$s", UpdateDialogFragment.formatSize(values[1]),
                    UpdateDialogFragment.formatSize(values[2])));
        }
    }

    @Override
    protected void onPostExecute(String s) {
        UpdateDialogFragment fragment = (UpdateDialogFragment) owner.target;
        Context context = BaseApplication.appInstance;
        // The path must match the one written in doInBackground.
        String apkPath = UpdateDialogFragment.getDownloadDir() + File.separator + "_newest.apk";
        // Launch the package installer for the downloaded apk
        if (s != null && hasMatchingSignature(context, apkPath)) {
            Intent intent = new Intent("android.intent.action.VIEW");
            if (Build.VERSION.SDK_INT >= 24) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName().concat(".provider"), new File(apkPath)),
                        "application/vnd.android.package-archive");
            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(Uri.parse("file://" + apkPath), "application/vnd.android.package-archive");
            }
            context.startActivity(intent);
        }
        //下载完成后，关闭对话框
        if (fragment.isVisible()) {
            try {
                fragment.dismiss();
            } catch (Exception ignored) {
            }
        }
    }
}
