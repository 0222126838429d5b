/*
 * Runs two callbacks one after the other as a single no-argument callback. invoke switches on
 * kind, but every case, default included, calls firstAction then secondAction and returns Unit, so
 * the byte passed in does not change what runs. If firstAction throws, secondAction is not reached
 * and the exception goes to the caller.
 */
package unnamed;

import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Invokes two callbacks in order.
public final class CombinedClickAction implements Function0 {
    /**
     * Selects a switch branch. Values 0 to 16 each have their own case, and anything else,
     * including negative bytes, falls to default. Every branch makes the same two calls.
     */
    public final byte kind;
    public final Function0 firstAction;
    public final Function0 secondAction;

    /**
     * Argument order differs from field order: function becomes firstAction, function1 becomes
     * secondAction, and the trailing byte becomes kind.
     */
    public CombinedClickAction(Function0 function, Function0 function1, byte b) {
        kind = b;
        firstAction = function;
        secondAction = function1;
    }

    @Override
    public final Object invoke() {
        // In every branch firstAction runs to completion before secondAction starts, both on the
        // calling thread. A null callback throws NullPointerException when its turn comes.
        switch (kind) {
            case 0:
                {
                    float roundedTopCorner = CommunityChatScreenKt.LargeSpacing;
                    firstAction.invoke();
                    secondAction.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    float roundedTopCorner = CommunityChatScreenKt.LargeSpacing;
                    firstAction.invoke();
                    secondAction.invoke();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    float roundedTopCorner = CommunityChatScreenKt.LargeSpacing;
                    firstAction.invoke();
                    secondAction.invoke();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    float roundedTopCorner = CommunityChatScreenKt.LargeSpacing;
                    firstAction.invoke();
                    secondAction.invoke();
                    return Unit.INSTANCE;
                }
            // Cases 4 to 16 and default hold only the two calls. They match the first four cases
            // apart from the read of CommunityChatScreenKt.LargeSpacing there.
            case 4:
                firstAction.invoke();
                secondAction.invoke();
                return Unit.INSTANCE;
            case 5:
                firstAction.invoke();
                secondAction.invoke();
                return Unit.INSTANCE;
            case 6:
                firstAction.invoke();
                secondAction.invoke();
                return Unit.INSTANCE;
            case 7:
                firstAction.invoke();
                secondAction.invoke();
                return Unit.INSTANCE;
            case 8:
                firstAction.invoke();
                secondAction.invoke();
                return Unit.INSTANCE;
            case 9:
                firstAction.invoke();
                secondAction.invoke();
                return Unit.INSTANCE;
            case 10:
                firstAction.invoke();
                secondAction.invoke();
                return Unit.INSTANCE;
            case 11:
                firstAction.invoke();
                secondAction.invoke();
                return Unit.INSTANCE;
            case 12:
                firstAction.invoke();
                secondAction.invoke();
                return Unit.INSTANCE;
            case 13:
                firstAction.invoke();
                secondAction.invoke();
                return Unit.INSTANCE;
            case 14:
                firstAction.invoke();
                secondAction.invoke();
                return Unit.INSTANCE;
            case 15:
                firstAction.invoke();
                secondAction.invoke();
                return Unit.INSTANCE;
            case 16:
                firstAction.invoke();
                secondAction.invoke();
                return Unit.INSTANCE;
            // Any kind above 16 or below 0 lands here and still runs both callbacks. A new kind
            // therefore needs no case of its own unless it must behave differently.
            default:
                firstAction.invoke();
                secondAction.invoke();
                return Unit.INSTANCE;
        }
    }
}
