/*
 * A Callable whose behaviour is chosen by the constructor. The no-argument form yields null from
 * call. The String form discards its key and, when called, reads LottieCompositionFactory.a and
 * then throws.
 */
package unnamed;

import com.airbnb.lottie.LottieCompositionFactory;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class LottieCompositionCallable2 implements Callable {
    // 0 returns null, 1 fails with a NullPointerException.
    public final byte variant;

    public LottieCompositionCallable2() {
        this.variant = 0;
    }

    public LottieCompositionCallable2(String key) {
        this.variant = 1;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.variant) {
            case 0:
                return null;
            default:
                HashMap hashMap = LottieCompositionFactory.a;
                throw null;
        }
    }
}
