/*
 * Holds every argument of one NavDisplayKt.a call so the call can be replayed as a Function2
 * taking a Composer and an Integer. Each invoke repeats the same call with the stored back stack,
 * modifier, alignment, callback, lists, transition specs, transition function and runtime value.
 * Only the Composer passed in is new.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.navigation3.runtime.NavBackStack;
import androidx.navigation3.ui.NavDisplayKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavDisplayLambda implements Function2 {
    public final NavBackStack backStack;
    public final Modifier modifier;
    public final BiasAlignment alignment;
    public final Function0 callback;
    public final List primaryList;
    public final List secondaryList;
    public final EmptyList emptyList;
    public final DefaultTransitionSpec transitionSpec;
    public final DefaultTransitionSpec secondTransitionSpec;
    public final DispatchingFunction22 transitionFunction;
    public final androidx.navigation3.runtime.a_2 runtimeValue;

    /**
     * The trailing int is accepted but not kept.
     */
    public NavDisplayLambda(NavBackStack navBackStack, Modifier modifier, BiasAlignment biasAlignment, Function0 function0, List list, List list2, EmptyList emptyList, DefaultTransitionSpec defaultTransitionSpec, DefaultTransitionSpec defaultTransitionSpec2, DispatchingFunction22 dispatchingFunction22, androidx.navigation3.runtime.a_2 runtimeValue, int i) {
        this.backStack = navBackStack;
        this.modifier = modifier;
        this.alignment = biasAlignment;
        this.callback = function0;
        this.primaryList = list;
        this.secondaryList = list2;
        this.emptyList = emptyList;
        this.transitionSpec = defaultTransitionSpec;
        this.secondTransitionSpec = defaultTransitionSpec2;
        this.transitionFunction = dispatchingFunction22;
        this.runtimeValue = runtimeValue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer p = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags come from the constant 1 through updateChangedFlags, not from the second
        // argument.
        int a2 = RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments go to NavDisplayKt.a in constructor order, followed by the Composer and the
        // flags.
        NavDisplayKt.a(this.backStack, this.modifier, this.alignment, this.callback, this.primaryList, this.secondaryList, this.emptyList, this.transitionSpec, this.secondTransitionSpec, this.transitionFunction, this.runtimeValue, p, a2);
        return Unit.INSTANCE;
    }
}
