/*
 * Holds the arguments for one NavDisplayKt.c call so the composable can be called again when
 * Compose restarts its scope. invoke takes the Composer, ignores its int argument and recomputes
 * the changed flags. It then forwards the nine stored values in constructor order, followed by the
 * composer and both flag ints.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.navigation3.ui.NavDisplayKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavDisplayLambda2 implements Function2 {
    public final int changedFlags;
    public final List entries;
    public final NavTransitionSpec enterSpec;
    public final NavTransitionSpec exitSpec;
    public final BiasAlignment alignment;
    public final EmptyList extras;
    public final Modifier modifier;
    public final Function0 onBack;
    /**
     * Passed as the last argument to NavDisplayKt.c exactly as captured, without the bit
     * adjustment that is applied to changedFlags.
     */
    public final int defaultFlags;
    public final ArrayList items;
    public final NavDisplayState state;

    public NavDisplayLambda2(ArrayList arrayList, Modifier modifier, BiasAlignment biasAlignment, List list, EmptyList emptyList, NavTransitionSpec navTransitionSpec, NavTransitionSpec navTransitionSpec2, NavDisplayState navDisplayState, Function0 function0, int i, int i2) {
        this.items = arrayList;
        this.modifier = modifier;
        this.alignment = biasAlignment;
        this.entries = list;
        this.extras = emptyList;
        this.enterSpec = navTransitionSpec;
        this.exitSpec = navTransitionSpec2;
        this.state = navDisplayState;
        this.onBack = function0;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on before updateChangedFlags, so a stored value of 6 is passed on as 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int defaults = this.defaultFlags;
        NavDisplayKt.c(this.items, this.modifier, this.alignment, this.entries, this.extras, this.enterSpec, this.exitSpec, this.state, this.onBack, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
