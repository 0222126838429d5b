/*
 * A one-argument callback over two MutableState slots whose roles change with kind. Depending on
 * kind it stores a chosen word option, splits a packed size into two ints, tracks focus, feeds
 * graphics layer values from the states, records layout position and size, or marks a bottom sheet
 * stage. Each branch casts the argument to a single type, so the kind must match whatever source
 * calls it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.IntSize;

import com.dalrivan.speakly.feature.studyarea.ui.card.StudyAreaCardManager;
import com.dalrivan.speakly.feature.wordbank.viewmodel.WhichWordsOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdateLambda implements Function1 {
    public final byte kind;
    public final MutableState primaryState;
    /**
     * Kinds 0, 1, 2, 4 and 5 write this state. Kind 3 only reads it, and it must then hold an
     * Offset.
     */
    public final MutableState secondaryState;

    public StateUpdateLambda(MutableState mutableState, MutableState mutableState2, byte kind) {
        this.kind = kind;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                WhichWordsOption option = (WhichWordsOption) obj;
                this.primaryState.setValue(option);
                // Any option, even one equal to the current value, sets the secondary flag to
                // true.
                this.secondaryState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                IntSize size = (IntSize) obj;
                // The packed value holds the width in the high 32 bits and the height in the low 32 bits.
                this.primaryState.setValue((int) (size.a >> 32));
                // For example, a packed value of (100L << 32) | 50 stores 100 in primaryState and
                // 50 in secondaryState.
                this.secondaryState.setValue((int) (size.a & 4294967295L));
                return Unit.INSTANCE;
            case 2:
                FocusState focusState = (FocusState) obj;
                // When focusState.a() is false, secondaryState is also cleared to null. When it is
                // true, secondaryState is left unchanged.
                this.primaryState.setValue(focusState.a());
                if (!focusState.a()) {
                    this.secondaryState.setValue(null);
                }
                return Unit.INSTANCE;
            case 3:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                // primaryState must hold a Number here, and the same float goes to both n and y.
                graphicsLayerScope.n(((Number) this.primaryState.getValue()).floatValue());
                graphicsLayerScope.y(((Number) this.primaryState.getValue()).floatValue());
                // The Offset's packed long is split into its two 32-bit halves, as in kind 1, but
                // each half is read back as float bits with Float.intBitsToFloat instead of being
                // used as an int. The high half goes to D and the low half goes to i.
                graphicsLayerScope.D(Float.intBitsToFloat((int) (((Offset) this.secondaryState.getValue()).a >> 32)));
                graphicsLayerScope.i(Float.intBitsToFloat((int) (((Offset) this.secondaryState.getValue()).a & 4294967295L)));
                return Unit.INSTANCE;
            case 4:
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                // The long from J(0L) is wrapped as an Offset and the long from b() as an IntSize,
                // so both states hold typed values rather than raw longs.
                long position = layoutCoordinates.J(0L);
                this.primaryState.setValue(new Offset(position));
                long layoutSize = layoutCoordinates.b();
                this.secondaryState.setValue(new IntSize(layoutSize));
                return Unit.INSTANCE;
            default:
                StudyAreaCardManager.BottomSheetType bottomSheetType = (StudyAreaCardManager.BottomSheetType) obj;
                // Initial sets only primaryState and Revealed sets only secondaryState. Neither
                // branch resets the other flag, so once both stages have occurred, both flags stay
                // true.
                if (bottomSheetType instanceof StudyAreaCardManager.BottomSheetType.Initial) {
                    this.primaryState.setValue(Boolean.TRUE);
                } else if (bottomSheetType instanceof StudyAreaCardManager.BottomSheetType.Revealed) {
                    this.secondaryState.setValue(Boolean.TRUE);
                } else {
                    // Any other subtype reaches Checks.noWhenBranchMatched. If that call returns,
                    // invoke returns null instead of Unit.
                    Checks.noWhenBranchMatched();
                    return null;
                }
                return Unit.INSTANCE;
        }
    }
}
