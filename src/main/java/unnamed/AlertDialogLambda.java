/*
 * Holds every argument that AlertDialogKt.a needs (a title lambda, a modifier, confirm and dismiss
 * button lambdas, a shape and five colors stored as long values) so that Compose can call the
 * dialog again with the same inputs. invoke casts its first argument to Composer. It unboxes the
 * second argument and discards it. It then makes the call with changed flags built from the
 * constant 7.
 */
package unnamed;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlertDialogLambda implements Function2 {
    public final ComposableLambdaImpl title;
    public final Modifier modifier;
    public final ComposableLambdaImpl confirmButton;
    public final ComposableLambdaImpl dismissButton;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final long titleColor;
    public final long textColor;
    public final long buttonColor;

    /**
     * The trailing int argument is accepted but never stored, so it has no effect on what invoke
     * does.
     */
    public AlertDialogLambda(ComposableLambdaImpl extra, Modifier extra2, ComposableLambdaImpl extra3, ComposableLambdaImpl extra4, Shape shape,
            long color, long color2, long color3, long color4,
            long color5, int arg) {
        this.title = extra;
        this.modifier = extra2;
        this.confirmButton = extra3;
        this.dismissButton = extra4;
        this.shape = shape;
        this.containerColor = color;
        this.contentColor = color2;
        this.titleColor = color3;
        this.textColor = color4;
        this.buttonColor = color5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // The changed mask always comes from updateChangedFlags(7), whatever value was passed into
        // invoke.
        AlertDialogKt.a(this.title, this.modifier, this.confirmButton, this.dismissButton, this.shape, this.containerColor, this.contentColor,
                this.titleColor, this.textColor,
                this.buttonColor, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
