/*
 * Extracts the raw GIF data held by a GifDrawable's frame decoder and returns it as a byte-array
 * resource, either sharing the buffer's backing array or copying its contents.
 */
package app.transcode;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import app.data.ByteArrayResource;
import app.engine.Resource;
import app.gif.GifDrawable;
import app.load.Options;
import app.util.ByteBufferUtil;

public class GifDrawableToBytesTranscoder
        implements ResourceTranscoder<GifDrawable, byte[]>
{
    @Override
    public Resource<byte[]> transcode(final Resource<GifDrawable> toTranscode, final Options options)
    {
        final ByteBuffer buffer = toTranscode.get().state.frameLoader.decoder.getData().asReadOnlyBuffer();
        final ByteBufferUtil.ArraySlice slice;
        if (!buffer.isReadOnly() && buffer.hasArray())
        {
            slice = new ByteBufferUtil.ArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit());
        }
        else
        {
            slice = null;
        }
        final byte[] bytes;
        // The backing array can only be reused when it covers exactly the buffer's contents
        if (slice != null && slice.offset == 0 && slice.limit == slice.data.length)
        {
            // Shares the array with the decoder instead of copying it, so a change to either array
            // shows in the other.
            bytes = buffer.array();
        }
        else
        {
            // Copies from position 0 up to the limit through a separate read-only view, so the
            // decoder buffer's own position is left untouched.
            final ByteBuffer readOnlyBuffer = buffer.asReadOnlyBuffer();
            bytes = new byte[readOnlyBuffer.limit()];
            ((Buffer) readOnlyBuffer).position(0);
            readOnlyBuffer.get(bytes);
        }
        return new ByteArrayResource(bytes);
    }
}
