/*
 * One Compose restart lambda class serves two composables. A mode byte set by the chosen
 * constructor decides whether invoke repeats ClickableTextKt.a with captured text arguments or
 * NavigationEventHandlerKt.b with a navigation state and four actions. The shared Object and
 * Function fields hold differently typed values in each mode, and invoke casts them back. A
 * field's type is therefore only valid together with the mode that filled it.
 */
package unnamed;

import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.navigationevent.compose.NavigationEventHandlerKt;
import androidx.navigationevent.compose.NavigationEventState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ClickableTextOrBackHandlerLambda implements Function2
{
    /**
     * Holds a Function1 in mode 0 and a Function0 in mode 1. The casts in invoke rely on that
     * pairing and would throw ClassCastException for the wrong arity.
     */
    public final Function callbackA;
    public final Function callbackB;
    public final byte mode;
    
    // mode 0: text, modifier, style; mode 1: state and two actions
    public final Object target;
    public final Object modifierOrAction;
    public final Object styleOrAction;
    public final boolean flag;
    public final boolean secondFlag;
    /**
     * Keeps the int form that ClickableTextKt.a receives. In mode 1 it is derived from the boolean
     * as 1 or 0.
     */
    private final int secondFlagValue;
    public final int flags;
    
    /**
     * The int second flag is stored as a boolean, nonzero meaning true, and its int value is kept
     * for drawing.
     */
    public ClickableTextOrBackHandlerLambda(final AnnotatedString text, final Modifier modifier, final TextStyle textStyle, final boolean flag, final int secondFlag, final int flags, final Function1 function1, final Function1 function2, final int changed) {
        this.mode = 0;
        this.target = text;
        this.modifierOrAction = modifier;
        this.styleOrAction = textStyle;
        this.flag = flag;
        // Both forms are stored. For example, 2 gives secondFlag true and secondFlagValue 2, so
        // the original int reaches the text call unchanged.
        this.secondFlag = (secondFlag != 0);
        this.secondFlagValue = secondFlag;
        this.flags = flags;
        this.callbackA = function1;
        this.callbackB = function2;
    }
    
    /**
     * Mode 1 constructor. firstAction and secondAction fill the modifierOrAction and styleOrAction
     * slots, and thirdAction and fourthAction fill callbackA and callbackB. invoke passes them
     * back in that same order.
     */
    public ClickableTextOrBackHandlerLambda(final NavigationEventState state, final boolean flag, final Function0 firstAction, final Function0 secondAction, final boolean secondFlag, final Function0 thirdAction, final Function0 fourthAction, final int flags) {
        this.mode = 1;
        this.target = state;
        this.flag = flag;
        this.modifierOrAction = firstAction;
        this.styleOrAction = secondAction;
        this.secondFlag = secondFlag;
        this.secondFlagValue = secondFlag ? 1 : 0;
        this.callbackA = thirdAction;
        this.callbackB = fourthAction;
        this.flags = flags;
    }
    
    public final Object invoke(final Object o, final Object o2) {
        // Only 0 selects the text call; mode 1 and any other byte take the default branch to the
        // navigation handler.
        switch (this.mode) {
            default: {
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                // The stored flags are ORed with 1 before updateChangedFlags, so bit 0 is always
                // set whatever was captured. For example, flags 6 becomes 7.
                NavigationEventHandlerKt.b((NavigationEventState)this.target, this.flag, (Function0)this.modifierOrAction, (Function0)this.styleOrAction, this.secondFlag, (Function0)this.callbackA, (Function0)this.callbackB, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer2 = (Composer)o;
                ((Integer)o2).intValue();
                // Here the stored flags travel as a plain argument, and the changed mask is built
                // from the constant 1 instead.
                ClickableTextKt.a((AnnotatedString)this.target, (Modifier)this.modifierOrAction, (TextStyle)this.styleOrAction, this.flag, this.secondFlagValue, this.flags, (Function1)this.callbackA, (Function1)this.callbackB, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
