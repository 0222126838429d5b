/*
 * Routes a MediaSourceCaller callback to a CompositeMediaSource, putting the key fixed at
 * construction in front of the reported source and timeline.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.CompositeMediaSource;
import androidx.media3.exoplayer.source.MediaSource;

public final class CompositeSourceInfoCaller implements MediaSource.MediaSourceCaller {
    public final CompositeMediaSource mediaSource;
    public final Object eventKey;

    public CompositeSourceInfoCaller(CompositeMediaSource mediaSource, Object eventKey) {
        this.mediaSource = mediaSource;
        this.eventKey = eventKey;
    }

    /**
     * The key goes first, then the reporting source and its timeline; e0 gets all three unchanged,
     * on whatever thread makes this call.
     */
    @Override
    public final void a(BaseMediaSource baseMediaSource, Timeline timeline) {
        mediaSource.e0(eventKey, baseMediaSource, timeline);
    }
}
