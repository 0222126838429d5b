/*
 * Wraps one back-stack operation per mode as a no-argument callback. Modes 0 and 1 both pop the
 * home back stack and return Unit. Modes 2 to 26 and the default each pass the stack to a
 * different static helper in the navigation file and return whatever that helper returns, so the
 * result's type and meaning depend on the mode. A byte outside 0 to 26, including a negative one,
 * reaches the default helper d0.
 */
package unnamed;

import com.dalrivan.speakly.navigation.SavedStateNavBackStack;
import com.dalrivan.speakly.navigation.SpeaklyNavigationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavBackStackAction implements Function0 {
    // Selects which navigation action this instance runs.
    public final byte mode;
    public final SavedStateNavBackStack backStack;

    public NavBackStackAction(SavedStateNavBackStack savedStateNavBackStack, byte mode) {
        this.mode = mode;
        this.backStack = savedStateNavBackStack;
    }

    @Override
    public final Object invoke() {
        // Both fields are final, so the mode and the stack read here cannot change between
        // construction and any later invocation.
        byte mode = this.mode;
        SavedStateNavBackStack savedStateNavBackStack = this.backStack;
        switch (mode) {
            case 0:
                savedStateNavBackStack.popHomeBackStack();
                return Unit.INSTANCE;
            case 1:
                savedStateNavBackStack.popHomeBackStack();
                return Unit.INSTANCE;
            // From here on, the helper's return value goes straight back to the caller. Function0
            // only requires some Object, not Unit.
            case 2:
                return SpeaklyNavigationKt.H0(savedStateNavBackStack);
            case 3:
                return SpeaklyNavigationKt.s1(savedStateNavBackStack);
            case 4:
                return SpeaklyNavigationKt.R(savedStateNavBackStack);
            case 5:
                return SpeaklyNavigationKt.o2(savedStateNavBackStack);
            case 6:
                return SpeaklyNavigationKt.O(savedStateNavBackStack);
            case 7:
                return SpeaklyNavigationKt.V0(savedStateNavBackStack);
            case 8:
                return SpeaklyNavigationKt.A2(savedStateNavBackStack);
            case 9:
                return SpeaklyNavigationKt.N0(savedStateNavBackStack);
            case 10:
                return SpeaklyNavigationKt.v1(savedStateNavBackStack);
            case 11:
                return SpeaklyNavigationKt.g(savedStateNavBackStack);
            case 12:
                return SpeaklyNavigationKt.t(savedStateNavBackStack);
            case 13:
                return SpeaklyNavigationKt.J2(savedStateNavBackStack);
            case 14:
                return SpeaklyNavigationKt.j0(savedStateNavBackStack);
            case 15:
                return SpeaklyNavigationKt.L0(savedStateNavBackStack);
            case 16:
                return SpeaklyNavigationKt.T(savedStateNavBackStack);
            case 17:
                return SpeaklyNavigationKt.h0(savedStateNavBackStack);
            case 18:
                return SpeaklyNavigationKt.m2(savedStateNavBackStack);
            case 19:
                return SpeaklyNavigationKt.V2(savedStateNavBackStack);
            case 20:
                return SpeaklyNavigationKt.C2(savedStateNavBackStack);
            case 21:
                return SpeaklyNavigationKt.t1(savedStateNavBackStack);
            case 22:
                return SpeaklyNavigationKt.B(savedStateNavBackStack);
            case 23:
                return SpeaklyNavigationKt.P0(savedStateNavBackStack);
            case 24:
                return SpeaklyNavigationKt.I0(savedStateNavBackStack);
            case 25:
                return SpeaklyNavigationKt.x0(savedStateNavBackStack);
            case 26:
                return SpeaklyNavigationKt.J(savedStateNavBackStack);
            // Catches every mode not matched above, so adding a new case narrows the set of values
            // that reach d0.
            default:
                return SpeaklyNavigationKt.d0(savedStateNavBackStack);
        }
    }
}
