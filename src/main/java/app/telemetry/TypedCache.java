/*
 * Concrete TimedCache whose item type and ttl depend on kind. Mode 0 handles TimedEntry objects
 * with a ttl of 100; any other mode handles CacheItem objects with a ttl of 1000. Every accessor
 * switches on kind and casts, so an object of the other type throws ClassCastException. A null
 * item yields an empty key, time 0 and a sentinel version, and touch leaves it alone.
 */
package app.telemetry;

import android.content.Context;
import android.os.Handler;

public final class TypedCache extends TimedCache {
    public final int kind;

    public TypedCache(Context ctx, String name, Handler handler, int mode) {
        super(ctx, name, handler);
        this.kind = mode;
    }

    @Override
    public final long getTtl() {
        long ttl;
        switch (kind) {
            case 0:
                ttl = 100L;
                break;
            default:
                ttl = 1000L;
                break;
        }
        return ttl;
    }

    @Override
    public final String keyOf(Object obj) {
        // Modes other than 0 join the item's kind and key with "#". For example, kind 3 and key
        // "abc" give "3#abc", so equal keys of different kinds stay apart.
        String result = "";
        switch (kind) {
            case 0: {
                TimedEntry entry = (TimedEntry) obj;
                if (entry == null) {
                    result = "";
                } else {
                    result = entry.key();
                }
                break;
            }
            default:
                CacheItem item = (CacheItem) obj;
                if (item == null) {
                    result = "";
                } else {
                    result = item.kind + "#" + item.key;
                }
                break;
        }
        return result;
    }

    @Override
    public final long timeOf(Object obj) {
        // Mode 0 reads the TimedEntry's time and other modes read the CacheItem's time; a null
        // item yields 0.
        long result = 0L;
        switch (kind) {
            case 0: {
                TimedEntry entry = (TimedEntry) obj;
                if (entry != null) {
                    result = entry.time;
                }
                break;
            }
            default: {
                CacheItem item = (CacheItem) obj;
                if (item != null) {
                    result = item.time;
                }
                break;
            }
        }
        return result;
    }

    @Override
    public final int versionOf(Object obj) {
        // A null item yields 99 in mode 0 and -113 in other modes. TimedCache.putAll's rebuild
        // loop does not skip nulls, so a null item there is stored under key "" with this version
        // and time 0.
        int result = 0;
        switch (kind) {
            case 0: {
                TimedEntry entry = (TimedEntry) obj;
                if (entry == null) {
                    result = 99;
                } else {
                    result = entry.version;
                }
                break;
            }
            default: {
                CacheItem item = (CacheItem) obj;
                if (item == null) {
                    result = -113;
                } else {
                    result = item.version;
                }
                break;
            }
        }
        return result;
    }

    @Override
    public final void touch(long time, Object obj) {
        // The new time is written in place on the item itself, and a null item is ignored.
        switch (kind) {
            case 0: {
                TimedEntry entry = (TimedEntry) obj;
                if (entry != null) {
                    entry.time = time;
                }
                break;
            }
            default: {
                CacheItem item = (CacheItem) obj;
                if (item != null) {
                    item.time = time;
                }
                break;
            }
        }
    }
}
