/*
 * Handles a click on a multiple-choice answer. It stores the chosen and correct indices as the
 * card's answered state, then plays a correct or incorrect sound depending on whether the two
 * match. The state is written before any sound plays, so an exception from playback still leaves
 * the card marked as answered.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.dalrivan.speakly.core.audioutils.player.Sound;
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer;
import com.dalrivan.speakly.feature.leveltest.ui.card.LevelTestMCCardState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnswerSelectedClick implements Function0 {
    public final int selectedIndex;
    public final int correctIndex;
    public final SoundPlayer soundPlayer;
    public final MutableState cardState;

    public AnswerSelectedClick(int selectedIndex, int correctIndex, SoundPlayer soundPlayer, MutableState cardState) {
        this.selectedIndex = selectedIndex;
        this.correctIndex = correctIndex;
        this.soundPlayer = soundPlayer;
        this.cardState = cardState;
    }

    @Override
    public final Object invoke() {
        int selectedIndex = this.selectedIndex;
        int correctIndex = this.correctIndex;
        LevelTestMCCardState.AnswerSelected selected = new LevelTestMCCardState.AnswerSelected(selectedIndex, correctIndex);
        // This overwrites whatever the shared card state held before, so a second click replaces
        // the first answer.
        cardState.setValue(selected);
        SoundPlayer soundPlayer = this.soundPlayer;
        // For example, selectedIndex 2 with correctIndex 2 plays ANSWER_CORRECT, and selectedIndex
        // 1 with correctIndex 2 plays ANSWER_INCORRECT.
        if (selectedIndex == correctIndex) {
            soundPlayer.play(Sound.ANSWER_CORRECT);
        } else {
            soundPlayer.play(Sound.ANSWER_INCORRECT);
        }
        return Unit.INSTANCE;
    }
}
