/*
 * Recomposition callback that re-runs a ChooseLevelDialog with the arguments captured at
 * construction. Kind 0 calls the wordbank feature's dialog and every other kind calls the explore
 * feature's dialog. Both get identical arguments and the same fixed mask from
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.wordbank.ui.ChooseLevelDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChooseLevelDialogWrapper implements Function2 {
    public final byte kind;
    public final boolean visible;
    public final int currentLevel;
    public final int maxLevel;
    public final Function0 onDismiss;
    public final Function1 onSelect;

    /**
     * ignoredFlags is not stored, so invoke always uses the constant 3073 rather than anything the
     * caller passed here.
     */
    public ChooseLevelDialogWrapper(boolean visible, int currentLevel, int maxLevel, Function0 onDismiss, Function1 onSelect, int ignoredFlags, byte kind) {
        this.kind = kind;
        this.visible = visible;
        this.currentLevel = currentLevel;
        this.maxLevel = maxLevel;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0 -> {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(3073);
                ChooseLevelDialogKt.ChooseLevelDialog(this.visible, this.currentLevel, this.maxLevel, this.onDismiss, this.onSelect, composer, changed);
                return Unit.INSTANCE;
            }
            // Any kind other than 0, including negative byte values, lands here.
            default -> {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(3073);
                com.dalrivan.speakly.feature.explore.ui.ChooseLevelDialogKt.ChooseLevelDialog(this.visible, this.currentLevel, this.maxLevel, this.onDismiss, this.onSelect, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
