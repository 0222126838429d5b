/*
 * Loads a Lottie composition for a raw resource, using the view's context read at call time on
 * whatever thread runs the callable.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;

import java.util.concurrent.Callable;

public final class LottieCompositionCallable implements Callable {
    public final LottieAnimationView animationView;
    public final int rawRes;

    public LottieCompositionCallable(LottieAnimationView lottieAnimationView, int rawRes) {
        this.animationView = lottieAnimationView;
        this.rawRes = rawRes;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int unused = LottieAnimationView.y;
        LottieAnimationView lottieAnimationView = this.animationView;
        // When the view's x field is true, the result of LottieCompositionFactory.l for this
        // context and resource is passed as g's third argument; otherwise null is passed.
        boolean cacheComposition = lottieAnimationView.x;
        int rawRes = this.rawRes;
        Context context = lottieAnimationView.getContext();
        if (cacheComposition) {
            return LottieCompositionFactory.g(rawRes, context, LottieCompositionFactory.l(context, rawRes));
        }
        return LottieCompositionFactory.g(rawRes, context, null);
    }
}
