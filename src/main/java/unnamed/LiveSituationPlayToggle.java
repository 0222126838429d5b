package unnamed;

import androidx.compose.runtime.MutableIntState;

import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.core.speaklymodel.LiveSituationFull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LiveSituationPlayToggle implements Function0 {
    public final byte kind;
    public final AudioPlayer player;
    public final LiveSituationFull situation;
    public final MutableIntState playingIndex;

    public LiveSituationPlayToggle(AudioPlayer audioPlayer, LiveSituationFull liveSituationFull, MutableIntState mutableIntState, byte b) {
        this.kind = b;
        this.player = audioPlayer;
        this.situation = liveSituationFull;
        this.playingIndex = mutableIntState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        byte b = this.kind;
        MutableIntState mutableIntState = this.playingIndex;
        LiveSituationFull liveSituationFull = this.situation;
        AudioPlayer audioPlayer = this.player;
        switch (b) {
            case 0:
                // Tapping the line that is already playing stops it and clears the index to -1.
                if (mutableIntState.e() == 2) {
                    audioPlayer.stop();
                    mutableIntState.g(-1);
                    break;
                } else {
                    // The index is set to 2 before the list is read. If the conversation has fewer
                    // than three items, get(2) then throws IndexOutOfBoundsException with the
                    // state already changed.
                    mutableIntState.g(2);
                    audioPlayer.play2(((LiveSituationFull.ConversationItem) liveSituationFull.getConversation().get(2)).getAudioUrl(), true);
                    break;
                }
            default:
                if (mutableIntState.e() == 0) {
                    audioPlayer.stop();
                    mutableIntState.g(-1);
                    break;
                } else {
                    mutableIntState.g(0);
                    audioPlayer.play2(((LiveSituationFull.ConversationItem) liveSituationFull.getConversation().get(0)).getAudioUrl(), true);
                    break;
                }
        }
        return unit;
    }
}
