/*
 * Stores every argument of one AndroidSelectionHandles_androidKt.b call so the call can be
 * replayed with whatever Composer invoke receives. The stored values are passed in their captured
 * order.
 */
package unnamed;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionHandlesContent implements Function2 {
    public final OffsetProvider offsetProvider;
    public final boolean firstFlag;
    public final ResolvedTextDirection direction;
    public final boolean secondFlag;
    public final long packedValue;
    public final float dimension;
    public final Modifier modifier;
    public final short changed;
    public final byte defaults;

    public SelectionHandlesContent(OffsetProvider offsetProvider, boolean z, ResolvedTextDirection resolvedTextDirection, boolean z2, long j, float f, Modifier modifier, int i, int i2) {
        this.offsetProvider = offsetProvider;
        this.firstFlag = z;
        this.direction = resolvedTextDirection;
        this.secondFlag = z2;
        this.packedValue = j;
        this.dimension = f;
        this.modifier = modifier;
        // Keeps the low 16 bits of the int, so values 0 to 32767 widen back unchanged in invoke.
        this.changed = (short) i;
        // Keeps the low 8 bits, so values 0 to 127 pass through unchanged.
        this.defaults = (byte) i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed and dropped, but it must still be a non-null Integer or
        // the cast or unboxing throws.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets bit 0 of the stored mask before updateChangedFlags, so a stored 6 goes in as 7.
        int a2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        long j = this.packedValue;
        AndroidSelectionHandles_androidKt.b(this.offsetProvider, this.firstFlag, this.direction, this.secondFlag, j, this.dimension, this.modifier, composer, a2, this.defaults);
        return Unit.INSTANCE;
    }
}
