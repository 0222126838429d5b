/*
 * Repeats a ClassroomShimmer call with the captured shouldShow value and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.classroom.ui.ClassroomShimmerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClassroomShimmerLambda implements Function2 {
    public final byte $$changed;
    public final boolean $$default;
    public final boolean shouldShow;

    public ClassroomShimmerLambda(int changed, int defaultFlag, boolean shouldShow) {
        this.shouldShow = shouldShow;
        this.$$changed = (byte) changed;
        // Any nonzero defaultFlag is kept as true, so a stored 2 is handed back as 1 in invoke.
        this.$$default = defaultFlag != 0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is set on the stored changed byte before updateChangedFlags; a stored 4 becomes 5.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        boolean defaultSet = this.$$default;
        ClassroomShimmerKt.ClassroomShimmer(this.shouldShow, composer, changed, defaultSet ? 1 : 0);
        return Unit.INSTANCE;
    }
}
