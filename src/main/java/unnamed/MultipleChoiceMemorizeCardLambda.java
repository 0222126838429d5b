/*
 * Shows one part of a multiple-choice memorize card for a stored MultipleChoiceMemorizeCardState,
 * with the part chosen by the kind byte. Kinds 0 to 3 call MemorizeCardHeader,
 * MemorizeCardOptions, MemorizeCardContent and MemorizeCardFooter in that order, and kind 4 along
 * with any other byte calls MemorizeCardFooter. Each call gets the state, the Composer passed to
 * invoke and updateChangedFlags(1).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.studyarea.ui.card.MultipleChoiceMemorizeCardKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.MultipleChoiceMemorizeCardState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final public class MultipleChoiceMemorizeCardLambda implements Function2 {
    public final MultipleChoiceMemorizeCardState state;
    public final byte kind;

    /**
     * The changed argument is not kept; only state and kind are stored.
     */
    public MultipleChoiceMemorizeCardLambda(MultipleChoiceMemorizeCardState state, int changed, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer rememberComposableLambda;
        int updatedFlags;
        switch (this.kind) {
            case 0:
                rememberComposableLambda = (Composer)composer;
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                MultipleChoiceMemorizeCardKt.MemorizeCardHeader(this.state, rememberComposableLambda, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                rememberComposableLambda = (Composer)composer;
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                MultipleChoiceMemorizeCardKt.MemorizeCardOptions(this.state, rememberComposableLambda, updatedFlags);
                return Unit.INSTANCE;
            case 2:
                rememberComposableLambda = (Composer)composer;
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                MultipleChoiceMemorizeCardKt.MemorizeCardContent(this.state, rememberComposableLambda, updatedFlags);
                return Unit.INSTANCE;
            case 3:
                rememberComposableLambda = (Composer)composer;
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                MultipleChoiceMemorizeCardKt.MemorizeCardFooter(this.state, rememberComposableLambda, updatedFlags);
                return Unit.INSTANCE;
            // Kind 4 and every byte outside 0 to 3, negatives included, call MemorizeCardFooter
            // exactly as kind 3 does.
            case 4:
            default:
                rememberComposableLambda = (Composer)composer;
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                MultipleChoiceMemorizeCardKt.MemorizeCardFooter(this.state, rememberComposableLambda, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
