/*
 * Replays one of three time picker composables from TimePickerKt with the captured state, colors,
 * modifier and enabled flag when Compose calls it with a Composer. Kinds 0 and 1 each select their
 * own function, and any other kind selects the third. The stored changed value is passed on with
 * its lowest bit set.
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

public final class TimePickerContent implements Function2 {
    public final byte kind;
    public final AnalogTimePickerState state;
    public final Modifier modifier;
    public final TimePickerColors colors;
    public final boolean enabled;
    public final int changed;

    /**
     * Fixes kind to 2, so instances from this constructor reach the default branch.
     */
    public TimePickerContent(Modifier modifier, AnalogTimePickerState state, TimePickerColors colors, boolean enabled, int changed) {
        this.kind = 2;
        this.modifier = modifier;
        this.state = state;
        this.colors = colors;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                // Example: a changed of 6 becomes 7 before updateChangedFlags, while an odd value
                // passes through as it is.
                TimePickerKt.p(RecomposeScopeImplKt.updateChangedFlags(changed | 1), state, colors, composer, modifier, enabled);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                TimePickerKt.h(RecomposeScopeImplKt.updateChangedFlags(changed | 1), state, colors, composer, modifier, enabled);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                TimePickerKt.c(RecomposeScopeImplKt.updateChangedFlags(changed | 1), state, colors, composer, modifier, enabled);
                return Unit.INSTANCE;
            }
        }
    }

    public TimePickerContent(AnalogTimePickerState state, Modifier modifier, TimePickerColors colors, boolean enabled, int changed, byte kind) {
        super();
        this.kind = kind;
        this.state = state;
        this.modifier = modifier;
        this.colors = colors;
        this.enabled = enabled;
        this.changed = changed;
    }
}
