/*
 * Writes one int, taken from a layout or size callback argument, into a MutableIntState. The
 * variant byte chosen at construction decides which input type is expected and which half of a
 * 64-bit value is kept. Variants 0, 1, 3, 6 and 12 store the low 32 bits of coordinates.b(), and 7
 * and 8 store its high 32 bits. Variants 2, 4 and 5 store the high 32 bits of IntSize.a, and 9
 * stores an Integer as is. Variants 10, 11 and any other value store the low bits only when they
 * differ from the current state.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.IntSize;

import com.dalrivan.speakly.feature.livesituation.ui.ChatBubbleKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PositionStateSetter implements Function1 {
    /**
     * Fixed per instance; each branch casts its argument to the type it expects, and a mismatched
     * argument throws ClassCastException.
     */
    public final byte variant;
    public final MutableIntState state;

    public PositionStateSetter(MutableIntState state, byte variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object it) {
        byte variant = this.variant;
        MutableIntState mutableIntState = this.state;
        switch (variant) {
            case 0:
                LayoutCoordinates coordinates = (LayoutCoordinates) it;
                List list = ChatBubbleKt.characterNames;

                // Masking with 4294967295L keeps the low 32 bits. For a value of (100L << 32) |
                // 200, the state becomes 200.
                mutableIntState.setIntValue((int) (coordinates.b() & 4294967295L));
                return Unit.INSTANCE;
            case 1:
                LayoutCoordinates coordinates2 = (LayoutCoordinates) it;
                List list2 = ChatBubbleKt.characterNames;

                mutableIntState.setIntValue((int) (coordinates2.b() & 4294967295L));
                return Unit.INSTANCE;
            case 2:
                // Shifting right by 32 keeps the high half instead, so the same packed value would
                // store 100.
                mutableIntState.setIntValue((int) (((IntSize) it).a >> 32));
                return Unit.INSTANCE;
            case 3:
                LayoutCoordinates coordinates3 = (LayoutCoordinates) it;

                mutableIntState.setIntValue((int) (coordinates3.b() & 4294967295L));
                return Unit.INSTANCE;
            case 4:
                mutableIntState.setIntValue((int) (((IntSize) it).a >> 32));
                return Unit.INSTANCE;
            case 5:
                mutableIntState.setIntValue((int) (((IntSize) it).a >> 32));
                return Unit.INSTANCE;
            case 6:
                LayoutCoordinates coordinates4 = (LayoutCoordinates) it;

                mutableIntState.setIntValue((int) (coordinates4.b() & 4294967295L));
                return Unit.INSTANCE;
            case 7:
                LayoutCoordinates coordinates5 = (LayoutCoordinates) it;

                // Same high-half shift as the IntSize branches, but applied to the long from
                // coordinates.b().
                mutableIntState.setIntValue((int) (coordinates5.b() >> 32));
                return Unit.INSTANCE;
            case 8:
                LayoutCoordinates coordinates6 = (LayoutCoordinates) it;

                mutableIntState.setIntValue((int) (coordinates6.b() >> 32));
                return Unit.INSTANCE;
            case 9:
                // Here the argument is already an Integer and is stored unchanged; a null input
                // fails when it is unboxed.
                mutableIntState.setIntValue(((Integer) it).intValue());
                return Unit.INSTANCE;
            case 10:
                LayoutCoordinates coordinates7 = (LayoutCoordinates) it;

                int i = (int) (coordinates7.b() & 4294967295L);
                // The state is written only when the value changes. Repeated callbacks carrying
                // the same 200 leave the state untouched.
                if (mutableIntState.getIntValue() != i) {
                    mutableIntState.setIntValue(i);
                }
                return Unit.INSTANCE;
            case 11:
                LayoutCoordinates coordinates8 = (LayoutCoordinates) it;

                int i2 = (int) (coordinates8.b() & 4294967295L);
                if (mutableIntState.getIntValue() != i2) {
                    mutableIntState.setIntValue(i2);
                }
                return Unit.INSTANCE;
            case 12:
                LayoutCoordinates coordinates9 = (LayoutCoordinates) it;

                mutableIntState.setIntValue((int) (coordinates9.b() & 4294967295L));
                return Unit.INSTANCE;
            default:
                LayoutCoordinates coordinates10 = (LayoutCoordinates) it;

                int i3 = (int) (coordinates10.b() & 4294967295L);
                if (mutableIntState.getIntValue() != i3) {
                    mutableIntState.setIntValue(i3);
                }
                return Unit.INSTANCE;
        }
    }
}
