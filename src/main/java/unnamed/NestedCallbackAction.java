/*
 * Function0 that hands its stored Function0 to its stored Function1 and returns Unit. Most variant
 * values pass the action through unchanged. Variants 7 and 8 wrap it in a RevealClickAction first,
 * and variant 15 instead signals the callback with false and then runs the action itself. Values
 * above 17 take the pass-through default.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NestedCallbackAction implements Function0 {
    public final byte variant;
    public final Function0 action;
    public final Function1 callback;

    public NestedCallbackAction(Function1 function1, Function0 function0, byte b2) {
        this.variant = b2;
        this.callback = function1;
        this.action = function0;
    }

    public final Object invoke() {
        byte b2 = this.variant;
        Function0 function0 = this.action;
        Function1 function1 = this.callback;
        switch (b2) {
            case 0:
                function1.invoke(function0);
                return Unit.INSTANCE;
            case 1:
                function1.invoke(function0);
                return Unit.INSTANCE;
            case 2:
                function1.invoke(function0);
                return Unit.INSTANCE;
            case 3:
                function1.invoke(function0);
                return Unit.INSTANCE;
            case 4:
                function1.invoke(function0);
                return Unit.INSTANCE;
            case 5:
                function1.invoke(function0);
                return Unit.INSTANCE;
            case 6:
                function1.invoke(function0);
                return Unit.INSTANCE;
            case 7:
                // Variant 7 wraps with RevealClickAction variant 24 and variant 8 wraps with 23.
                // In both cases the callback receives the wrapper, not the original action.
                function1.invoke(new RevealClickAction(function0, (byte) 24));
                return Unit.INSTANCE;
            case 8:
                function1.invoke(new RevealClickAction(function0, (byte) 23));
                return Unit.INSTANCE;
            case 9:
                function1.invoke(function0);
                return Unit.INSTANCE;
            case 10:
                function1.invoke(function0);
                return Unit.INSTANCE;
            case 11:
                function1.invoke(function0);
                return Unit.INSTANCE;
            case 12:
                function1.invoke(function0);
                return Unit.INSTANCE;
            case 13:
                function1.invoke(function0);
                return Unit.INSTANCE;
            case 14:
                function1.invoke(function0);
                return Unit.INSTANCE;
            case 15:
                // Here the callback gets Boolean.FALSE rather than a function, and the action runs
                // right after it. If the callback throws, the action does not run.
                function1.invoke(Boolean.FALSE);
                function0.invoke();
                return Unit.INSTANCE;
            case 16:
                function1.invoke(function0);
                return Unit.INSTANCE;
            case 17:
                function1.invoke(function0);
                return Unit.INSTANCE;
            default:
                function1.invoke(function0);
                return Unit.INSTANCE;
        }
    }
}
