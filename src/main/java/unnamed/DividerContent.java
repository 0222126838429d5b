/*
 * Stores a divider's modifier, thickness, color and default mask so the divider can be drawn again
 * later. Each invoke replays these stored values into DividerKt.a with the composer it is given.
 */
package unnamed;

import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DividerContent implements Function2 {
    public final Modifier modifier;
    public final float thickness;
    public final long color;
    public final int changed;
    public final byte defaultMask;

    public DividerContent(Modifier modifier, float thickness, long color, int changed, int defaultMask) {
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.changed = changed;
        // Only the low eight bits of defaultMask survive the narrowing to byte.
        this.defaultMask = (byte) defaultMask;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Number) changedObj).intValue();
        // The changed int passed to invoke is read and then ignored. Instead, the stored mask with
        // bit 0 set goes through updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DividerKt.a(this.modifier, this.thickness, this.color, (Composer) composerObj, changedFlags, this.defaultMask);
        return Unit.INSTANCE;
    }
}
