/*
 * Runnable that passes one captured AudioSink.AudioTrackConfig to the object held in the event
 * dispatcher's b field. A mode byte fixed at construction picks which of two methods on that
 * object receives it. All inputs are stored in final fields, so run needs no arguments and gives
 * the same call each time.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioSinkEventTask implements Runnable
{
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final AudioSink.AudioTrackConfig config;
    public final byte mode;

    public AudioSinkEventTask(final AudioRendererEventListener.EventDispatcher dispatcher, final AudioSink.AudioTrackConfig config, final byte mode) {
        this.mode = mode;
        this.dispatcher = dispatcher;
        this.config = config;
    }

    @Override
    public final void run() {
        // Only mode 0 calls f with the config; every other byte value, not only 1, reaches the
        // default branch and calls c instead.
        switch (this.mode) {
            case 0: {
                final AudioSink.AudioTrackConfig config = this.config;
                final AudioRendererEventListener.EventDispatcher dispatcher = this.dispatcher;
                final String ignored = Util.a;
                dispatcher.b.f(config);
                break;
            }
            default: {
                final AudioSink.AudioTrackConfig config2 = this.config;
                final AudioRendererEventListener.EventDispatcher dispatcher2 = this.dispatcher;
                final String ignored2 = Util.a;
                dispatcher2.b.c(config2);
                break;
            }
        }
    }
}
