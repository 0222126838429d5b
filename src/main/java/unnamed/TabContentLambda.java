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

/**
 * Restart lambda that recomposes the Le (kind 0) or Ls (kind 1) exercise tab content with the same
 * captured state and callbacks. The callbacks are passed in the same order to both, so their
 * meaning depends on the target composable. The constructor's int argument is not stored.
 */
public final class TabContentLambda implements Function2 {
    public final byte kind;
    public final boolean enabled;
    public final Modifier modifier;
    public final Function1 onPrimaryAction;
    public final Function0 onQuaternaryAction;
    public final Function0 onQuinaryAction;
    public final Function1 onSecondaryAction;
    public final Function0 onSenaryAction;
    public final Function0 onTertiaryAction;
    public final ExerciseTabState state;

    public TabContentLambda(ExerciseTabState exerciseTabState, boolean z, Function1 function1, Function1 function12, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Modifier modifier, int i, byte b) {
        this.kind = b;
        this.state = exerciseTabState;
        this.enabled = z;
        this.onPrimaryAction = function1;
        this.onSecondaryAction = function12;
        this.onTertiaryAction = function0;
        this.onQuaternaryAction = function02;
        this.onQuinaryAction = function03;
        this.onSenaryAction = function04;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                // The changed-flags value is always derived from 1, which forces recomposition
                // with these arguments and does not reuse the caller's flags.
                LeTabContentKt.LeTabContent(this.state, this.enabled, this.onPrimaryAction, this.onSecondaryAction, this.onTertiaryAction, this.onQuaternaryAction, this.onQuinaryAction, this.onSenaryAction, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                LsTabContentKt.LsTabContent(this.state, this.enabled, this.onPrimaryAction, this.onSecondaryAction, this.onTertiaryAction, this.onQuaternaryAction, this.onQuinaryAction, this.onSenaryAction, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
        }
    }
}
