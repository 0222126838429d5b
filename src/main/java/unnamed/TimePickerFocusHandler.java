/*
 * Reacts to focus events for a time picker by passing false to the AnalogTimePickerState's o
 * method. For kind 2 it instead passes the state's w to a FocusProperties' b while the state's v
 * holds true. Kinds 0 and 1 behave the same way and skip a null state.
 */
package unnamed;

import androidx.collection.MutableIntList;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimePickerFocusHandler implements Function1 {
    public final byte kind;
    public final AnalogTimePickerState pickerState;

    public TimePickerFocusHandler(AnalogTimePickerState pickerState, byte kind) {
        this.kind = kind;
        this.pickerState = pickerState;
    }

    @Override
    public final Object invoke(Object p1AsObject) {
        AnalogTimePickerState analogTimePickerState = this.pickerState;
        switch (this.kind) {
            case 0:
                FocusState focusState = (FocusState) p1AsObject;
                MutableIntList mutableIntList = TimePickerKt.a;
                // Calls o(false) only when focusState.a() is true; a null state leaves everything
                // untouched.
                if (focusState.a() && analogTimePickerState != null) {
                    analogTimePickerState.o(false);
                }
                return Unit.INSTANCE;
                
            case 1:
                FocusState focusState2 = (FocusState) p1AsObject;
                MutableIntList mutableIntList2 = TimePickerKt.a;
                if (focusState2.a() && analogTimePickerState != null) {
                    analogTimePickerState.o(false);
                }
                return Unit.INSTANCE;
                
            case 2:
                FocusProperties focusProperties = (FocusProperties) p1AsObject;
                MutableIntList mutableIntList3 = TimePickerKt.a;
                // v is cast to SnapshotMutableStateImpl, so a state backed by another MutableState
                // type throws ClassCastException; a false value leaves the properties unchanged.
                if (analogTimePickerState != null && ((Boolean) ((SnapshotMutableStateImpl) analogTimePickerState.v).getValue()).booleanValue()) {
                    focusProperties.b(analogTimePickerState.w);
                }
                return Unit.INSTANCE;
                
            default:
                // Every kind other than 0, 1 and 2 lands here, with the same a() test as case 0.
                FocusState focusState3 = (FocusState) p1AsObject;
                MutableIntList mutableIntList4 = TimePickerKt.a;
                if (focusState3.a()) {
                    analogTimePickerState.o(false);
                }
                return Unit.INSTANCE;
        }
    }
}
