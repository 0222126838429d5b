/*
 * Builds a new SheetState every time it is invoked, starting from SheetValue.Hidden. It uses the
 * set, the two suppliers, the value-change handler and the flag captured at construction.
 */
package unnamed;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetStateFactory implements Function0 {
    public final Set values;
    public final Function0 firstSupplier;
    public final Function0 secondSupplier;
    public final Function1 onValueChange;
    public final boolean flag;

    public SheetStateFactory(Set values, Function0 firstSupplier, Function0 secondSupplier, Function1 onValueChange, boolean flag) {
        SheetValue initialValue = SheetValue.Hidden;
        this.values = values;
        this.firstSupplier = firstSupplier;
        this.secondSupplier = secondSupplier;
        this.onValueChange = onValueChange;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SheetValue initialValue = SheetValue.Hidden;
        TweenSpec animationSpec = SheetDefaultsKt.a;
        // Because each call makes a new instance, state held by an earlier SheetState is not
        // carried over. The Hidden initial value is fixed and cannot be supplied by the caller.
        return new SheetState(this.values, this.firstSupplier, this.secondSupplier, initialValue, this.onValueChange, this.flag);
    }
}
