/*
 * Orders either cache items or cache keys, chosen by kind. Mode 0 sorts CacheItem objects by
 * version, highest first. Any other mode sorts the string keys of the TimedCache in source by
 * their stored entry time, newest first.
 */
package app.telemetry;

import java.util.Comparator;

public final class EntryComparator implements Comparator {
    public final Object source;
    public final int kind;

    public EntryComparator(Object src, int mode) {
        this.kind = mode;
        this.source = src;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0: {
                CacheItem objA = (CacheItem) a;
                CacheItem objB = (CacheItem) b;
                // Example: versions 3 for a and 5 for b give 5 - 3 = 2, which is positive, so the
                // version-5 item sorts first.
                return objB.version - objA.version;
            }
            default: {
                String k1 = (String) a;
                String k2 = (String) b;
                TimedCache cache = (TimedCache) source;
                // The times are read swapped, with b's time in t1, so larger times sort first. A
                // key absent from entries makes get return null, and reading its time then throws
                // NullPointerException.
                long t1 = ((CacheEntry) cache.entries.get(k2)).time;
                long t2 = ((CacheEntry) cache.entries.get(k1)).time;
                if (t1 < t2) {
                    return -1;
                }
                return t1 == t2 ? 0 : 1;
            }
        }
    }
}
