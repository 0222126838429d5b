/*
 * Composes one of two control buttons for a multiple-choice memorize card, inside a lambda that
 * receives a Composer and a change-flags int. The variant byte picks AudioButton for 0 and
 * NextButton for any other value, and both receive the same card state and onSelect callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.studyarea.ui.card.MultipleChoiceMemorizeCardControlsKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.MultipleChoiceMemorizeCardState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MultipleChoiceCardControlsComposable implements Function2 {
    public final MultipleChoiceMemorizeCardState state;
    public final Function0 onSelect;
    public final byte variant;

    public MultipleChoiceCardControlsComposable(MultipleChoiceMemorizeCardState multipleChoiceMemorizeCardState, Function0 onSelect, int changed, byte variant) {
        this.variant = variant;
        this.state = multipleChoiceMemorizeCardState;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Function0 onSelect = this.onSelect;
        MultipleChoiceMemorizeCardState multipleChoiceMemorizeCardState = this.state;
        // Both calls pass flags derived from the constant 1 through
        // RecomposeScopeImplKt.updateChangedFlags rather than from changedArg.
        switch (variant) {
            case 0:
                MultipleChoiceMemorizeCardControlsKt.AudioButton(multipleChoiceMemorizeCardState, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                MultipleChoiceMemorizeCardControlsKt.NextButton(multipleChoiceMemorizeCardState, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
