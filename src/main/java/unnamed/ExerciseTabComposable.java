/*
 * Draws one exercise tab's content from a stored ExerciseTabState, action and Modifier. Id 0 calls
 * LeTabContentKt.c and every other id calls LsTabContentKt.b, each with the same three values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.feature.explore.ExerciseTabState;
import com.dalrivan.speakly.feature.explore.ui.LeTabContentKt;
import com.dalrivan.speakly.feature.explore.ui.LsTabContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExerciseTabComposable implements Function2 {
    public final byte id;
    public final Modifier modifier;
    public final ExerciseTabState state;
    public final Function0 action;

    public ExerciseTabComposable(ExerciseTabState exerciseTabState, Function0 function0, Modifier modifier, int i, byte b) {
        this.id = b;
        this.state = exerciseTabState;
        this.action = function0;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Both branches pass updateChangedFlags(49), a fixed value, whatever flags invoke
                // receives.
                LeTabContentKt.c(this.state, this.action, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                LsTabContentKt.b(this.state, this.action, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
        }
    }
}
