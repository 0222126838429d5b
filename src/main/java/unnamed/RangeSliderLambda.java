/*
 * Stores every argument of one range slider composable call and re-issues that call through
 * SliderKt.c when invoked with a Composer, returning Unit. The constructor only records the
 * values; invoke supplies the Composer and the derived flags.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RangeSliderLambda implements Function2 {
    public final Modifier modifier;
    public final RangeSliderState state;
    public final boolean enabled;
    public final MutableInteractionSource startInteractionSource;
    public final MutableInteractionSource endInteractionSource;
    public final ComposableLambdaImpl startThumb;
    public final ComposableLambdaImpl endThumb;
    public final ComposableLambdaImpl track;
    /**
     * Flags word captured with the call. invoke sets its bit 0 before conversion.
     */
    public final int changed;

    public RangeSliderLambda(Modifier modifier, RangeSliderState rangeSliderState, boolean enabled, MutableInteractionSource mutableInteractionSource, MutableInteractionSource mutableInteractionSource2, ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, ComposableLambdaImpl composableLambdaImpl3, int changed) {
        this.modifier = modifier;
        this.state = rangeSliderState;
        this.enabled = enabled;
        this.startInteractionSource = mutableInteractionSource;
        this.endInteractionSource = mutableInteractionSource2;
        this.startThumb = composableLambdaImpl;
        this.endThumb = composableLambdaImpl2;
        this.track = composableLambdaImpl3;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The integer argument above is only cast, so anything other than an Integer throws. Its
        // value is ignored, and flags come from the stored word instead, so a stored 4 becomes 5
        // after the OR.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments keep the constructor's order, with the start thumb, end thumb and track
        // lambdas passed last before the Composer.
        SliderKt.c(this.modifier, this.state, this.enabled, this.startInteractionSource, this.endInteractionSource, this.startThumb, this.endThumb, this.track, composer, flags);
        return Unit.INSTANCE;
    }
}
