/*
 * Calls TooltipKt.a again with the captured TooltipScope, modifier, caret size, shape, container
 * and content colors and text lambda, plus the Composer given to invoke. The int argument is read
 * and ignored. The flags passed on always come from the stored $$changed, not from that argument.
 */
package unnamed;

import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TooltipLambda implements Function2 {
    /**
     * Receiver scope passed back as the first argument of TooltipKt.a.
     */
    public final TooltipScope $this_TooltipScope;
    public final Modifier $tooltipModifier;
    public final float $caretSize;
    public final Shape $tooltipShape;
    public final long $containerColor;
    public final long $contentColor;
    public final ComposableLambdaImpl $text;
    public final int $$changed;

    public TooltipLambda(TooltipScope tooltipScope, Modifier modifier, float caretSize, Shape shape, long containerColor, long contentColor, ComposableLambdaImpl text, int changed) {
        this.$this_TooltipScope = tooltipScope;
        this.$tooltipModifier = modifier;
        this.$caretSize = caretSize;
        this.$tooltipShape = shape;
        this.$containerColor = containerColor;
        this.$contentColor = contentColor;
        this.$text = text;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set in $$changed before updateChangedFlags runs, so a stored value of 0 goes in
        // as 1.
        TooltipKt.a(this.$this_TooltipScope, this.$tooltipModifier, this.$caretSize, this.$tooltipShape, this.$containerColor, this.$contentColor, this.$text, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
