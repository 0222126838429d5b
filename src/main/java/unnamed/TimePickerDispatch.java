/*
 * Holds a modifier, an AnalogTimePickerState and TimePickerColors. When invoked with a Composer,
 * it passes them with an updated change mask to TimePickerKt.g when kind is 0, or to
 * TimePickerKt.o for any other kind.
 */
package unnamed;

import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimePickerDispatch implements Function2 {
    /**
     * Final and set only in the constructor, so one instance always calls the same function.
     */
    public final byte kind;
    public final Modifier modifier;
    public final AnalogTimePickerState state;
    public final TimePickerColors colors;
    public final int changedFlags;

    public TimePickerDispatch(Modifier modifier, AnalogTimePickerState state, TimePickerColors colors, int changedFlags, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.state = state;
        this.colors = colors;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        byte kind = this.kind;
        int changedFlags = this.changedFlags;
        TimePickerColors colors = this.colors;
        AnalogTimePickerState state = this.state;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // Both branches use the captured flags with bit 0 set, run through updateChangedFlags; for
        // example, stored 8 becomes 9 first.
        int updatedChangedFlags = changedFlags | 1;
        switch (kind) {
            case 0:
                TimePickerKt.g(modifier, state, colors, composer, RecomposeScopeImplKt.updateChangedFlags(updatedChangedFlags));
                return Unit.INSTANCE;
            default:
                TimePickerKt.o(modifier, state, colors, composer, RecomposeScopeImplKt.updateChangedFlags(updatedChangedFlags));
                return Unit.INSTANCE;
        }
    }
}
