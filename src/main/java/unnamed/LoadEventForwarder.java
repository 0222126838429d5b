/*
 * Consumer that forwards one load event to each listener it is applied to. It passes the
 * dispatcher's a and b with the captured load info and media data to l0 for kind 0, or to K for
 * any other kind.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class LoadEventForwarder implements Consumer {
    public final byte kind;
    public final MediaSourceEventListener.EventDispatcher dispatcher;
    public final LoadEventInfo loadInfo;
    public final MediaLoadData mediaLoad;

    /**
     * The captured values are read on every accept call, so one instance can be applied to many
     * listeners.
     */
    public LoadEventForwarder(MediaSourceEventListener.EventDispatcher dispatcher, LoadEventInfo info, MediaLoadData data, byte kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.loadInfo = info;
        this.mediaLoad = data;
    }

    @Override
    public final void accept(Object o) {
        byte kind = this.kind;
        MediaLoadData mediaLoad = this.mediaLoad;
        LoadEventInfo loadInfo = this.loadInfo;
        MediaSourceEventListener.EventDispatcher dispatcher = this.dispatcher;
        // The accepted object must be a MediaSourceEventListener; anything else fails this cast.
        MediaSourceEventListener listener = (MediaSourceEventListener) o;
        switch (kind) {
            case 0:
                listener.l0(dispatcher.a, dispatcher.b, loadInfo, mediaLoad);
                return;
            default:
                listener.K(dispatcher.a, dispatcher.b, loadInfo, mediaLoad);
                return;

        }
    }
}
