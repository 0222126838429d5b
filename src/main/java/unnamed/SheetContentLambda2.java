/*
 * Holds the arguments of a LearningFocusUiKt.BottomSheet call so Compose can invoke it again with
 * a new Composer. The visibility state, sheet state, index and both callbacks are passed through
 * unchanged.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.learningfocus.LearningFocusUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SheetContentLambda2 implements Function2 {
    public final MutableState sheetVisible;
    public final SheetState sheetState;
    public final int index;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    /**
     * These are the change flags of the original call, so each re-invocation starts from the same
     * value.
     */
    public final int $$changed;

    public SheetContentLambda2(MutableState sheetVisible, SheetState sheetState, int index, Function0 onDismiss, Function0 onConfirm, int changed) {
        this.sheetVisible = sheetVisible;
        this.sheetState = sheetState;
        this.index = index;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.$$changed = changed;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The lowest bit is forced on before updateChangedFlags. For example, a stored $$changed
        // of 6 becomes 6 | 1 = 7, while an odd value stays the same. A null Integer argument
        // throws NullPointerException when unboxed.
        LearningFocusUiKt.BottomSheet(this.sheetVisible, this.sheetState, this.index, this.onDismiss, this.onConfirm, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
