/*
 * Holds the arguments of one media event so that it can be delivered to each listener in turn. One
 * constructor stores a code with old and new player positions and an EventTime, which invoke
 * delivers to an AnalyticsListener. The other stores a load event for MediaSourceEventListener,
 * which accept delivers. The fields are shared by both shapes. Only the method that matches the
 * constructor used works; the other fails its casts.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class MediaLoadEvent implements ListenerSet.Event, Consumer {
    /**
     * Holds the EventTime or the EventDispatcher, depending on the constructor.
     */
    public final Object origin;
    public final int code;
    /**
     * Old position or LoadEventInfo; secondInfo is the new position or MediaLoadData.
     */
    public final Object firstInfo;
    public final Object secondInfo;

    public MediaLoadEvent(int code, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, AnalyticsListener.EventTime eventTime) {
        this.origin = eventTime;
        this.code = code;
        this.firstInfo = oldPosition;
        this.secondInfo = newPosition;
    }

    @Override
    public final void accept(Object obj) {
        // The dispatcher's a and b are passed ahead of the load info, the media data and the code.
        MediaSourceEventListener.EventDispatcher eventDispatcher = (MediaSourceEventListener.EventDispatcher) this.origin;
        ((MediaSourceEventListener) obj).B(eventDispatcher.a, eventDispatcher.b, (LoadEventInfo) this.firstInfo, (MediaLoadData) this.secondInfo, this.code);
    }

    @Override
    public final void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // The code comes first here, unlike accept, where it goes last.
        analyticsListener.n(this.code, (Player.PositionInfo) this.firstInfo, (Player.PositionInfo) this.secondInfo, (AnalyticsListener.EventTime) this.origin);
    }

    public MediaLoadEvent(MediaSourceEventListener.EventDispatcher eventDispatcher, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int code) {
        this.origin = eventDispatcher;
        this.firstInfo = loadEventInfo;
        this.secondInfo = mediaLoadData;
        this.code = code;
    }
}
