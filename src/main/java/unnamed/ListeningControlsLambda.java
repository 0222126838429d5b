/*
 * Packs the arguments of one of two composable calls into a function of a composer and changed
 * flags, with the kind byte choosing which call. Kind 0 forwards playback speed, loop mode,
 * practice mode and four actions to ListeningScreen. Kind 1 draws a microphone control: it reads
 * two colors and a progress float from State objects at call time, and the boolean flag chooses
 * between the blocked and the normal icon.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardControlsKt;
import com.dalrivan.speakly.feature.wordbank.ui.listening.ListeningScreenKt;
import com.dalrivan.speakly.feature.wordbank.viewmodel.LoopMode;
import com.dalrivan.speakly.feature.wordbank.viewmodel.PlaybackSpeed;
import com.dalrivan.speakly.feature.wordbank.viewmodel.PracticeMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListeningControlsLambda implements Function2 {
    /**
     * 0 from the listening-screen constructor and 1 from the mic-control constructor; invoke
     * treats any nonzero value as kind 1.
     */
    public final byte kind;
    /**
     * In kind 0 it is passed on as ListeningScreen's first argument; in kind 1, true selects the
     * blocked icon.
     */
    public final boolean flag;
    /**
     * The four shared slots change type with the kind: speed or an Animatable, loop mode or a
     * color State, practice mode or a second color State, and a fourth action or a progress State.
     */
    public final Object speedOrAnimatable;
    public final Object loopModeOrColor;
    public final Object practiceModeOrColor;
    /**
     * In kind 1 only the blocked icon uses primaryAction, and only the normal icon uses the
     * secondary and tertiary actions.
     */
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;
    public final Object callbackOrProgress;

    /**
     * Kind 0 constructor; function04 is stored in callbackOrProgress and becomes ListeningScreen's
     * last action.
     */
    public ListeningControlsLambda(boolean flag, PlaybackSpeed playbackSpeed, LoopMode loopMode, PracticeMode practiceMode, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int flags) {
        this.kind = 0;
        this.flag = flag;
        this.speedOrAnimatable = playbackSpeed;
        this.loopModeOrColor = loopMode;
        this.practiceModeOrColor = practiceMode;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.tertiaryAction = function03;
        this.callbackOrProgress = function04;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Object callbackOrProgress = this.callbackOrProgress;
        Object practiceModeOrColor = this.practiceModeOrColor;
        Object loopModeOrColor = this.loopModeOrColor;
        Object speedOrAnimatable = this.speedOrAnimatable;
        switch (kind) {
            case 0: {
                PlaybackSpeed playbackSpeed = (PlaybackSpeed) speedOrAnimatable;
                LoopMode loopMode = (LoopMode) loopModeOrColor;
                PracticeMode practiceMode = (PracticeMode) practiceModeOrColor;
                Function0 function0 = (Function0) callbackOrProgress;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // ListeningScreen gets flags derived from the constant 1 rather than from
                // changedArg.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                ListeningScreenKt.ListeningScreen(this.flag, playbackSpeed, loopMode, practiceMode, this.primaryAction, this.secondaryAction, this.tertiaryAction, function0, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                Animatable animatable = (Animatable) speedOrAnimatable;
                State state = (State) loopModeOrColor;
                State state2 = (State) practiceModeOrColor;
                State state3 = (State) callbackOrProgress;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // For changed 2, (2 & 3) != 2 is false and bit 0 is 0; for 3, the second value is
                // true and bit 0 is 1. When composer.s returns false, the body is skipped through
                // composer.M().
                if (composer.s(intValue & 1, (intValue & 3) != 2)) {
                    if (this.flag) {
                        composer.W(340822555);
                        // The colors and the progress are read from their states during this call,
                        // so each call uses the values they hold at that moment.
                        SpeakCardControlsKt.BlockedMicIconContent(((Color) state.getValue()).a, ((Color) state2.getValue()).a, ((Number) state3.getValue()).floatValue(), this.primaryAction, composer, 0);
                        composer.Q();
                    } else {
                        composer.W(341102702);
                        // The normal icon also takes the float read from animatable.d(), placed
                        // ahead of the progress value.
                        SpeakCardControlsKt.MicIconContent(((Color) state.getValue()).a, ((Color) state2.getValue()).a, ((Number) animatable.d()).floatValue(), ((Number) state3.getValue()).floatValue(), this.secondaryAction, this.tertiaryAction, composer, 0);
                        composer.Q();
                    }
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 1 constructor; its parameter order differs from the field order, so the three states
     * land in the loop, practice and callback slots.
     */
    public ListeningControlsLambda(boolean flag, Function0 function0, Animatable animatable, Function0 function02, Function0 function03, State state, State state2, State state3) {
        this.kind = 1;
        this.flag = flag;
        this.primaryAction = function0;
        this.speedOrAnimatable = animatable;
        this.secondaryAction = function02;
        this.tertiaryAction = function03;
        this.loopModeOrColor = state;
        this.practiceModeOrColor = state2;
        this.callbackOrProgress = state3;
    }
}
