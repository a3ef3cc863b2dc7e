/*
 * Maps each data, resource and transcode class triple to a list of decoders. Registering an equal
 * triple again replaces the earlier list.
 */
package registry;

import androidx.collection.ArrayMap;

import com.bumptech.glide.util.MultiClassKey;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ListRegistry {

    public final AtomicReference ref;
    public final ArrayMap cache;

    public ListRegistry() {
        this.ref = new AtomicReference();
        this.cache = new ArrayMap();
    }

    public final void register(Class dataClass, Class resourceClass, Class transcodeClass, List decoders) {
        synchronized (this.cache) {
            // Writes are guarded by the cache's own lock.
            this.cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), decoders);
        }
    }

}
