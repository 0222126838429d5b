/*
 * Re-invokes tabRowDefaults.a with the captured modifier, thickness, color and default flags, as a
 * two-argument callback whose changed argument is ignored. The stored changedFlags, with bit 0
 * set, go through updateChangedFlags first.
 */
package unnamed;

import androidx.compose.material3.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabRowDefaultsLambda implements Function2 {
    public final TabRowDefaults tabRowDefaults;
    public final Modifier modifier;
    public final float thickness;
    public final long color;
    public final short changedFlags;
    public final byte defaultFlags;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The short is sign-extended back to int before the OR. A stored value with bit 15 set
        // turns negative, for example 40000 becomes -25536.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        this.tabRowDefaults.a(this.modifier, this.thickness, this.color, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }

    public TabRowDefaultsLambda(TabRowDefaults tabRowDefaults, Modifier modifier, float thickness, long color, int changedFlags, int defaultFlags) {
        this.tabRowDefaults = tabRowDefaults;
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        // Both ints are narrowed: changedFlags keeps its low 16 bits and defaultFlags its low 8,
        // so 70000 becomes 4464 and 256 becomes 0.
        this.changedFlags = (short) changedFlags;
        this.defaultFlags = (byte) defaultFlags;
    }
}
