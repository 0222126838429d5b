/*
 * Video frame metadata listener whose per-frame callback ignores its timing and format arguments
 * and does nothing.
 */
package unnamed;

import android.media.MediaFormat;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.video.VideoFrameMetadataListener;

public final class NoOpFrameMetadataListener
        implements VideoFrameMetadataListener {

    @Override
    public final void onVideoFrameAboutToBeRendered(long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat) {
    }
}
