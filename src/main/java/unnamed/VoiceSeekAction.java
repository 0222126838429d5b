/*
 * When invoked, multiplies the stored durationMillis value by playbackState.durationMs, which is
 * read at call time rather than at construction. It then passes the message and that product, as a
 * Long, to onSeek.
 */
package unnamed;

import com.dalrivan.speakly.core.speaklymodel.community.ChatMessage;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.community.ui.chat.VoicePlaybackState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VoiceSeekAction implements Function0 {
    public final Function2 onSeek;
    public final ChatMessage message;
    public final float durationMillis;
    public final VoicePlaybackState playbackState;

    public VoiceSeekAction(Function2 onSeek, ChatMessage message, float durationMillis, VoicePlaybackState playbackState) {
        this.onSeek = onSeek;
        this.message = message;
        this.durationMillis = durationMillis;
        this.playbackState = playbackState;
    }

    @Override
    public final Object invoke() {
        float largeSpacing = CommunityChatScreenKt.LargeSpacing;
        float durationMs = this.playbackState.durationMs;
        // The float-to-long cast truncates toward zero and turns NaN into 0; 0.25 × 8000 gives
        // 2000, and 0.3 × 1001 gives 300.
        Long seekPosition = (long) (this.durationMillis * durationMs);
        this.onSeek.invoke(this.message, seekPosition);
        return Unit.INSTANCE;
    }
}
