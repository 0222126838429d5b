/*
 * Runnable that carries one audio position in microseconds and, when run, passes it to the
 * AudioRendererEventListener taken from the given dispatcher by calling its l method.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioPositionRunnable implements Runnable {
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final long positionUs;

    public AudioPositionRunnable(AudioRendererEventListener.EventDispatcher eventDispatcher, long positionUs) {
        this.dispatcher = eventDispatcher;
        this.positionUs = positionUs;
    }

    @Override
    public final void run() {
        // The listener is read from the dispatcher at run time with no null check, so a null
        // listener throws here.
        AudioRendererEventListener audioRendererEventListener = this.dispatcher.b;
        String utilValue = Util.a;
        audioRendererEventListener.l(this.positionUs);
    }
}
