/*
 * Replays one TabRowKt.b call with its captured padding, colours, scroll state, composable slots
 * and modifier whenever it is invoked with a composer.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabRowLambda implements Function2 {
    /**
     * edgePadding and initialVelocity are both floats and go first in the call, in this order.
     */
    public final float edgePadding;
    public final float initialVelocity;
    public final int $$default;
    public final Modifier modifier;
    public final ScrollState scrollState;
    public final long selectedContentColor;
    public final long unselectedContentColor;
    public final ComposableLambdaImpl content;
    public final ComposableLambdaImpl indicator;
    public final ComposableLambdaImpl tabs;

    public TabRowLambda(float edgePadding, float initialVelocity, int defaultFlags, int changed, long selectedContentColor, long unselectedContentColor, ScrollState scrollState, ComposableLambdaImpl tabs, ComposableLambdaImpl indicator, ComposableLambdaImpl content, Modifier modifier) {
        this.$$default = defaultFlags;
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.selectedContentColor = selectedContentColor;
        this.unselectedContentColor = unselectedContentColor;
        this.edgePadding = edgePadding;
        this.tabs = tabs;
        this.indicator = indicator;
        this.initialVelocity = initialVelocity;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags are a fixed constant run through updateChangedFlags, independent of both the
        // constructor's changed value and changedArg; only $$default comes from the caller.
        int changed = RecomposeScopeImplKt.updateChangedFlags(819658801);
        // The arguments follow TabRowKt.b's order, with the composer placed before the three
        // lambdas. tabs, indicator and content share the ComposableLambdaImpl type, so swapping
        // them still compiles but misplaces the slots, as would swapping the two colour longs or
        // the two floats.
        TabRowKt.b(this.edgePadding, this.initialVelocity, this.$$default, changed, this.selectedContentColor, this.unselectedContentColor, this.scrollState, composer, this.tabs, this.indicator, this.content, this.modifier);
        return Unit.INSTANCE;
    }
}
