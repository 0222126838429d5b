/*
 * Replays one part of a write card for a given card state. The byte captured at construction picks
 * which of nine composables from WriteCardInstructionsKt and WriteCardKt the typed invoke calls,
 * and each receives the saved card state. The boxed invoke unboxes its arguments and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.studyarea.ui.card.WriteCardInstructionsKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.WriteCardKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.WriteCardState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WriteCardInstructionsLambda implements Function2 {
    /**
     * Selector for the switch in invoke: values 0 to 7 pick a specific part, and every other byte
     * value, negatives included, falls to the default.
     */
    public final byte $screenIndex;
    public final WriteCardState $cardState;

    public WriteCardInstructionsLambda(WriteCardState cardState, int changed, byte screenIndex) {
        this.$screenIndex = screenIndex;
        this.$cardState = cardState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    // Recomposes the write-card part chosen by the screen index
    public final void invoke(Composer composer, int changed) {
        switch (this.$screenIndex) {
            case 0:
                // Cases 0 to 7 pass updateChangedFlags(1), built from a constant rather than from
                // the changed argument.
                WriteCardInstructionsKt.InstructionsTitle(this.$cardState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                WriteCardInstructionsKt.InstructionsDescription(this.$cardState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                WriteCardInstructionsKt.InstructionsExample(this.$cardState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 3:
                WriteCardInstructionsKt.InstructionsAnswer(this.$cardState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 4:
                WriteCardInstructionsKt.InstructionsHint(this.$cardState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 5:
                WriteCardInstructionsKt.InstructionsFooter(this.$cardState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 6:
                WriteCardKt.WriteCardHeader(this.$cardState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 7:
                WriteCardKt.WriteCardAnswerField(this.$cardState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                // The default case uses updateChangedFlags(7) instead; for example, a selector of
                // 8 or -1 lands here and renders WriteCardContent.
                WriteCardKt.WriteCardContent(this.$cardState, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
        }
    }
}
