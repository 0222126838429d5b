/*
 * Supplies Coil's singleton image loader through the SingletonImageLoader.Factory hook. Each call
 * builds a fresh ImageLoader from the given context after storing Unit under the extras key
 * SingletonImageLoaderKt.b in the builder.
 */
package unnamed;

import android.content.Context;

import coil3.Extras;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.SingletonImageLoaderKt;

import kotlin.Unit;

public final class CoilImageLoaderFactory implements SingletonImageLoader.Factory {
    @Override
    public final ImageLoader newImageLoader(Context context) {
        CoilImageLoaderFactory defaultFactory = SingletonImageLoaderKt.a;
        ImageLoader.Builder builder = new ImageLoader.Builder(context);
        Extras.Key key = SingletonImageLoaderKt.b;
        Unit unit = Unit.INSTANCE;
        // The key must be stored before build so that the built loader carries that extra.
        builder.d.b(key, unit);
        return builder.build();
    }
}
