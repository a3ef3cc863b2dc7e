/*
 * Narrows Glide's transcoder interface to raw Resource types; the GIF, identity and JPEG
 * transcoders here all implement it.
 */
package app.image.transcode;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceTranscoder extends com.bumptech.glide.load.resource.transcode.ResourceTranscoder {
    /**
     * @noinspection rawtypes
     */
    Resource transcode(Resource toTranscode, Options options);
}
