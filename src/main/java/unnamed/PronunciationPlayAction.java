/*
 * Applies one of three actions to a captured audio player, chosen by the kind byte. Kind 0 takes a
 * review card and sets the player's URL to the card's pronunciation. The other kinds take a
 * DisposableEffectScope and return an on-dispose closure built around the same player: one for the
 * level test card and, for any other value, one for the live situation screen.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;

import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.core.speaklymodel.WordBankReviewCard;
import com.dalrivan.speakly.feature.leveltest.ui.card.LevelTestMultipleChoiceCardLevelTestMultipleChoiceCardLambdaInlinedOnDisposeClosure12x0x1;
import com.dalrivan.speakly.feature.livesituation.LiveSituationScreenLiveSituationScreenLambdaInlinedOnDisposeClosure2x0x1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PronunciationPlayAction implements Function1 {
    // selects which of the bundled lambda bodies this instance runs
    public final byte kind;
    public final AudioPlayer audioPlayer;

    public PronunciationPlayAction(AudioPlayer audioPlayer, byte b) {
        this.kind = b;
        this.audioPlayer = audioPlayer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                WordBankReviewCard card = (WordBankReviewCard) obj;
                String pronunciation = card.getPronunciation();
                // A card with no pronunciation leaves the player's current URL as it was rather
                // than clearing it.
                if (pronunciation != null) {
                    this.audioPlayer.setUrl(pronunciation);
                }
                return Unit.INSTANCE;
            case 1:
                DisposableEffectScope onDispose = (DisposableEffectScope) obj;
                // The scope argument is only cast, not read; the returned closure wraps this same
                // player instance.
                return new LevelTestMultipleChoiceCardLevelTestMultipleChoiceCardLambdaInlinedOnDisposeClosure12x0x1(this.audioPlayer);
            default:
                DisposableEffectScope onDispose2 = (DisposableEffectScope) obj;
                return new LiveSituationScreenLiveSituationScreenLambdaInlinedOnDisposeClosure2x0x1(this.audioPlayer);
        }
    }
}
