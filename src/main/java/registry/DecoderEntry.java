package registry;

import codec.Decoder;

/**
 * 解码器项
 */
public final class DecoderEntry {
    /**
     * Matches this class and any subclass, see DecoderList.findDecoder.
     */
    public final Class modelClass;
    public final Decoder decoder;

    public DecoderEntry(Class modelClass, Decoder decoder) {
        this.modelClass = modelClass;
        this.decoder = decoder;
    }
}
