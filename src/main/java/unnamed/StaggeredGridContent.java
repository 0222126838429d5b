/*
 * Restart lambda for a lazy staggered grid. It captures every argument of one
 * LazyStaggeredGridKt.a call and replays that call with the composer supplied on invoke, letting
 * the grid recompose alone with unchanged inputs. Every field is final, so every replay receives
 * the same LazyStaggeredGridState object and the scroll position it holds carries across
 * recompositions.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.staggeredgrid.LazyGridStaggeredGridSlotsProvider;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StaggeredGridContent implements Function2 {
    public final LazyStaggeredGridState state;
    public final LazyGridStaggeredGridSlotsProvider slotsProvider;
    public final Modifier modifier;
    public final PaddingValuesImpl contentPadding;
    public final DefaultFlingBehavior flingBehavior;
    public final boolean reverseLayout;
    public final OverscrollEffect overscrollEffect;
    public final float horizontalSpacing;
    public final float verticalSpacing;
    public final Function1 content;
    public final int changedFlags;

    /**
     * Values are stored in parameter order, so the two floats go to horizontalSpacing then
     * verticalSpacing. Swapping them at the call site swaps them in the grid call without any type
     * error.
     */
    public StaggeredGridContent(LazyStaggeredGridState lazyStaggeredGridState, LazyGridStaggeredGridSlotsProvider lazyGridStaggeredGridSlotsProvider, Modifier modifier, PaddingValuesImpl paddingValuesImpl, DefaultFlingBehavior defaultFlingBehavior, boolean z, OverscrollEffect overscrollEffect, float f, float f2, Function1 function1, int i) {
        Orientation orientation = Orientation.Vertical;
        this.state = lazyStaggeredGridState;
        this.slotsProvider = lazyGridStaggeredGridSlotsProvider;
        this.modifier = modifier;
        this.contentPadding = paddingValuesImpl;
        this.flingBehavior = defaultFlingBehavior;
        this.reverseLayout = z;
        this.overscrollEffect = overscrollEffect;
        this.horizontalSpacing = f;
        this.verticalSpacing = f2;
        this.content = function1;
        this.changedFlags = i;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Orientation orientation = Orientation.Vertical;
        Composer inlineClassHelper = (Composer) composer;
        ((Integer) changed).getClass();
        // The lowest bit is added to the captured flags before updateChangedFlags, so 4 becomes 5.
        // The changed argument is only null-checked and never forwarded.
        int recomposeScopeImplKt = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Argument order must match LazyStaggeredGridKt.a's parameters. Several neighbours share a
        // type, such as the two floats, so a reorder would still compile.
        LazyStaggeredGridKt.a(this.state, this.slotsProvider, this.modifier, this.contentPadding, this.flingBehavior, this.reverseLayout, this.overscrollEffect, this.horizontalSpacing, this.verticalSpacing, this.content, inlineClassHelper, recomposeScopeImplKt);
        return Unit.INSTANCE;
    }
}
