/*
 * Replays one of two memorize-card control composables with a stored card state, boolean flag and
 * action callback. Selector 0 emits FavouriteButton and any other selector emits GrammarButton.
 * The changed int given to the constructor is not kept.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.studyarea.ui.card.MultipleChoiceMemorizeCardControlsKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.MultipleChoiceMemorizeCardState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MultipleChoiceMemorizeControlsLambda implements Function2 {
    public final byte kind;
    public final MultipleChoiceMemorizeCardState state;
    public final boolean flag;
    public final Function0 onAction;

    public MultipleChoiceMemorizeControlsLambda(MultipleChoiceMemorizeCardState state, boolean flag, Function0 onAction, int changed, byte kind) {
        this.kind = kind;
        this.state = state;
        this.flag = flag;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Both branches pass the same stored values and use updateChangedFlags(1) instead of the
        // Integer argument, which is only null-checked.
        switch (this.kind) {
            case 0:
                MultipleChoiceMemorizeCardControlsKt.FavouriteButton(this.state, this.flag, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                MultipleChoiceMemorizeCardControlsKt.GrammarButton(this.state, this.flag, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
