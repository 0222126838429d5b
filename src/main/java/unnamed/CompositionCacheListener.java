/*
 * Lottie callback that clears one cache entry once loading ends, for either a composition ($id 0)
 * or a failure (any other $id). In both cases it removes cacheKey from the static map
 * LottieCompositionFactory.a, sets the caller's finished flag, and calls
 * LottieCompositionFactory.k(true) when that map has become empty.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CompositionCacheListener implements LottieListener {
    /**
     * Chooses how onResult casts its argument: 0 expects a LottieComposition and anything else a
     * Throwable; a mismatched argument throws ClassCastException before any cleanup runs.
     */
    public final /* synthetic */ byte $id;
    public final /* synthetic */ AtomicBoolean finished;
    public final /* synthetic */ String cacheKey;

    public /* synthetic */ CompositionCacheListener(final String cacheKey, final AtomicBoolean finished, final byte $id) {
        this.$id = $id;
        this.cacheKey = cacheKey;
        this.finished = finished;
    }

    @Override
    public final void onResult(final Object o) {
        switch (this.$id) {
            case 0: {
                final LottieComposition composition = (LottieComposition)o;
                // Drop the finished task and signal when no tasks remain
                final HashMap taskCache = LottieCompositionFactory.a;
                taskCache.remove(this.cacheKey);
                this.finished.set(true);
                // The size is checked after removal, so only the callback that takes out the last
                // entry calls k(true).
                if (taskCache.size() == 0) {
                    LottieCompositionFactory.k(true);
                }
                break;
            }
            default: {
                final Throwable error = (Throwable)o;
                final HashMap taskCache = LottieCompositionFactory.a;
                taskCache.remove(this.cacheKey);
                this.finished.set(true);
                if (taskCache.size() == 0) {
                    LottieCompositionFactory.k(true);
                }
                break;
            }
        }
    }
}
