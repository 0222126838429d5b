/*
 * Captures a media load's details, including its IOException and a canceled flag, so that an
 * EventDispatcher can pass them to each listener it hands to accept. On each call, accept casts
 * the listener and passes it the dispatcher's a and b fields followed by the stored load info,
 * media data, error and flag, through the listener's G method.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import java.io.IOException;

public final class LoadErrorDispatch implements Consumer {
    public final MediaSourceEventListener.EventDispatcher dispatcher;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;
    public final IOException error;
    /**
     * Passed through unchanged as the last argument to the listener.
     */
    public final boolean wasCanceled;

    public LoadErrorDispatch(MediaSourceEventListener.EventDispatcher eventDispatcher, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        this.dispatcher = eventDispatcher;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public final void accept(Object object) {
        // The argument must be a MediaSourceEventListener; anything else throws
        // ClassCastException.
        MediaSourceEventListener mediaSourceEventListener = (MediaSourceEventListener) object;
        LoadEventInfo loadEventInfo = this.loadEventInfo;
        MediaLoadData mediaLoadData = this.mediaLoadData;
        IOException error = this.error;
        boolean wasCanceled = this.wasCanceled;
        MediaSourceEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        // The dispatcher's a and b are read each time accept runs, not captured in the
        // constructor.
        mediaSourceEventListener.G(eventDispatcher.a, eventDispatcher.b, loadEventInfo, mediaLoadData, error, wasCanceled);
    }
}
