/*
 * Wraps a Material3 snackbar call behind a two-argument function whose behaviour depends on which
 * constructor built it. The six-argument constructor sets mode 0 and the seven-argument one sets
 * mode 1. In mode 0, invoke may skip the call based on the change flags; in mode 1 it always makes
 * the call.
 */
package unnamed;

import androidx.compose.material3.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarContentLambda2 implements Function2 {
    public final byte mode;
    public final ComposableLambdaImpl action;
    public final long backgroundColor;
    public final long contentColor;
    public final ComposableLambdaImpl dismissAction;
    public final ComposableLambdaImpl snackbar;
    public final TextStyle textStyle;

    public SnackbarContentLambda2(ComposableLambdaImpl action, ComposableLambdaImpl snackbar, ComposableLambdaImpl dismissAction, TextStyle textStyle, long backgroundColor, long contentColor) {
        this.mode = (byte) 0;
        this.action = action;
        this.snackbar = snackbar;
        this.dismissAction = dismissAction;
        this.textStyle = textStyle;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        switch (this.mode) {
            case 0:
                composer = (Composer) obj;
                int i = ((Integer) obj2).intValue();
                // The low bits of the int are passed to s. A false result runs M and returns
                // without calling SnackbarKt.a.
                if (composer.s(i & 1, (i & 3) != 2)) {
                    composer.W(-168956728);
                    composer.W(-942207887);
                    // Mode 0 passes snackbar before action, and the call sits between two W calls
                    // and two Q calls.
                    SnackbarKt.a(this.snackbar, this.action, this.dismissAction, this.textStyle, this.backgroundColor, this.contentColor, composer, 0);
                    composer.Q();
                    composer.Q();
                    return Unit.INSTANCE;
                }
                composer.M();
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Mode 1 passes action before snackbar, the reverse of mode 0, and passes
                // updateChangedFlags(1) where mode 0 passes 0.
                SnackbarKt.a(this.action, this.snackbar, this.dismissAction, this.textStyle, this.backgroundColor, this.contentColor, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The trailing int is not stored; the only difference from the other constructor is the chosen
     * mode.
     */
    public SnackbarContentLambda2(ComposableLambdaImpl action, ComposableLambdaImpl snackbar, ComposableLambdaImpl dismissAction, TextStyle textStyle, long backgroundColor, long contentColor, int i) {
        this.mode = 1;
        this.action = action;
        this.snackbar = snackbar;
        this.dismissAction = dismissAction;
        this.textStyle = textStyle;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
    }
}
