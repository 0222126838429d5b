/*
 * Wraps one of three composables in a Function2 that Compose can call with a Composer and change
 * flags: a clickable title with subtitle for mode 0, a primary task card for mode 1, and a
 * secondary task card for any other mode. The action, subtitle and onClick fields go unchanged, in
 * that order, to whichever composable runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.classroom.ui.TasksUiKt;
import com.dalrivan.speakly.feature.settings.ui.StudySettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsAndTasksScreenContent implements Function2 {
    public final String action;
    public final String subtitle;
    public final Function0 onClick;
    /**
     * 0 and 1 are matched explicitly; every other value renders the secondary task card.
     */
    public final byte mode;

    public SettingsAndTasksScreenContent(String action, String subtitle, Function0 onClick, int i, byte b) {
        this.mode = b;
        this.action = action;
        this.subtitle = subtitle;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case (byte) 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The incoming flags are read but not forwarded; each branch passes
                // updateChangedFlags(1) instead.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                StudySettingsScreenKt.ClickableTitleWithSubtitle(this.action, this.subtitle, this.onClick, composer, changed);
                return Unit.INSTANCE;
            case (byte) 1:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                TasksUiKt.PrimaryTaskCard(this.action, this.subtitle, this.onClick, composer2, changed2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(1);
                TasksUiKt.SecondaryTaskCard(this.action, this.subtitle, this.onClick, composer3, changed3);
                return Unit.INSTANCE;
        }
    }
}
