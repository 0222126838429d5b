/*
 * Captures every argument of one SliderKt.e call so it can be replayed: invoke casts its first
 * argument to Composer and calls SliderKt.e again with the stored state, modifier, enabled flag,
 * colours, interaction source, thumb and track.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SliderComposable implements Function2 {
    public final SliderState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final SliderColors colors;
    public final MutableInteractionSource interactionSource;
    public final ComposableLambdaImpl thumb;
    public final ComposableLambdaImpl track;
    /**
     * This is the flag word from the replayed call. invoke sets bit 0 and runs it through
     * updateChangedFlags, so a stored 4 is passed on as updateChangedFlags(5).
     */
    public final int changed;

    public SliderComposable(SliderState sliderState, Modifier modifier, boolean z, SliderColors sliderColors, MutableInteractionSource mutableInteractionSource, ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, int i) {
        this.state = sliderState;
        this.modifier = modifier;
        this.enabled = z;
        this.colors = sliderColors;
        this.interactionSource = mutableInteractionSource;
        this.thumb = composableLambdaImpl;
        this.track = composableLambdaImpl2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer second argument is null-checked only, and its value never reaches
        // SliderKt.e.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SliderKt.e(this.state, this.modifier, this.enabled, this.colors, this.interactionSource, this.thumb, this.track, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
