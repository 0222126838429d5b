/*
 * Defers a font failure report: when run, it calls onFontRetrievalFailed on the stored callback
 * with the reason code, which was narrowed to a byte at construction.
 */
package unnamed;

import androidx.core.content.res.ResourcesCompat;

public final class FontCallbackRunnable implements Runnable {
    public final ResourcesCompat.FontCallback callback;
    public final byte reason;

    public FontCallbackRunnable(ResourcesCompat.FontCallback callback, int reason) {
        this.callback = callback;
        this.reason = (byte) reason;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.callback.onFontRetrievalFailed(this.reason);
    }
}
