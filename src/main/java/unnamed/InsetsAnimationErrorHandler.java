/*
 * Serves as a three-argument callback for an error, a WindowInsetsAnimationController and a
 * CoroutineContext, and does nothing with them.
 */
package unnamed;

import android.view.WindowInsetsAnimationController;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

public final class InsetsAnimationErrorHandler implements Function3 {
    // Ignores the failure; the arguments are only cast.
    @Override
    public final Object invoke(Object errorArg, Object controllerArg, Object contextArg) {
        Throwable error = (Throwable) errorArg;
        WindowInsetsAnimationController controller = (WindowInsetsAnimationController) controllerArg;
        CoroutineContext context = (CoroutineContext) contextArg;
        // An argument of the wrong type still fails here with ClassCastException.
        return Unit.INSTANCE;
    }
}
