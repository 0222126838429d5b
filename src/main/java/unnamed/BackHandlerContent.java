/*
 * Holds the arguments of one BackHandler call: the enabled flag, the back callback, the change
 * flags and an int-encoded flag. Invoking it with a Composer replays them into BackHandler.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-invokes the back handler composable with the captured arguments.
public final class BackHandlerContent implements Function2 {
    public final boolean enabled;
    public final Function0 onBack;
    public final int changed;
    public final boolean forceEnabled;

    public BackHandlerContent(int changed, int forceEnabled, Function0 onBack, boolean enabled) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
        // Any nonzero value counts as true, and invoke turns it back into 1 or 0. A caller passing
        // 5 therefore has 1 forwarded.
        this.forceEnabled = forceEnabled != 0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Dereferences the second argument only so that a null throws NullPointerException; its
        // value is otherwise ignored.
        changedArg.getClass();
        // Bit 0 is set before the flags pass through updateChangedFlags. For example, captured
        // flags of 4 become 5 here.
        int newChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BackHandlerKt.BackHandler(this.enabled, this.onBack, composer, newChanged, this.forceEnabled ? 1 : 0);
        return Unit.INSTANCE;
    }
}
