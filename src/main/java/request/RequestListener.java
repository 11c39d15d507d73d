/*
 * Callbacks for when a load using Glide types fails or its resource is ready, each returning a
 * boolean.
 */
package request;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

public interface RequestListener<R> {
    boolean onLoadFailed(GlideException e, Object model, Target<R> target,
            boolean isFirstResource);

    boolean onResourceReady(R resource, Object model,
            Target<R> target, DataSource dataSource, boolean isFirstResource);
}
