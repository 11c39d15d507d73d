/*
 * Passes a resource through unchanged, acting as an identity step for Glide when the source and
 * target types are the same.
 */
package app.transcode;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * 返回输入资源的 {@link ResourceTranscoder} 实现。
 *
 * <Z> 输入资源数据类型。
 */
public class UnitTranscoder<Z>
        implements ResourceTranscoder<Z, Z>
{
    /**
     * A single shared instance serves every type, since the transcoder holds no state.
     */
    public static final UnitTranscoder<?> INSTANCE = new UnitTranscoder<>();

    @Override
    public Resource<Z> transcode(final Resource<Z> toTranscode, final Options options)
    {
        return toTranscode;
    }
}
