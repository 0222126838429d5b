/*
 * Implements several small no-argument callbacks for chat and tooltip screens, selected by the
 * type byte fixed at construction. Every branch reads firstState and secondState, and most
 * branches also write them. Types 0, 2, 3 and 5 move or flip values between the two states and
 * return Unit. Type 4 filters a list of strings against study text and returns the filtered list.
 * Any other type returns an Integer from 0 to 4 that places an offset relative to a position read
 * from layout coordinates. Each branch casts the state values to the types it expects, so the
 * states must be paired with the right type.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.TooltipKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;

import com.dalrivan.speakly.core.speaklymodel.StudyText;
import com.dalrivan.speakly.core.speaklymodel.community.ChatMessage;
import com.dalrivan.speakly.feature.community.ui.chat.ChatUiState;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class CardListDerivation implements Function0 {
    /**
     * Branch selector for invoke. Values 0 to 5 pick a case, and every other value falls to the
     * quadrant computation.
     */
    public final byte type;
    /**
     * The meaning and value type of both states depend on type. A state holding the wrong type
     * fails with a ClassCastException when it is cast in invoke.
     */
    public final MutableState firstState;
    public final MutableState secondState;

    public CardListDerivation(MutableState mutableState, MutableState mutableState2, byte b) {
        this.type = b;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                float dimension = CommunityChatScreenKt.chatDimension;
                // Copies the chat message into secondState before clearing firstState. In the
                // reverse order secondState would receive null.
                this.secondState.setValue((ChatMessage) this.firstState.getValue());
                this.firstState.setValue(null);
                return Unit.INSTANCE;
            }
            case 1: {
                float dimension = CommunityChatScreenKt.chatDimension;
                // While the chat UI state reports isBusy, secondState keeps its value. It is set
                // to false only once the state is idle.
                if (!((ChatUiState) this.firstState.getValue()).isBusy) {
                    this.secondState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                float dimension = CommunityChatScreenKt.chatDimension;
                this.firstState.setValue(Boolean.FALSE);
                this.secondState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 3:
                this.firstState.setValue(Boolean.FALSE);
                this.secondState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4: {
                StudyText input = (StudyText.Input) this.firstState.getValue();
                // With no input text there is nothing to match, so an empty list is returned
                // without reading secondState.
                if (input == null) {
                    return EmptyList.INSTANCE;
                }
                Iterable values = (Iterable) this.secondState.getValue();
                ArrayList list = new ArrayList<>();
                // Each string in secondState is kept, in its original order, when StringsKt.i
                // returns true for the input text, that string and the flag true. Duplicates are
                // kept as they appear.
                for (Object item : values) {
                    String str = (String) item;
                    if (StringsKt.i(input.getText(), str, true)) {
                        list.add(item);
                    }
                }
                return list;
            }
            case 5:
                this.firstState.setValue(Boolean.FALSE);
                this.secondState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default: {
                PaddingValuesImpl padding = TooltipKt.a;
                // Quadrant (1-4) of the offset around the anchor position, or 0 when either is missing
                int i2 = 1;
                // Both values must be non-null, otherwise the result is 0.
                if (this.firstState.getValue() != null && this.secondState.getValue() != null) {
                    Object coordinates = this.firstState.getValue();
                    // Both longs are read as float pairs: the high 32 bits hold one coordinate and
                    // the low 32 bits the other.
                    long a0 = ((LayoutCoordinates) coordinates).a0(0L);
                    Object offset = this.secondState.getValue();
                    long j = ((Offset) offset).a;
                    float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
                    float intBitsToFloat2 = Float.intBitsToFloat((int) (a0 >> 32));
                    long lowBits = j & 0xffffffffL;
                    // Tracing the branches: offset (10,5) against position (20,20) gives 1,
                    // (10,25) gives 3, (30,5) gives 2 and (30,25) gives 4. Equal values fall on
                    // the 1/3 side horizontally and the 3/4 side vertically.
                    if (intBitsToFloat <= intBitsToFloat2) {
                        if (!(Float.intBitsToFloat((int) lowBits) < Float.intBitsToFloat((int) (a0 & 0xffffffffL)))) {
                            i2 = 3;
                        }
                    } else {
                        i2 = Float.intBitsToFloat((int) lowBits) < Float.intBitsToFloat((int) (a0 & 0xffffffffL)) ? 2 : 4;
                    }
                } else {
                    i2 = 0;
                }
                return Integer.valueOf(i2);
            }
        }
    }
}
