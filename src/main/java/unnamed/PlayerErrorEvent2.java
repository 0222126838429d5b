/*
 * Delivers one PlaybackException to a Player.Listener as a ListenerSet event, calling v0 for
 * classId 0 and 2, and a0 for 1 and any other id.
 */
package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class PlayerErrorEvent2 implements ListenerSet.Event {
    public final byte classId;
    public final PlaybackException error;

    public PlayerErrorEvent2(PlaybackException playbackException, byte b) {
        this.classId = b;
        this.error = playbackException;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.classId;
        PlaybackException playbackException = this.error;
        // Each object the event is dispatched to must be a Player.Listener, or the cast throws
        // ClassCastException.
        Player.Listener listener = (Player.Listener) obj;
        switch (i) {
            case 0:
                listener.v0(playbackException);
                return;
            case 1:
                listener.a0(playbackException);
                return;
            case 2:
                listener.v0(playbackException);
                return;
            default:
                listener.a0(playbackException);
                return;
        }
    }
}
