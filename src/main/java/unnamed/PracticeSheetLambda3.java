/*
 * Re-runs the practice-sheet loading composable with the captured flag, rebuilding the changed
 * flags from the stored value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.aitutorchat.ui.PracticeSheetUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PracticeSheetLambda3 implements Function2 {
    public final boolean flag;
    public final byte changed;

    public PracticeSheetLambda3(int changed, boolean flag) {
        this.flag = flag;
        // Narrowed to a byte, so only the low 8 bits of the caller's value survive, e.g. 256
        // becomes 0.
        this.changed = (byte) changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changedArg is ignored; bit 0 is forced on the stored value, e.g. a stored 0 becomes 1
        // before updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        PracticeSheetUiKt.PracticeSheetLoading(flag, composer, flags);
        return Unit.INSTANCE;
    }
}
