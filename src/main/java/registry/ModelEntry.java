/*
 * Holds a source class, a target class and the ResourceDecoder between them; the constructor's
 * encoder argument fills decoder.
 */
package registry;

import com.bumptech.glide.load.ResourceDecoder;

/**
 * 模型实体
 */
public final class ModelEntry {
    public final Class sourceClass;
    public final Class targetClass;
    public final ResourceDecoder decoder;

    public ModelEntry(Class sourceClass, Class targetClass, ResourceDecoder encoder) {
        this.sourceClass = sourceClass;
        this.targetClass = targetClass;
        this.decoder = encoder;
    }
}
