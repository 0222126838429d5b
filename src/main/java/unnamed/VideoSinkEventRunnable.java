/*
 * Wraps one VideoSink.Listener callback as a Runnable: when run, caseId 0 calls h on the stored
 * listener and any other caseId calls d.
 */
package unnamed;

import androidx.media3.exoplayer.video.VideoSink;

public final class VideoSinkEventRunnable implements Runnable {
    public final byte caseId;
    public final VideoSink.Listener listener;

    public VideoSinkEventRunnable(VideoSink.Listener listener, byte b) {
        this.caseId = b;
        this.listener = listener;
    }

    @Override
    public final void run() {
        VideoSink.Listener listener = this.listener;
        switch (this.caseId) {
            case 0:
                listener.h();
                break;
            default:
                listener.d();
                break;
        }
    }
}
