/*
 * Turns a media item list into an already-completed future of
 * MediaSession.MediaItemsWithStartPosition, pairing it with the start index and start position
 * fixed at construction. As an AsyncFunction it fits a Guava Futures transform chain, but apply
 * does no asynchronous work.
 */
package unnamed;

import androidx.media3.session.MediaSession;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class MediaItemsFutureFunction implements AsyncFunction {
    public final int startIndex;
    public final long startPositionMs;

    public MediaItemsFutureFunction(int startIndex, long startPositionMs) {
        this.startIndex = startIndex;
        this.startPositionMs = startPositionMs;
    }

    @Override // com.google.common.util.concurrent.AsyncFunction
    public final ListenableFuture apply(Object mediaItems) {
        List list = (List) mediaItems;
        return Futures.immediateFuture(new MediaSession.MediaItemsWithStartPosition(list, startIndex, startPositionMs));
    }
}
