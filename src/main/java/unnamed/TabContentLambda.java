/*
 * Restart lambda for the explore screen's exercise tabs. Kind 0 recomposes LeTabContent and any
 * other kind LsTabContent, each with the same captured tab state, enabled flag, six callbacks and
 * modifier. The Composer comes from the first invoke argument. The second argument is only
 * null-checked, and the changed flags are always updateChangedFlags(1) with a trailing zero.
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TabContentLambda implements Function2 {
    /**
     * Chosen by the caller at construction. Only 0 is special, so 1 or any other byte selects
     * LsTabContent.
     */
    public final byte kind;
    public final boolean enabled;
    public final Modifier modifier;
    /**
     * onPrimaryAction and onSecondaryAction are Function1 and take a value; the other four
     * callbacks take none.
     */
    public final Function1 onPrimaryAction;
    public final Function0 onQuaternaryAction;
    public final Function0 onQuinaryAction;
    public final Function1 onSecondaryAction;
    public final Function0 onSenaryAction;
    public final Function0 onTertiaryAction;
    public final ExerciseTabState state;

    /**
     * The changed parameter is not stored; invoke ignores it and passes a fixed flag.
     */
    public TabContentLambda(ExerciseTabState exerciseTabState, boolean enabled, Function1 onPrimaryAction, Function1 onSecondaryAction, Function0 onTertiaryAction, Function0 onQuaternaryAction, Function0 onQuinaryAction, Function0 onSenaryAction, Modifier modifier, int changed, byte kind) {
        this.kind = kind;
        this.state = exerciseTabState;
        this.enabled = enabled;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onTertiaryAction = onTertiaryAction;
        this.onQuaternaryAction = onQuaternaryAction;
        this.onQuinaryAction = onQuinaryAction;
        this.onSenaryAction = onSenaryAction;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                ((Integer) changedArg).getClass();
                LeTabContentKt.LeTabContent(this.state, this.enabled, this.onPrimaryAction, this.onSecondaryAction, this.onTertiaryAction, this.onQuaternaryAction, this.onQuinaryAction, this.onSenaryAction, this.modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).getClass();
                // The arguments match kind 0 in the same order, so both tab composables must keep
                // matching parameter lists.
                LsTabContentKt.LsTabContent(this.state, this.enabled, this.onPrimaryAction, this.onSecondaryAction, this.onTertiaryAction, this.onQuaternaryAction, this.onQuinaryAction, this.onSenaryAction, this.modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
        }
    }
}
