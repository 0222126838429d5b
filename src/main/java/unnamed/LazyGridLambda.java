/*
 * Recomposition callback for a lazy grid. It captures every argument of LazyGridDslKt.a and
 * replays that call with the Composer supplied on each invoke. Because the captured fields are
 * final, every recomposition through one instance reuses the same columns, state, padding,
 * arrangements, fling and overscroll behaviour; only the composer differs. The changed flags get
 * bit 0 set and pass through updateChangedFlags, while the defaults mask is passed on unchanged.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyGridLambda implements Function2 {
    public final GridCells.Fixed $columns;
    public final Modifier $modifier;
    public final LazyGridState $gridState;
    public final PaddingValuesImpl $contentPadding;
    public final Arrangement.Vertical $verticalArrangement;
    public final Arrangement.Horizontal $horizontalArrangement;
    public final DefaultFlingBehavior $flingBehavior;
    public final boolean $userScrollEnabled;
    public final OverscrollEffect $overscrollEffect;
    public final Function1 $content;
    public final int $changed;
    public final short $default;

    public LazyGridLambda(GridCells.Fixed columns, Modifier modifier, LazyGridState gridState, PaddingValuesImpl contentPadding, Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement, DefaultFlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, Function1 content, int changed, int defaults) {
        this.$columns = columns;
        this.$modifier = modifier;
        this.$gridState = gridState;
        this.$contentPadding = contentPadding;
        this.$verticalArrangement = verticalArrangement;
        this.$horizontalArrangement = horizontalArrangement;
        this.$flingBehavior = flingBehavior;
        this.$userScrollEnabled = userScrollEnabled;
        this.$overscrollEffect = overscrollEffect;
        this.$content = content;
        this.$changed = changed;
        // Narrowing to short keeps only the low 16 bits of the defaults mask, which are
        // sign-extended back to int when passed to LazyGridDslKt.a.
        this.$default = (short) defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        // Arguments are positional and must follow LazyGridDslKt.a's order: the captured values,
        // then the composer, then the updated changed flags, and last the defaults mask. The two
        // arrangements have different types, but misplacing the boolean or the int flags would
        // still compile.
        LazyGridDslKt.a(this.$columns, this.$modifier, this.$gridState, this.$contentPadding, this.$verticalArrangement, this.$horizontalArrangement, this.$flingBehavior, this.$userScrollEnabled, this.$overscrollEffect, this.$content, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
