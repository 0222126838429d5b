/*
 * Recomposition callback that replays FractionPositioned with the captured horizontal and vertical
 * bias and content lambda, using the Composer passed to each invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.dalrivan.speakly.feature.learningjourney.ui.JourneyMainSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FractionPositionedUpdate implements Function2 {
    public final float $horizontalBias;
    public final float $verticalBias;
    public final ComposableLambdaImpl $content;
    public final short $changed;

    public FractionPositionedUpdate(float horizontalBias, float verticalBias, ComposableLambdaImpl content, int changed) {
        this.$horizontalBias = horizontalBias;
        this.$verticalBias = verticalBias;
        this.$content = content;
        // The cast keeps only the low 16 bits of the flags, which are sign-extended back to int
        // when OR'd at the call.
        this.$changed = (short) changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        // Bit 0 is always set before updateChangedFlags; stored flags of 6, for example, become 7.
        JourneyMainSectionKt.FractionPositioned(this.$horizontalBias, this.$verticalBias, this.$content, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
