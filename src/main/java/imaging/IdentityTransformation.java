/*
 * Glide transformation that returns the resource it is given, at any requested size. It adds
 * nothing to the disk cache key.
 */
package imaging;

import android.content.Context;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Transformation;

public final class IdentityTransformation implements Transformation {

    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    private IdentityTransformation() { }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) { }

    @Override
    public final Resource transform(Context imageContext, Resource resource, int i, int i1) {
        return resource;
    }
}
