/*
 * Replays one of three composables with two stored int arguments through the Function2 interface.
 * It uses the Composer passed as the first argument of invoke and ignores the second.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.speaklyui.shared.softnudges.SoftNudgesDialogKt;
import com.dalrivan.speakly.feature.paywall.ui.PaywallV2ScreenKt;
import com.dalrivan.speakly.feature.studypopups.chaptermilestone.ChapterMilestoneUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentWrapper implements Function2 {
    public final byte kind;
    public final int argument1;
    public final int argument2;

    public ScreenContentWrapper(int argument1, int argument2) {
        this.kind = 0;
        this.argument1 = argument1;
        this.argument2 = argument2;
    }

    /**
     * Lets the caller choose kind directly. The third int is not stored, and passing kind 0 here
     * behaves exactly like the two-argument constructor.
     */
    public ScreenContentWrapper(int argument1, int argument2, int unused, byte kind) {
        this.kind = kind;
        this.argument1 = argument1;
        this.argument2 = argument2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // Here argument2 carries the changed flags of the call site.
                ChapterMilestoneUiKt.ChapterNumberLabel(this.argument1, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.argument2 | 1));
                return Unit.INSTANCE;
            case 1:
                // For kinds other than 0 both ints are composable arguments, so the flags passed
                // on are just the constant 1 rather than anything stored.
                PaywallV2ScreenKt.PaywallIconPair(this.argument1, this.argument2, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                SoftNudgesDialogKt.SoftNudgeItem(this.argument1, this.argument2, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
