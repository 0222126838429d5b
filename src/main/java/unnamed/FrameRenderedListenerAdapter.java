/*
 * Adapts the platform MediaCodec frame-rendered callback to a Media3 MediaCodecAdapter listener
 * and forwards only the presentation timestamp.
 */
package unnamed;

import android.media.MediaCodec;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter;

public final class FrameRenderedListenerAdapter implements MediaCodec.OnFrameRenderedListener {

    public final MediaCodecAdapter.OnFrameRenderedListener listener;

    public FrameRenderedListenerAdapter(SynchronousMediaCodecAdapter adapter, MediaCodecAdapter.OnFrameRenderedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        // codec and nanoTime are dropped; the timestamp in microseconds goes to the listener's a
        // method.
        listener.a(presentationTimeUs);
    }
}
