/*
 * Opens the write stream for value 0 of one cache entry on behalf of its current editor. It holds
 * the cache lock while it checks ownership, marks the value dirty and opens the dirty file.
 */
package app.telemetry;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

public final class CacheEditor {
    public final DiskCache cache;
    public final EndTimeChooseCallback entry;
    /**
     * Allocated only for entries not yet readable, with one flag per cache value; it stays null
     * otherwise.
     */
    public final boolean[] dirty;
    public boolean written;

    public CacheEditor(DiskCache diskLruCache, EndTimeChooseCallback entry) {
        this.cache = diskLruCache;
        this.entry = entry;
        this.dirty = entry.readable ? null : new boolean[diskLruCache.valueCount];
    }
    
    public final OutputStream newOutputStream() {
        OutputStream ot;
        if (this.cache.valueCount <= 0) {
            throw new IllegalArgumentException("Expected index 0 to be greater than 0 and less than the maximum value count of " + this.cache.valueCount);
        }
        synchronized (this.cache) {
            // Only the editor currently attached to the entry may write; a detached editor gets
            // IllegalStateException.
            if (this.entry.currentEditor != this) {
                throw new IllegalStateException();
            }
            if (!this.entry.readable) {
                this.dirty[0] = true;
            }
            File file = this.entry.getDirtyFile(0);

            try {
                ot = new FileOutputStream(file);
            }  catch (FileNotFoundException e) {
                this.cache.directory.mkdirs();
                try {
                    ot = new FileOutputStream(file);
                } catch (FileNotFoundException e2) {
                    return DiskCache.NULL_OUTPUT_STREAM;
                }
            }
            return new EditorOutputStream(this, ot);
        }
    }
}
