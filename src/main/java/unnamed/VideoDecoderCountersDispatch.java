/*
 * Forwards a DecoderCounters object, as a Runnable, to the listener held in the dispatcher's b
 * field. The variant byte picks which of two listener methods receives the counters.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoDecoderCountersDispatch implements Runnable {
    public final byte variant;
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;

    public VideoDecoderCountersDispatch(VideoRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, byte b) {
        this.variant = b;
        this.dispatcher = eventDispatcher;
        this.counters = decoderCounters;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                VideoRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
                DecoderCounters decoderCounters = this.counters;
                // The listener is read from the dispatcher when run executes, not when the
                // runnable is built.
                VideoRendererEventListener videoRendererEventListener = eventDispatcher.b;
                DecoderCounters decoderCounters2 = decoderCounters;
                String str = Util.a;
                videoRendererEventListener.h(decoderCounters2);
                return;
            // Any byte other than 0 takes this branch and reports through u instead of h.
            default:
                VideoRendererEventListener.EventDispatcher eventDispatcher2 = this.dispatcher;
                DecoderCounters decoderCounters3 = this.counters;
                DecoderCounters decoderCounters4 = decoderCounters3;
                // Synchronizes on the counters before they are reported.
                synchronized (decoderCounters3) {
                }
                // As in variant 0, a null listener in b throws a NullPointerException at the call.
                VideoRendererEventListener videoRendererEventListener2 = eventDispatcher2.b;
                String str2 = Util.a;
                videoRendererEventListener2.u(decoderCounters4);
                return;
        }
    }
}
