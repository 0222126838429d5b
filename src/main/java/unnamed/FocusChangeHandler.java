/*
 * A Function1 whose selector picks one of five behaviours. Every behaviour writes to the shared
 * MutableState and may then run the callback. Selectors 0 to 2 copy a Boolean, or a FocusState's
 * a() value, into the state and run the callback only when that value is true. Selector 3 takes a
 * Throwable, sets the state to false and always runs the callback. Any other selector uses the
 * callback's Number result as a scale factor and stores a scaled Size only when it differs.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.geometry.Size;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FocusChangeHandler implements Function1 {
    public final byte selector;
    public final MutableState state;
    public final Function0 callback;

    /**
     * Fixes the selector at 3, so an instance built here only handles the Throwable case.
     */
    public FocusChangeHandler(final MutableState state, final Function0 callback) {
        this.selector = 3;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object obj) {
        final byte selector = this.selector;
        final MutableState state = this.state;
        final Function0 callback = this.callback;
        switch (selector) {
            case 0: {
                final Boolean value = (Boolean) obj;
                // Unboxing happens before setValue, so a null input throws and leaves the state
                // untouched.
                final boolean booleanValue = value;
                state.setValue(value);
                if (booleanValue) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final FocusState focusState = (FocusState) obj;
                // The state is written before the callback runs, so the callback can already read
                // the new value from the state.
                state.setValue(focusState.a());
                if (focusState.a()) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final FocusState focusState2 = (FocusState) obj;
                state.setValue(focusState2.a());
                if (focusState2.a()) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // The Throwable is not inspected, so every failure leads to the same reset
                // followed by a callback call.
                final Throwable t = (Throwable) obj;
                state.setValue(Boolean.FALSE);
                callback.invoke();
                return Unit.INSTANCE;
            }
            default: {
                // Scale the measured size and store it only when it changed
                final Size size = (Size) obj;
                // The callback must return a Number here, or a ClassCastException follows; it is
                // invoked again on every call.
                final float floatValue = ((Number) callback.invoke()).floatValue();
                // Width comes from the high 32 bits and height from the low 32. Example: 200 by
                // 100 with a factor of 1.5 becomes 300 by 150.
                final float n = Float.intBitsToFloat((int) (size.packedValue >> 32)) * floatValue;
                final float n2 = Float.intBitsToFloat((int) (size.packedValue & 0xFFFFFFFFL)) * floatValue;
                // A plain float != comparison; a NaN dimension never equals itself, so it causes a
                // write on every call.
                if (Float.intBitsToFloat((int) (((Size) state.getValue()).packedValue >> 32)) != n
                        || Float.intBitsToFloat((int) (((Size) state.getValue()).packedValue & 0xFFFFFFFFL)) != n2) {
                    final long packed = (long) Float.floatToRawIntBits(n) << 32 | Float.floatToRawIntBits(n2) & 0xFFFFFFFFL;
                    state.setValue(new Size(packed));
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Takes any selector value. Only 0, 1, 2 and 3 have their own case; every other value uses the
     * scaling branch.
     */
    public FocusChangeHandler(final Function0 callback, final MutableState state, final byte selector) {
        this.selector = selector;
        this.callback = callback;
        this.state = state;
    }
}
