/*
 * Handler callback for a ConcatenatingMediaSource2 that reacts only to messages whose what is 1.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import androidx.media3.exoplayer.source.ConcatenatingMediaSource2;

public final class MediaSourceMessageHandler implements Handler.Callback {

    public final ConcatenatingMediaSource2 mediaSource;

    public MediaSourceMessageHandler(ConcatenatingMediaSource2 concatenatingMediaSource2) {
        this.mediaSource = concatenatingMediaSource2;
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (message.what == 1) {
            ConcatenatingMediaSource2 concatenatingMediaSource2 = this.mediaSource;
            // F is cleared before the static g0 is called.
            concatenatingMediaSource2.F = false;
            ConcatenatingMediaSource2.g0();
            throw null;
        }
        // Returning true for every other what tells the Handler the message was consumed, so its
        // own handleMessage does not see it.
        return true;
    }
}
