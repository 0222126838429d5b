/*
 * Recomposition callback that re-runs a StreakInfoContent composable with a captured streak model
 * and five callbacks. Kind 0 calls the studyarea feature's version and any other kind calls the
 * classroom feature's. Both get the same arguments in the same order and a mask from
 * updateChangedFlags(3457).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.speaklymodel.StreakInfoModel;
import com.dalrivan.speakly.feature.classroom.ui.StreakUiKt;
import com.dalrivan.speakly.feature.studyarea.ui.StreakInfoUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StreakWrapper implements Function2 {
    public final byte kind;
    public final StreakInfoModel streakInfo;
    public final Function0 onAction1;
    public final Function0 onAction2;
    /**
     * onAction3 is the only Function1 among the callbacks, and its place as the fourth argument
     * has to match both targets' parameter lists.
     */
    public final Function1 onAction3;
    public final Function0 onAction4;
    public final Function0 onAction5;

    /**
     * ignoredFlags is not stored, so the caller's flags never change the mask; only kind affects
     * which target runs.
     */
    public StreakWrapper(StreakInfoModel streakInfo, Function0 onAction1, Function0 onAction2, Function1 onAction3, Function0 onAction4, Function0 onAction5, int ignoredFlags, byte kind) {
        this.kind = kind;
        this.streakInfo = streakInfo;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.onAction5 = onAction5;
    }

    @Override
    public final Object invoke(Object input, Object flags) {
        byte kind = this.kind;
        switch (kind) {
            case 0 -> {
                Composer composer = (Composer) input;
                ((Integer) flags).getClass();
                int a = RecomposeScopeImplKt.updateChangedFlags(3457);
                StreakInfoUiKt.StreakInfoContent(this.streakInfo, this.onAction1, this.onAction2, this.onAction3, this.onAction4, this.onAction5, composer, a);
                return Unit.INSTANCE;
            }
            default -> {
                Composer composer = (Composer) input;
                ((Integer) flags).getClass();
                int a = RecomposeScopeImplKt.updateChangedFlags(3457);
                StreakUiKt.StreakInfoContent(this.streakInfo, this.onAction1, this.onAction2, this.onAction3, this.onAction4, this.onAction5, composer, a);
                return Unit.INSTANCE;
            }
        }
    }
}
