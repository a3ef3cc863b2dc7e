package registry;

import com.bumptech.glide.load.ResourceEncoder;

/**
 * 解码器项
 */
public final class EncoderEntry {
    /**
     * Matches this class and any subclass, see EncoderList.findEncoder.
     */
    public final Class modelClass;
    public final ResourceEncoder encoder;

    public EncoderEntry(Class modelClass, ResourceEncoder decoder) {
        this.modelClass = modelClass;
        this.encoder = decoder;
    }
}
