/*
 * Transcoder that returns the same resource it receives. TranscoderRegistry hands out the shared
 * IDENTITY instance when the resource class already satisfies the requested class.
 */
package app.image.transcode;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

/**
 * @noinspection rawtypes
 */
public final class IdentityTranscoder implements ResourceTranscoder {

    public IdentityTranscoder() {
    }

    @Override
    public Resource transcode(Resource toTranscode, Options options) {
        return toTranscode;
    }

    public static final IdentityTranscoder IDENTITY = new IdentityTranscoder();

}
