package registry;

import com.bumptech.glide.load.ResourceEncoder;

/**
 * 解码器项
 */
public final class DecoderEntry {
    /**
     * Matches this class and any subclass, see DecoderList.findDecoder.
     */
    public final Class modelClass;
    public final ResourceEncoder decoder;

    public DecoderEntry(Class modelClass, ResourceEncoder decoder) {
        this.modelClass = modelClass;
        this.decoder = decoder;
    }
}
