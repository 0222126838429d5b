/*
 * No-argument action over a single MutableState whose kind byte selects one operation. Kind 0
 * returns the stored LayoutCoordinates, kinds 1 to 9 set, clear or flip a Boolean, and any other
 * kind moves a WriteCardState from Initial to Listening. Each kind must be paired with a state
 * that holds the matching value type, because the reads cast it or assume it.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.TooltipKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import com.dalrivan.speakly.feature.studyarea.ui.card.WriteCardState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateClearAction implements Function0 {
    public final byte kind;
    /**
     * Holds a LayoutCoordinates, a Boolean or a WriteCardState, depending on kind.
     */
    public final MutableState state;

    public StateClearAction(MutableState mutableState, byte b) {
        this.kind = b;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        MutableState mutableState = this.state;
        switch (b) {
            case 0:
                PaddingValuesImpl paddingValuesImpl = TooltipKt.a;
                // The only branch that returns a value instead of Unit; the cast throws if the
                // state holds another type.
                return (LayoutCoordinates) mutableState.getValue();
            case 1:
                // Kinds 1 and 4 both set true, and kinds 3 and 5 to 9 all set false, so within
                // each group the kinds behave identically.
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                // Reads and then writes, so true becomes false and false becomes true; a null or
                // non-Boolean value makes the cast or the unboxing throw.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                Object writeCardState = mutableState.getValue();
                // Only an Initial state moves to Listening; any other value, including one that is
                // already Listening, is left unchanged, so repeated calls have no further effect.
                if (writeCardState instanceof WriteCardState.Initial) {
                    mutableState.setValue(WriteCardState.Listening.instance);
                }
                return Unit.INSTANCE;
        }
    }
}
