/*
 * Acts as a restart lambda that redraws the premium pill with a captured click handler, enabled
 * flag, changed value and defaults mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.speaklyui.composables.PremiumPillKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PremiumPillComposable implements Function2 {
    public final byte $default;
    public final int $$changed;
    public final boolean $enabled;
    public final Function0 $onClick;

    public PremiumPillComposable(int changed, int defaults, Function0 onClick, boolean enabled) {
        // The defaults mask is narrowed to a byte, which keeps only its low eight bits. A mask of
        // 3 stays 3, while 256 would become 0.
        this.$default = (byte) defaults;
        this.$onClick = onClick;
        this.$enabled = enabled;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // OR-ing 1 into the stored changed value sets its lowest bit before updateChangedFlags on
        // every redraw. The narrowed defaults byte goes last.
        PremiumPillKt.premiumPill(this.$onClick, this.$enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
