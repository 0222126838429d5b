/*
 * Stores a Modifier, a click callback, an enabled flag and changed flags so that
 * AndroidSelectionHandles_androidKt.SelectionHandleIcon can be called again with them when Compose
 * restarts the scope.
 */
package unnamed;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectionHandlesLambda implements Function2 {
    public final Modifier modifier;
    public final Function0 onClick;
    public final boolean enabled;
    /**
     * Only the low 8 bits of the constructor value survive the byte cast, so 300 is kept as 44.
     * invoke reads the int field instead.
     */
    public final byte flags;
    private final int changedFlags;

    public SelectionHandlesLambda(int changedFlags, Modifier modifier, Function0 onClick, boolean enabled) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        // The changed flags are also kept whole as an int, which is used when the force bit is
        // added.
        this.flags = (byte) changedFlags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is ORed into the stored int before updateChangedFlags, so a captured 4 becomes 5.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AndroidSelectionHandles_androidKt.SelectionHandleIcon(this.modifier, this.onClick, this.enabled, composer, changed);
        return Unit.INSTANCE;
    }
}
