/*
 * Holds every argument of a scrollable tab row call so that it can be run again later with a
 * Composer. invoke forwards the stored values unchanged to TabRowKt.a, except for the change
 * flags.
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

/**
 * The three composable lambdas are stored by role, and each must reach the matching parameter when
 * the call is replayed.
 */
public final class TabRowLambda2 implements Function2 {
    public final int $$changed;
    public final Modifier $boxModifier;
    public final long $divider;
    public final ComposableLambdaImpl $dividerContent;
    public final ComposableLambdaImpl $indicator;
    public final float $minTabWidth;
    public final ScrollState $scrollState;
    public final int $selectedTabIndex;
    public final long containerColor;
    public final float edgePadding;
    public final ComposableLambdaImpl tabs;

    /**
     * The constructor's parameter order differs from both the field order and the TabRowKt.a
     * order. The first lambda becomes the divider content, the second the indicator and the third
     * the tabs. Swapping lambdas at a call site would render the wrong content without any compile
     * error, because all three have the same type.
     */
    public TabRowLambda2(float edgePadding, float minTabWidth, int selectedTabIndex, int changed, long containerColor, long divider, ScrollState scrollState, ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, ComposableLambdaImpl composableLambdaImpl3, Modifier modifier) {
        this.$selectedTabIndex = selectedTabIndex;
        this.$boxModifier = modifier;
        this.tabs = composableLambdaImpl3;
        this.$$changed = changed;
        this.containerColor = containerColor;
        this.edgePadding = edgePadding;
        this.$minTabWidth = minTabWidth;
        this.$indicator = composableLambdaImpl2;
        this.$scrollState = scrollState;
        this.$dividerContent = composableLambdaImpl;
        this.$divider = divider;
    }

    // Restarts the tab row composable with the updated change flags.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set only on this local copy. The stored field never changes, so every
        // invocation passes the same flags.
        final int changed = this.$$changed | 1;
        ComposableLambdaImpl tabs = this.tabs;
        Modifier modifier = this.$boxModifier;
        ComposableLambdaImpl indicator = this.$indicator;
        final ComposableLambdaImpl dividerContent = this.$dividerContent;
        // The composer goes in after the scroll state and before the lambdas, which follows
        // TabRowKt.a's parameter order rather than the constructor's.
        TabRowKt.a(this.edgePadding, this.$minTabWidth, this.$selectedTabIndex, RecomposeScopeImplKt.updateChangedFlags(changed), this.containerColor, this.$divider, this.$scrollState, composer, dividerContent, indicator, tabs, modifier);
        return Unit.INSTANCE;
    }
}
