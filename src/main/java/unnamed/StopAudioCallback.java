/*
 * Callback that resumes an audio player, sets a shown flag to false and tells a Function1 whether
 * the memorize card's current state counts as correct. The constructor chosen decides the card
 * kind. The one taking onResult before cardState sets variant 0 for multiple-choice cards, and the
 * other sets variant 1 for typing cards. Both branches perform the same three steps in the same
 * order: resume, set activeState to false, then invoke onResult with the result.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.feature.studyarea.ui.card.MultipleChoiceMemorizeCardState;
import com.dalrivan.speakly.feature.studyarea.ui.card.TypingMemorizeCardState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StopAudioCallback implements Function0 {
    // 0 = multiple choice card, otherwise typing card
    public final byte variant;
    public final AudioPlayer audioPlayer;
    public final MutableState cardState;
    public final Function1 onResult;
    public final MutableState activeState;

    /**
     * The two constructors differ only in parameter order. Java picks between them by the static
     * types of the second and third arguments, and that choice is the only thing that sets the
     * variant.
     */
    public StopAudioCallback(AudioPlayer audioPlayer, Function1 onResult, MutableState cardState, MutableState activeState) {
        this.variant = (byte) 0;
        this.audioPlayer = audioPlayer;
        this.onResult = onResult;
        this.cardState = cardState;
        this.activeState = activeState;
    }

    public StopAudioCallback(AudioPlayer audioPlayer, MutableState cardState, Function1 onResult, MutableState activeState) {
        this.variant = (byte) 1;
        this.audioPlayer = audioPlayer;
        this.cardState = cardState;
        this.onResult = onResult;
        this.activeState = activeState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                AudioPlayer player = this.audioPlayer;
                Function1 callback = this.onResult;
                MutableState choiceState = this.cardState;
                MutableState shownState = this.activeState;
                player.resume();
                shownState.setValue(Boolean.FALSE);
                // Correct here means the state value is a CorrectRevealed instance. Any other
                // value, including null, reports false. The boolean is boxed when it is passed to
                // invoke.
                callback.invoke(choiceState.getValue() instanceof MultipleChoiceMemorizeCardState.CorrectRevealed);
                return Unit.INSTANCE;
            default:
                AudioPlayer typingPlayer = this.audioPlayer;
                MutableState typingState = this.cardState;
                Function1 typingCallback = this.onResult;
                MutableState typingShownState = this.activeState;
                typingPlayer.resume();
                typingShownState.setValue(Boolean.FALSE);
                // The cast throws ClassCastException if the state holds a value that is not a
                // TypingMemorizeCardState. A null value passes the cast and is reported as false.
                TypingMemorizeCardState typingMemorizeCardState = (TypingMemorizeCardState) typingState.getValue();
                boolean correct = false;
                boolean isSuccess = typingMemorizeCardState instanceof TypingMemorizeCardState.Success;
                boolean matched = isSuccess ? isSuccess : false;
                TypingMemorizeCardState.Success success = matched ? (TypingMemorizeCardState.Success) typingMemorizeCardState : null;
                // A Success state reports its own isCorrect flag, so a Success with isCorrect
                // false still reports false. Every other state leaves correct at false.
                if (success != null) {
                    correct = success.isCorrect;
                }
                typingCallback.invoke(Boolean.valueOf(correct));
                return Unit.INSTANCE;
        }
    }
}
