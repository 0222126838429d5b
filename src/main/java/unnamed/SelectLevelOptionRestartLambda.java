/*
 * Captures the arguments of a SelectLevelScreenKt.SelectLevelOption call so that invoke can run it
 * again with the Composer it receives. The arguments are an int label, two colors, an int and a
 * selection callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.onboarding.selectlevel.SelectLevelScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectLevelOptionRestartLambda implements Function2 {
    /**
     * This is an ordinary argument, passed fourth to SelectLevelOption, not the mask Compose
     * supplies. That mask is built separately in invoke.
     */
    public final int $changed;
    public final long $contentColor;
    public final int $label;
    public final Function0 $onSelect;
    public final long $outerColor;

    public SelectLevelOptionRestartLambda(int label, long outerColor, long contentColor, int changed, Function0 onSelect, int flags) {
        this.$label = label;
        this.$outerColor = outerColor;
        this.$contentColor = contentColor;
        this.$changed = changed;
        this.$onSelect = onSelect;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // With no stored mask, only the force bit 1 passes through updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SelectLevelScreenKt.SelectLevelOption(this.$label, this.$outerColor, this.$contentColor, this.$changed, this.$onSelect, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
