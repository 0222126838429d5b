/*
 * Runs one of two calls on a captured Decoder.Callback as a Runnable: variant 0 calls y, and every
 * other variant calls o.
 */
package unnamed;

import androidx.media3.decoder.Decoder;

public final class DecoderCallbackRunnable implements Runnable {
    public final byte variant;
    public final Decoder.Callback callback;

    /**
     * The callback is captured here, so run acts on this object on whichever thread later executes
     * it.
     */
    public DecoderCallbackRunnable(Decoder.Callback callback, byte b) {
        this.variant = b;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                this.callback.y();
                return;
            default:
                this.callback.o();
                return;
        }
    }
}
