/*
 * Replays one of three TimePickerKt functions, each with the same captured AnalogTimePickerState
 * and TimePickerColors, chosen by the kind byte given to the constructor. Kind 0 calls n, kind 1
 * calls f, and every other value calls b. Each path sets bit 0 of the stored flags before
 * updateChangedFlags and passes along the Composer from invoke.
 */
package unnamed;

import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimePickerLambda2 implements Function2 {
    /**
     * Fixed at construction; any value other than 0 or 1, including negative bytes, selects the b
     * branch.
     */
    public final byte kind;
    public final AnalogTimePickerState state;
    public final TimePickerColors colors;
    public final int changedFlags;

    public TimePickerLambda2(AnalogTimePickerState state, TimePickerColors colors, int changedFlags, byte kind) {
        this.kind = kind;
        this.state = state;
        this.colors = colors;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        // The second invoke argument is unboxed and discarded, so it never affects which branch
        // runs.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (kind) {
            case 0:
                AnalogTimePickerState analogTimePickerState = this.state;
                TimePickerColors timePickerColors = this.colors;
                // With stored flags of 4, the value handed to updateChangedFlags is 5; the same
                // computation is repeated in each branch.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TimePickerKt.n(analogTimePickerState, timePickerColors, composer, flags);
                return Unit.INSTANCE;
            case 1:
                AnalogTimePickerState analogTimePickerState2 = this.state;
                TimePickerColors timePickerColors2 = this.colors;
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TimePickerKt.f(analogTimePickerState2, timePickerColors2, composer, flags2);
                return Unit.INSTANCE;
            default:
                AnalogTimePickerState analogTimePickerState3 = this.state;
                TimePickerColors timePickerColors3 = this.colors;
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TimePickerKt.b(analogTimePickerState3, timePickerColors3, composer, flags3);
                return Unit.INSTANCE;
        }
    }
}
