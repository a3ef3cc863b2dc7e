// Stand-in for Luban (top.zibin:Luban / io.github.lucksiege:compress, not served): the settings of
// one compression run (Luban.Builder) and the compression itself. quality is the size in KB up to
// which a picture is kept as it is; larger ones are scaled down so that the longer side is at most
// 1920 px and written as JPEG at quality 80 into the cache folder "luban_disk_cache".
package app.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class CompressBuilder {
    private static final int MAX_SIDE = 1920;
    private static final AtomicInteger COUNTER = new AtomicInteger();

    public final Context context;
    public final ArrayList<CompressTask> items = new ArrayList<>();
    public int quality = 100;
    public RenameListener config;
    public CompressListener callback;

    public CompressBuilder(Context context) {
        this.context = context;
    }

    /** Compresses one source; pictures under the size limit and non-pictures come back as they are. */
    public File compress(CompressTask task) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = task.open()) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        File original = task instanceof CompressItem ? ((CompressItem) task).file() : null;
        long size = original != null ? original.length() : -1;
        boolean picture = bounds.outWidth > 0 && bounds.outHeight > 0 && !"image/gif".equals(bounds.outMimeType);
        if (!picture || (size >= 0 && size <= quality * 1024L)) {
            return original != null ? original : copy(task);
        }
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = task.open()) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            return original != null ? original : copy(task);
        }
        File target = target(task.getPath(), ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } finally {
            bitmap.recycle();
        }
        return target;
    }

    private File copy(CompressTask task) throws IOException {
        File target = target(task.getPath(), "");
        try (InputStream in = task.open(); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return target;
    }

    private File target(String source, String extension) {
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(base, "luban_disk_cache");
        dir.mkdirs();
        String name = config != null ? config.rename(source) : null;
        if (name == null || name.isEmpty()) {
            name = System.currentTimeMillis() + "_" + COUNTER.incrementAndGet() + extension;
        }
        return new File(dir, name);
    }
}
