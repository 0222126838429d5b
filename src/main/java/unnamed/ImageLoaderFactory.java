/*
 * Coil singleton factory that builds a new ImageLoader from the stored builder on each call and
 * does not use the Context it is given.
 */
package unnamed;

import android.content.Context;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;

public final class ImageLoaderFactory implements SingletonImageLoader.Factory {
    public final ImageLoader.Builder builder;

    public ImageLoaderFactory(ImageLoader.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final ImageLoader newImageLoader(Context context) {
        return this.builder.build();
    }
}
