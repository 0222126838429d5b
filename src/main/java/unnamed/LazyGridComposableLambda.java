/*
 * Captures every argument of a lazy grid composable so the Compose runtime can call it again later
 * with just a Composer. When invoked, it recomputes the changed and default masks and replays the
 * call to LazyGridKt.a with the stored values.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.grid.LazyGridKt;
import androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyGridComposableLambda implements Function2 {
    /**
     * Changed-parameter bit mask from the original call; invoke ORs in bit 1 before passing it on.
     */
    public final int changed;
    /**
     * Only the low 8 bits of the defaults mask survive the byte cast. A value of 0x100, for
     * example, is stored as 0.
     */
    public final byte defaults;
    public final Modifier modifier;
    public final LazyGridState state;
    public final LazyGridSlotsProvider slotsProvider;
    public final PaddingValuesImpl contentPadding;
    public final DefaultFlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final OverscrollEffect overscrollEffect;
    public final Arrangement.Vertical verticalArrangement;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Function1 content;

    public LazyGridComposableLambda(Modifier modifier, LazyGridState lazyGridState, LazyGridSlotsProvider lazyGridSlotsProvider, PaddingValuesImpl paddingValuesImpl, DefaultFlingBehavior defaultFlingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, Arrangement.Vertical vertical, Arrangement.Horizontal horizontal, Function1 content, int changed, int defaults) {
        this.modifier = modifier;
        this.state = lazyGridState;
        this.slotsProvider = lazyGridSlotsProvider;
        this.contentPadding = paddingValuesImpl;
        this.flingBehavior = defaultFlingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.verticalArrangement = vertical;
        this.horizontalArrangement = horizontal;
        this.content = content;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only checked for null through getClass, which throws if it is
        // null; its value is not used. Setting the lowest bit marks the replayed call as a forced
        // recomposition.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaults);
        // The arguments must keep the order and types of LazyGridKt.a's parameter list, because
        // this call passes them positionally.
        LazyGridKt.a(this.modifier, this.state, this.slotsProvider, this.contentPadding, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.verticalArrangement, this.horizontalArrangement, this.content, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
