/*
 * Stores one LoadPath for each data, resource and transcode class triple. When null is registered,
 * the shared placeholder path is stored instead, so stored values are never null.
 */
package registry;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.util.MultiClassKey;
import app.image.transcode.IdentityTranscoder;

/**
 * 按类型组合登记结果，未提供时使用空结果
 */
public final class ResultRegistry {
    /**
     * The placeholder uses Object for all three classes and holds a single DecodePath with an
     * empty decoder list and an IdentityTranscoder.
     */
    public static final LoadPath emptyResult = new LoadPath(
            Object.class,
            Object.class,
            Object.class,
            Collections.singletonList(
                    new DecodePath(
                            Object.class,
                            Object.class,
                            Object.class,
                            Collections.emptyList(),
                            new IdentityTranscoder(),
                            null
                    )
            ),
            null
    );

    public final ArrayMap entries;
    public final AtomicReference ref;

    public ResultRegistry() {
        this.entries = new ArrayMap();
        this.ref = new AtomicReference();
    }

    public final void register(Class dataClass, Class resourceClass, Class transcodeClass, LoadPath result) {
        // Registration locks the map itself. A later registration for an equal triple replaces the
        // earlier path.
        synchronized (this.entries) {
            ArrayMap<MultiClassKey, LoadPath> entries = this.entries;
            LoadPath listener = (result == null) ? emptyResult : result;
            entries.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), listener);
        }
    }
}
