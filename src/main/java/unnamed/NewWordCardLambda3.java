/*
 * Redraw callback for a new-word card: it holds a NewWordCardState, an expanded flag and a click
 * callback, and on invoke passes them with flags from RecomposeScopeImplKt.updateChangedFlags(1)
 * to NewWordCardContent when mode is 0 or to NewWordCardActions for any other mode. The incoming
 * flag argument is cast and null-checked but otherwise unused.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.studyarea.ui.card.NewWordCardKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.NewWordCardState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NewWordCardLambda3 implements Function2 {
    public final byte mode;
    public final NewWordCardState state;
    public final boolean expanded;
    public final Function0 onClick;

    /**
     * The caller picks the branch through mode; the same state, flag and callback serve both
     * composables.
     */
    public NewWordCardLambda3(NewWordCardState state, boolean expanded, Function0 onClick, int changed, byte mode) {
        this.mode = mode;
        this.state = state;
        this.expanded = expanded;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte mode = this.mode;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (mode) {
            case 0:
                {
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    NewWordCardKt.NewWordCardContent(state, expanded, onClick, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    NewWordCardKt.NewWordCardActions(state, expanded, onClick, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
