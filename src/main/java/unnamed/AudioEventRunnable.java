/*
 * Runnable that passes the boolean captured at construction to the listener held in the
 * dispatcher's b field, calling i on it once per run.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioEventRunnable implements Runnable {
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final boolean enabled;

    public AudioEventRunnable(AudioRendererEventListener.EventDispatcher eventDispatcher, boolean enabled) {
        this.dispatcher = eventDispatcher;
        this.enabled = enabled;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The listener is read when run executes, not when the runnable is built.
        AudioRendererEventListener listener = this.dispatcher.b;
        String utilValue = Util.a;
        listener.i(this.enabled);
    }
}
