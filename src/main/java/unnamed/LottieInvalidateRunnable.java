/*
 * Runnable tied to one LottieDrawable. Kind 0 updates the composition layer through s with e.d()
 * while holding the semaphore d0, and may then post a kind-1 runnable to the main looper. Kind 1
 * asks the drawable's callback to redraw it.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.CompositionLayer;

import java.util.concurrent.Semaphore;

public final class LottieInvalidateRunnable implements Runnable {
    public final byte kind;
    public final LottieDrawable drawable;

    public LottieInvalidateRunnable(LottieDrawable lottieDrawable, byte b) {
        this.kind = b;
        this.drawable = lottieDrawable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                boolean z = LottieDrawable.i0;
                LottieDrawable lottieDrawable = this.drawable;
                Semaphore semaphore = lottieDrawable.d0;
                CompositionLayer compositionLayer = lottieDrawable.G;
                // With no composition layer, nothing is updated and the semaphore is never
                // acquired.
                if (compositionLayer != null) {
                    try {
                        semaphore.acquire();
                        compositionLayer.s(lottieDrawable.e.d());
                        // Posting happens only when both the static flag i0 and the instance flag
                        // b0 are true.
                        if (LottieDrawable.i0 && lottieDrawable.b0) {
                            Handler handler = lottieDrawable.e0;
                            // The main-looper handler and the kind-1 runnable are created together
                            // on first use and cached in e0 and f0, so later runs reuse both.
                            if (handler == null) {
                                handler = new Handler(Looper.getMainLooper());
                                lottieDrawable.e0 = handler;
                                lottieDrawable.f0 = new LottieInvalidateRunnable(lottieDrawable, (byte) 1);
                            }
                            handler.post(lottieDrawable.f0);
                        }
                        return;
                    } catch (InterruptedException unused) {
                        return;
                    } finally {
                        // Runs on every exit from the try, including the normal return, so the
                        // permit taken above is given back.
                        semaphore.release();
                    }
                }
                return;
            default:
                boolean z2 = LottieDrawable.i0;
                LottieDrawable lottieDrawable2 = this.drawable;
                Drawable.Callback callback = lottieDrawable2.getCallback();
                // A drawable with no callback is not invalidated.
                if (callback != null) {
                    callback.invalidateDrawable(lottieDrawable2);
                    return;
                }
                return;
        }
    }
}
