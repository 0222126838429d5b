/*
 * Delivers one position value to a Media3 listener set: each listener it is invoked for receives
 * onPositionAdvancing with the long stored at construction.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.audio.AudioOutput;

public final class AudioPositionEvent implements ListenerSet.Event {
    public final long value;

    public AudioPositionEvent(long value) {
        this.value = value;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        ((AudioOutput.Listener) listener).onPositionAdvancing(this.value);
    }
}
