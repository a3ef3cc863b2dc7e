/*
 * Keeps a concurrent map from string keys to CacheEntry records (version, stamp, last-seen time),
 * seeded at construction from an encrypted file in the app's files directory. Subclasses define
 * how to read an item's key, time and version, how to write its time (touch), and a ttl. put
 * records or refreshes one item and rewrites the item's time so that an unchanged version keeps
 * its first-seen stamp. putAll applies put to a batch and rebuilds the map when it grows too large
 * or the ttl is not positive. full is raised whenever an entry is added or changed.
 */
package app.telemetry;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import util.DensityUtils;
import ui.widget.DispatchTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public abstract class TimedCache {

    public final ConcurrentHashMap entries;
    public boolean full;
    public Handler handler;
    public File file;
    public String deviceId;
    public boolean loaded = false;
    public final DispatchTask evictor;

    public TimedCache(Context ctx, String name, Handler h) {
        this.entries = new ConcurrentHashMap();
        this.deviceId = null;
        this.evictor = new DispatchTask(this, 6);

        // With a null context the cache stays empty, with no handler, file or device id.
        if (ctx == null) return;
        this.handler = h;
        if (TextUtils.isEmpty(name)) name = "unknow";
        // The device id serves as the key for decrypting each stored line.
        this.deviceId = DensityUtils.getDeviceId(ctx);
        String basePath = ctx.getFilesDir().getPath();
        try {
            this.file = new File(basePath, name);
        } catch (Throwable th) {
            th.printStackTrace();
        }

        File target = this.file;

        try {
            ArrayList names = DensityUtils.listFileNames(target);
            Iterator iter = names.iterator();

            // each line is hex-encoded, encrypted "key,version,stamp[,time]"
            while(iter.hasNext()) {
                String raw = (String)iter.next();

                try {
                    byte[] hexBytes = HexCodec.toBytes(raw);
                    byte[] plain = AesCipher.decrypt(hexBytes, this.deviceId);
                    String str = new String(plain, "UTF-8");
                    String[] parts = str.split(",");
                    long timeVal;
                    // Lines with only three fields get the current elapsedRealtime as their time.
                    // For example, "k,2,500" loads as version 2, stamp 500 and time now.
                    if (parts.length >= 4) {
                        timeVal = Long.parseLong(parts[3]);
                    } else {
                        timeVal = SystemClock.elapsedRealtime();
                    }

                    CacheEntry ce = new CacheEntry(Integer.parseInt(parts[1]), Long.parseLong(parts[2]), timeVal);
                    this.entries.put(parts[0], ce);
                } catch (Throwable th) {
                    if (file.exists()) {
                        file.delete();
                    }
                    th.printStackTrace();
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }

    }

    public abstract String keyOf(Object item);

    public abstract long timeOf(Object item);

    public abstract int versionOf(Object item);

    public abstract long getTtl();

    public abstract void touch(long newTime, Object item);

    public final void putAll(ArrayList items) {
        // One elapsedRealtime reading is shared by the whole batch, so every item stored here gets
        // the same seen time.
        long now = SystemClock.elapsedRealtime();

        for (Object item : items) {
            this.put(now, item);
        }

        // Example: five items put into an empty map leave five entries, 5 >= 5, so full is set.
        int currentSize = this.entries.size();
        int inputSize = items.size();
        if (currentSize >= inputSize) {
            this.full = true;
        }

        // Above 16384 entries, or with a non-positive ttl, the map is rebuilt from only this
        // batch. Each item's own version and time become its stamp, and now becomes its seen time.
        // When keys repeat, the last item wins. Unlike put, this loop does not skip null items.
        if (this.entries.size() > 16384 || this.getTtl() <= 0L) {
            this.entries.clear();

            for (Object item : items) {
                String k = this.keyOf(item);
                int ver = this.versionOf(item);
                long ts = this.timeOf(item);
                CacheEntry e = new CacheEntry(ver, ts, now);
                this.entries.put(k, e);
            }
        }
    }

    public final void put(long now, Object item) {
        // Null items and items with a negative time are ignored: they neither enter the map nor
        // raise full.
        if (item == null || this.timeOf(item) < 0L) return;

        String k = this.keyOf(item);
        ConcurrentHashMap map = this.entries;
        CacheEntry existing = (CacheEntry)map.get(k);

        // For a new key, the item's time is set to now before its time is read, so the stored
        // stamp equals now.
        if (existing == null) {
            // New key
            this.touch(now, item);
            int v = this.versionOf(item);
            long stamp = this.timeOf(item);
            existing = new CacheEntry(v, stamp, now);
            map.put(k, existing);
            this.full = true;
            return;
        }

        existing.time = now;
        int itemVersion = this.versionOf(item);

        // For an unchanged version, the item's time is reset to the stamp saved when that version
        // was first seen. Example: a first put at 1000 stores stamp 1000; a same-version put at
        // 5000 sets the entry time to 5000 but moves the item's time back to 1000.
        if (existing.version == itemVersion) {
            // Same version: old stamp restored
            long stamp = existing.stamp;
            this.touch(stamp, item);
        } else {
            // Version differ
            this.touch(now, item);
            existing.version = this.versionOf(item);
            existing.stamp = this.timeOf(item);
            this.full = true;
        }
    }
}
