/*
 * Re-invokes TooltipKt.b with a stored tooltip scope, text, modifier, spacing, shape, container
 * and content colors and composable content, acting as a Function2 over composer and flags.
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

public final class TooltipLambda2 implements Function2 {
    public final TooltipScope scope;
    public final String text;
    public final float spacing;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final ComposableLambdaImpl content;
    /**
     * Flags captured at construction; invoke ORs in bit 1 and passes the result through
     * updateChangedFlags, so the flags given to invoke are only checked by the cast.
     */
    public final int changed;
    public final Modifier modifier;

    public TooltipLambda2(TooltipScope tooltipScope, String text, Modifier modifier, float spacing, Shape shape, long containerColor, long contentColor, ComposableLambdaImpl composableLambdaImpl, int changed) {
        this.scope = tooltipScope;
        this.text = text;
        this.modifier = modifier;
        this.spacing = spacing;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.content = composableLambdaImpl;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments go out in the constructor's order, so swapping two values of the same type,
        // such as the two long colors, would still compile but change the result.
        TooltipKt.b(this.scope, this.text, this.modifier, this.spacing, this.shape, this.containerColor, this.contentColor, this.content, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
