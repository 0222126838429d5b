/*
 * Function2 that renders an ExerciseItem card with the stored click action and Modifier, given a
 * Composer. The int argument is read and ignored. Variant 0 uses the card from the uncompleted
 * exercise list screen, and every other variant uses the one from the uncompleted section, with
 * identical arguments. The change flags passed are always updateChangedFlags(1).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.feature.explore.ExerciseItem;
import com.dalrivan.speakly.feature.explore.ui.UncompletedExerciseListScreenKt;
import com.dalrivan.speakly.feature.explore.ui.UncompletedSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UncompletedItemContent implements Function2 {
    public final byte variant;
    public final ExerciseItem item;
    public final Function0 onClick;
    public final Modifier modifier;

    public UncompletedItemContent(ExerciseItem exerciseItem, Function0 function0, Modifier modifier, int i, byte b2) {
        this.variant = b2;
        this.item = exerciseItem;
        this.onClick = function0;
        this.modifier = modifier;
    }

    public final Object invoke(Object obj, Object obj2) {
        Function0 function0 = this.onClick;
        ExerciseItem exerciseItem = this.item;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                UncompletedExerciseListScreenKt.ExerciseCard(exerciseItem, function0, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                UncompletedSectionKt.ExerciseCard(exerciseItem, function0, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
