package unnamed;

import android.view.WindowInsetsAnimationController;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

/**
 * Error callback for an insets animation; nothing is rethrown, logged or cancelled for any error.
 */
public final class InsetsAnimationErrorHandler implements Function3 {
    // Ignores the failure; the arguments are only cast.
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Throwable error = (Throwable) p1;
        WindowInsetsAnimationController controller = (WindowInsetsAnimationController) p2;
        // A wrong argument type still fails here with ClassCastException.
        CoroutineContext context = (CoroutineContext) p3;
        return Unit.INSTANCE;
    }
}
