package app.image.transcode;

import options.Options;

import resource.Resource;

/**
 * Converts a resource to another type. An implementation may recycle its input.
 */
public interface ResourceTranscoder {
    /**
     * @noinspection rawtypes
     */
    Resource transcode(Resource toTranscode, Options options);
}
