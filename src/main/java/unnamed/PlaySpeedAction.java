/*
 * Plays the stored text through the audio player as a Function0, with the kind byte picking the
 * variant: 0 uses the Normal player at volume 1.0, and any other kind uses the Slow player at
 * volume 0.75. Before playing, it sets the matching normalSpeedPlayed or slowSpeedPlayed flag on
 * the card state; that flag exists on each of the Write, Checking, WriteAgain and Success
 * variants. A state of any other variant is left untouched, nothing plays, and only Unit is
 * returned.
 */
package unnamed;

import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.core.audioutils.player.ExoAudioPlayer;
import com.dalrivan.speakly.feature.studyarea.ui.card.WriteCardState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaySpeedAction implements Function0 {
    public final byte kind;
    public final WriteCardState state;
    /**
     * Declared as AudioPlayer but must be an ExoAudioPlayer, because it is cast to one for the
     * volume and playback calls; any other implementation makes invoke throw ClassCastException
     * after createPlayer has already run.
     */
    public final AudioPlayer player;
    public final String text;

    public PlaySpeedAction(WriteCardState writeCardState, AudioPlayer audioPlayer, String text, byte b) {
        this.kind = b;
        this.state = writeCardState;
        this.player = audioPlayer;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                WriteCardState writeCardState = this.state;
                // The four checks are separate ifs rather than an else-if chain, each repeating
                // the same steps for its own state type.
                if (writeCardState instanceof WriteCardState.Write) {
                    ((WriteCardState.Write) writeCardState).normalSpeedPlayed.setValue(Boolean.TRUE);
                    // The played flag is set before createPlayer and playback, so it is already
                    // true whatever those calls do.
                    this.player.createPlayer("Normal");
                    ExoAudioPlayer exoAudioPlayer = (ExoAudioPlayer) this.player;
                    exoAudioPlayer.setVolume(1.0f);
                    // Besides the flag and the player name, the only difference from the default
                    // branch is volume 1.0 here versus 0.75 there; play2 always gets the stored
                    // text and true.
                    exoAudioPlayer.play2(this.text, true);
                }
                if (writeCardState instanceof WriteCardState.Checking) {
                    ((WriteCardState.Checking) writeCardState).normalSpeedPlayed.setValue(Boolean.TRUE);
                    this.player.createPlayer("Normal");
                    ExoAudioPlayer exoAudioPlayer = (ExoAudioPlayer) this.player;
                    exoAudioPlayer.setVolume(1.0f);
                    exoAudioPlayer.play2(this.text, true);
                }
                if (writeCardState instanceof WriteCardState.WriteAgain) {
                    ((WriteCardState.WriteAgain) writeCardState).normalSpeedPlayed.setValue(Boolean.TRUE);
                    this.player.createPlayer("Normal");
                    ExoAudioPlayer exoAudioPlayer = (ExoAudioPlayer) this.player;
                    exoAudioPlayer.setVolume(1.0f);
                    exoAudioPlayer.play2(this.text, true);
                }
                if (writeCardState instanceof WriteCardState.Success) {
                    ((WriteCardState.Success) writeCardState).normalSpeedPlayed.setValue(Boolean.TRUE);
                    this.player.createPlayer("Normal");
                    ExoAudioPlayer exoAudioPlayer = (ExoAudioPlayer) this.player;
                    exoAudioPlayer.setVolume(1.0f);
                    exoAudioPlayer.play2(this.text, true);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for any kind other than 0, including negative bytes.
                WriteCardState writeCardState = this.state;
                if (writeCardState instanceof WriteCardState.Write) {
                    ((WriteCardState.Write) writeCardState).slowSpeedPlayed.setValue(Boolean.TRUE);
                    this.player.createPlayer("Slow");
                    ExoAudioPlayer exoAudioPlayer = (ExoAudioPlayer) this.player;
                    exoAudioPlayer.setVolume(0.75f);
                    exoAudioPlayer.play2(this.text, true);
                }
                if (writeCardState instanceof WriteCardState.Checking) {
                    ((WriteCardState.Checking) writeCardState).slowSpeedPlayed.setValue(Boolean.TRUE);
                    this.player.createPlayer("Slow");
                    ExoAudioPlayer exoAudioPlayer = (ExoAudioPlayer) this.player;
                    exoAudioPlayer.setVolume(0.75f);
                    exoAudioPlayer.play2(this.text, true);
                }
                if (writeCardState instanceof WriteCardState.WriteAgain) {
                    ((WriteCardState.WriteAgain) writeCardState).slowSpeedPlayed.setValue(Boolean.TRUE);
                    this.player.createPlayer("Slow");
                    ExoAudioPlayer exoAudioPlayer = (ExoAudioPlayer) this.player;
                    exoAudioPlayer.setVolume(0.75f);
                    exoAudioPlayer.play2(this.text, true);
                }
                if (writeCardState instanceof WriteCardState.Success) {
                    ((WriteCardState.Success) writeCardState).slowSpeedPlayed.setValue(Boolean.TRUE);
                    this.player.createPlayer("Slow");
                    ExoAudioPlayer exoAudioPlayer = (ExoAudioPlayer) this.player;
                    exoAudioPlayer.setVolume(0.75f);
                    exoAudioPlayer.play2(this.text, true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
