/*
 * Glide transcoder that turns a decoded Bitmap resource into a byte array by compressing it as
 * JPEG at quality 100.
 */
package app.transcode;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public class BitmapToBytesTranscoder
        implements ResourceTranscoder<Bitmap, byte[]>
{
    public final Bitmap.CompressFormat compressFormat;
    public final int quality;

    public BitmapToBytesTranscoder()
    {
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        int quality = 100;
        this.compressFormat = compressFormat;
        this.quality = quality;
    }

    @Override
    public Resource<byte[]> transcode(final Resource<Bitmap> toTranscode, final Options options)
    {
        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        toTranscode.get().compress(this.compressFormat, this.quality, outputStream);
        // The bitmap resource is recycled right after compression, so callers must not use it
        // afterwards. The bytes live on in a new BytesResource.
        toTranscode.recycle();
        return new BytesResource(outputStream.toByteArray());
    }
}
