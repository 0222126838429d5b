/*
 * Delivers one PlaybackParameters value to each listener that a media3 ListenerSet hands to
 * invoke.
 */
package unnamed;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class PlaybackParametersEvent implements ListenerSet.Event {
    public final byte variant;
    public final PlaybackParameters playbackParameters;

    public PlaybackParametersEvent(PlaybackParameters playbackParameters, byte variant) {
        this.variant = variant;
        this.playbackParameters = playbackParameters;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listenerArg) {
        PlaybackParameters playbackParameters = this.playbackParameters;
        // Each listener must be a Player.Listener, or the cast throws ClassCastException. Both
        // variant branches make the same onPlaybackParametersChanged call.
        Player.Listener listener = (Player.Listener) listenerArg;
        switch (variant) {
            case 0:
                listener.onPlaybackParametersChanged(playbackParameters);
                return;
            default:
                listener.onPlaybackParametersChanged(playbackParameters);
                return;
        }
    }
}
