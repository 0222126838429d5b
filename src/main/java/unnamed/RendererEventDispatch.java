/*
 * Runnable that reports a decoder-initialized event to a Media3 renderer event listener, using the
 * decoder name and the two long values captured at construction. Variant 0 sends it to the audio
 * dispatcher's listener b; every other variant sends it to the video dispatcher's listener b.
 * eventDispatcher must be the matching dispatcher type, or run() throws ClassCastException.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class RendererEventDispatch implements Runnable {
    public final byte variant;
    public final Object eventDispatcher;
    public final String decoderName;
    public final long initializedTimestampMs;
    public final long initializationDurationMs;

    public RendererEventDispatch(Object obj, String str, long j, long j2, byte b) {
        this.variant = b;
        this.eventDispatcher = obj;
        this.decoderName = str;
        this.initializedTimestampMs = j;
        this.initializationDurationMs = j2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                AudioRendererEventListener audioRendererEventListener = ((AudioRendererEventListener.EventDispatcher) this.eventDispatcher).b;
                String str = Util.a;
                // In the listener call the two longs come before the decoder name, unlike in the
                // constructor.
                audioRendererEventListener.q(this.initializedTimestampMs, this.initializationDurationMs, this.decoderName);
                return;
            default:
                VideoRendererEventListener videoRendererEventListener = ((VideoRendererEventListener.EventDispatcher) this.eventDispatcher).b;
                String str2 = Util.a;
                videoRendererEventListener.w(this.initializedTimestampMs, this.initializationDurationMs, this.decoderName);
                return;
        }
    }
}
