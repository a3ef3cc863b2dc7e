/*
 * Fixed pairing of a source class and a target class with the transcoder that converts between
 * them; TranscoderRegistry scans a list of these entries.
 */
package app.image.transcode;

public final class TranscoderEntry {
    public TranscoderEntry(Class fromClass, Class toClass, ResourceTranscoder transcoder) {
        this.fromClass = fromClass;
        this.toClass = toClass;
        this.transcoder = transcoder;
    }

    /**
     * @noinspection rawtypes
     */
    public final Class fromClass;

    /**
     * @noinspection rawtypes
     */
    public final Class toClass;

    public final ResourceTranscoder transcoder;
}
