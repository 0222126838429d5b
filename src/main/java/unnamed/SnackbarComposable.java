/*
 * Replays a call to SnackbarKt.b with values captured at construction. invoke takes a Composer and
 * a second argument that is only null-checked, and it derives flags from the captured bits. It
 * then forwards the nine captured values, the composer and those flags in one fixed order.
 */
package unnamed;

import androidx.compose.material3.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarComposable implements Function2 {
    public final Modifier modifier;
    public final ComposableLambdaImpl actionContent;
    public final ComposableLambdaImpl dismissContent;
    public final Shape shape;
    /**
     * The four colors are kept as raw long values, not Color objects, and are passed on unchanged.
     */
    public final long containerColor;
    public final long contentColor;
    public final long actionContentColor;
    public final long dismissActionContentColor;
    public final ComposableLambdaImpl snackbarContent;
    public final int changedBits;

    public SnackbarComposable(
            Modifier modifier,
            ComposableLambdaImpl actionContent,
            ComposableLambdaImpl dismissContent,
            Shape shape,
            long containerColor,
            long contentColor,
            long actionContentColor,
            long dismissActionContentColor,
            ComposableLambdaImpl snackbarContent,
            int changedBits
    ) {
        this.modifier = modifier;
        this.actionContent = actionContent;
        this.dismissContent = dismissContent;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.actionContentColor = actionContentColor;
        this.dismissActionContentColor = dismissActionContentColor;
        this.snackbarContent = snackbarContent;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Throws NullPointerException when the second argument is null; otherwise its value is
        // ignored.
        o1.getClass();
        // Bit 0 is set on a copy, so the final field keeps its value and every invocation starts
        // from the same bits; for example, 4 becomes 5 before updateChangedFlags.
        int updatedChangedBits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        SnackbarKt.b(modifier, actionContent, dismissContent, shape,
                containerColor, contentColor, actionContentColor, dismissActionContentColor,
                snackbarContent, composer, updatedChangedBits);
        return Unit.INSTANCE;
    }
}
