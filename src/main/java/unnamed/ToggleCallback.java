/*
 * Produces a no-argument callback that sends onChange the negation of the stored checked value, so
 * a checked value of true sends false.
 */
package unnamed;

import androidx.collection.MutableIntList;
import androidx.compose.material3.TimePickerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleCallback implements Function0 {
    public final byte mode;
    public final Function1 onChange;
    /**
     * Fixed at construction, so invoking the same object twice sends the same flipped value both
     * times.
     */
    public final boolean checked;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Mode 0 and every mode other than 1 return Unit after the call.
                this.onChange.invoke(Boolean.valueOf(!this.checked));
                return Unit.INSTANCE;
            case 1:
                MutableIntList intList = TimePickerKt.a;
                // Mode 1 sends the flipped state and returns TRUE, for callers that read the
                // result as a handled flag.
                this.onChange.invoke(Boolean.valueOf(!this.checked));
                return Boolean.TRUE;
            default:
                this.onChange.invoke(Boolean.valueOf(!this.checked));
                return Unit.INSTANCE;
        }
    }

    public ToggleCallback(Function1 onChange, boolean checked, byte mode) {
        this.mode = mode;
        this.onChange = onChange;
        this.checked = checked;
    }
}
