package imaging;

import com.bumptech.glide.f;

import java.security.MessageDigest;

import common.Resource;
import transform.Transformation;

public final class IdentityTransformation implements Transformation {

    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    private IdentityTransformation() { }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) { }

    @Override
    public final Resource transform(f imageContext, Resource resource, int i, int i1) {
        return resource;
    }
}
