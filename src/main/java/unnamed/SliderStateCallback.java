/*
 * Slider callbacks that route a new value through the slider state, chosen by kind. Kind 0 hands a
 * float to the state's listener e, or to d when e is null. Kind 1 first clamps the value to the
 * state's range and reports whether it differs from the current value. Any other kind calls b with
 * 0 and then invokes p.
 */
package unnamed;

import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.VerticalAlignmentLine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;

public final class SliderStateCallback implements Function1 {
    public final byte kind;
    public final SliderState sliderState;

    public SliderStateCallback(SliderState sliderState, byte b) {
        this.kind = b;
        this.sliderState = sliderState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.kind;
        SliderState sliderState = this.sliderState;
        switch (b) {
            case 0:
                float floatValue = ((Float) obj).floatValue();
                VerticalAlignmentLine verticalAlignmentLine = SliderKt.a;
                Function1 function1 = sliderState.e;
                // A non-null e takes the value, so d is called only when no listener is set.
                if (function1 != null) {
                    ((Function1) function1).invoke(Float.valueOf(floatValue));
                } else {
                    sliderState.d(floatValue);
                }
                return Unit.INSTANCE;
            case 1:
                float requested = ((Float) obj).floatValue();
                VerticalAlignmentLine alignmentLine = SliderKt.a;
                ClosedRange closedRange = sliderState.b;
                MutableFloatState mutableFloatState = sliderState.c;
                // g() and h() serve as the lower and upper bounds. With a range of 0 to 10, a
                // request of 12 becomes 10 and -3 becomes 0. coerceIn throws
                // IllegalArgumentException if the lower bound exceeds the upper.
                float clamped = RangesKt.coerceIn(requested, ((Number) closedRange.g()).floatValue(), ((Number) closedRange.h()).floatValue());
                SnapshotMutableFloatStateImpl stateImpl = (SnapshotMutableFloatStateImpl) mutableFloatState;
                boolean changed;
                // If the clamped value equals the current one, nothing is notified and false is
                // returned. For example, with the value at 10, a request of 12 clamps to 10 and
                // yields false.
                if (clamped == stateImpl.a()) {
                    changed = false;
                } else {
                    if (clamped != stateImpl.a()) {
                        Function1 listener = sliderState.e;
                        if (listener != null) {
                            ((Function1) listener).invoke(Float.valueOf(clamped));
                        } else {
                            sliderState.d(clamped);
                        }
                    }
                    // After a change, the optional callback a runs once the new value has been
                    // passed on, and the result is true.
                    Function0 function0 = sliderState.a;
                    if (function0 != null) {
                        ((Function0) function0).invoke();
                    }
                    changed = true;
                }
                // This branch returns a Boolean, while the other kinds return Unit.
                return Boolean.valueOf(changed);
            default:
                Offset offset = (Offset) obj;
                sliderState.b(0.0f);
                sliderState.p.invoke();
                return Unit.INSTANCE;
        }
    }
}
