package registry;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import engine.DecodePath;
import engine.IntroduceClickListener;
import keys.TypeKey;
import app.image.transcode.IdentityTranscoder;

/**
 * 按类型组合登记结果，未提供时使用空结果
 */
public final class ResultRegistry {
    /**
     * Shared placeholder stored whenever register receives a null result, so map values are never
     * null.
     */
    public static final IntroduceClickListener emptyResult = new IntroduceClickListener(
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

    public final void register(Class dataClass, Class resourceClass, Class transcodeClass, IntroduceClickListener result) {
        // ArrayMap is not thread-safe, so every write to entries holds its lock. An equal key
        // replaces the earlier value.
        synchronized (this.entries) {
            ArrayMap<TypeKey, IntroduceClickListener> entries = this.entries;
            IntroduceClickListener listener = (result == null) ? emptyResult : result;
            entries.put(new TypeKey(dataClass, resourceClass, transcodeClass), listener);
        }
    }
}
