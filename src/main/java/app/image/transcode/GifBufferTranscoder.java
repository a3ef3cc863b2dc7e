package app.image.transcode;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import buffer.BufferCache;

import buffer.BufferState;

import gif.GifState;

import options.Options;

import resource.Resource;

import bytes.BytesResource;

public final class GifBufferTranscoder implements ResourceTranscoder {

    public GifBufferTranscoder() {
    }

    @Override
    public Resource transcode(Resource toTranscode, Options options) {
        GifDrawable toTranscode1 = (GifDrawable) toTranscode.get();
        // asReadOnlyBuffer gives an independent view, so the GIF state's own buffer position and
        // limit stay untouched.
        ByteBuffer byteBuffer = ((GifState) toTranscode1.a.a.a).buffer.asReadOnlyBuffer();
        AtomicReference bufferRef = BufferCache.bufferRef;
        BufferState state;
        if (!byteBuffer.isReadOnly() && byteBuffer.hasArray()) {
            state = new BufferState(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit(), 0);
        } else {
            state = null;
        }
        byte[] arr;
        // The backing array is only reused when it covers the whole buffer
        if (state != null && state.offset == 0 && state.limit == ((byte[]) state.data).length) {
            arr = byteBuffer.array();
        } else {
            // Copies limit() bytes from index 0 into a fresh array. This works whether or not the
            // buffer exposes a backing array.
            ByteBuffer readOnlyBuffer = byteBuffer.asReadOnlyBuffer();
            arr = new byte[readOnlyBuffer.limit()];
            ((Buffer) readOnlyBuffer).position(0);
            // Position is rewound to 0 just before the read, so the copy starts at the first byte.
            readOnlyBuffer.get(arr);
        }
        return new BytesResource(arr);
    }

}
