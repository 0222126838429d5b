/*
 * Captures a snackbar's data, modifier, shape, five colors and change flags, then draws it when
 * invoked by forwarding all of them to SnackbarKt.c with adjusted flags.
 */
package unnamed;

import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarContentLambda implements Function2 {
    public final SnackbarData snackbarData;
    public final Modifier modifier;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final long actionColor;
    public final long actionContentColor;
    public final long dismissActionContentColor;
    /**
     * Changed bits captured at construction. Bit 0 is forced on before use, and this class does
     * not read them anywhere else.
     */
    public final int changedFlags;

    public SnackbarContentLambda(SnackbarData snackbarData, Modifier modifier, Shape shape, long containerColor, long contentColor, long actionColor, long actionContentColor, long dismissActionContentColor, int changedFlags) {
        this.snackbarData = snackbarData;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.actionColor = actionColor;
        this.actionContentColor = actionContentColor;
        this.dismissActionContentColor = dismissActionContentColor;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // The second argument is only null-checked through getClass. ORing with 1 sets bit 0
        // before RecomposeScopeImplKt.updateChangedFlags; for example, captured flags 6 become 7,
        // while 7 stays 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Every captured field is passed through in constructor order, with the composer and
        // updated flags last.
        SnackbarKt.c(this.snackbarData, this.modifier, this.shape, this.containerColor, this.contentColor, this.actionColor, this.actionContentColor, this.dismissActionContentColor, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
