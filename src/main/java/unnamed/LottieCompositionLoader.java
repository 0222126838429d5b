/*
 * Loads a Lottie composition as a Callable by passing the raw resource id, the asset name and a
 * context to LottieCompositionFactory.g, and returns whatever that call produces.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.Callable;

public final class LottieCompositionLoader implements Callable {
    public final Context fallbackContext;
    /**
     * Checked first on each call, so the context it points to is used while it is still reachable.
     */
    public final WeakReference contextRef;
    public final String assetName;
    public final int rawResId;

    public LottieCompositionLoader(WeakReference weakReference, Context ctx, int id, String assetName) {
        this.contextRef = weakReference;
        this.fallbackContext = ctx;
        this.rawResId = id;
        this.assetName = assetName;
    }

    @Override
    public final Object call() {
        HashMap hashMap = LottieCompositionFactory.a;
        WeakReference weakRef = this.contextRef;
        Context context = (Context) weakRef.get();
        // A cleared weak reference gives null, and the strongly held fallbackContext is used in
        // its place, so g always gets the fallback when the first context has been collected.
        return LottieCompositionFactory.g(this.rawResId, context == null ? this.fallbackContext : context, this.assetName);
    }
}
