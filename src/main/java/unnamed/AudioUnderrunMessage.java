/*
 * Builds an audio-underrun log message on demand. It holds the player and two timing values, and
 * formats them only when invoke is called, so the string is never built if no caller asks for it.
 */
package unnamed;

import com.dalrivan.speakly.core.audioutils.player.ExoAudioPlayer;

import kotlin.jvm.functions.Function0;

public final class AudioUnderrunMessage implements Function0 {
    public final ExoAudioPlayer player;
    public final long bufferSizeMs;
    public final long elapsedSinceFeedMs;

    public AudioUnderrunMessage(ExoAudioPlayer exoAudioPlayer, long bufferSizeMs, long elapsedSinceFeedMs) {
        this.player = exoAudioPlayer;
        this.bufferSizeMs = bufferSizeMs;
        this.elapsedSinceFeedMs = elapsedSinceFeedMs;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ExoAudioPlayer exoAudioPlayer = this.player;
        // Tag and latest URL are read from the player at invoke time rather than at construction,
        // so changes made to them after this object was created show up in the message.
        return new StringBuilder("AudioPlayer audio underrun: tag=").append(exoAudioPlayer.tag).append(", url=").append(exoAudioPlayer.latestUrl).append(", bufferSizeMs=").append(this.bufferSizeMs).append(", elapsedSinceLastFeedMs=").append(this.elapsedSinceFeedMs).toString();
    }
}
