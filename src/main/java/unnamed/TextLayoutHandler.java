/*
 * Packs six small handlers that pair a MutableState with a callback into one Function1, chosen by
 * caseIndex. They store an incoming TextLayoutResult and pass it on, look up a tapped position in
 * a stored layout, or store and forward result.b.f. The rest forward an index and then set the
 * state to false, or forward whatever the state holds. Case 1 expects the state to already hold a
 * TextLayoutResult, such as one stored by case 0.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.TextLayoutResult;

import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextLayoutHandler implements Function1 {
    public final byte caseIndex;
    public final MutableState state;
    public final Function1 callback;

    public TextLayoutHandler(MutableState mutableState, Function1 function1, byte b) {
        this.caseIndex = b;
        this.state = mutableState;
        this.callback = function1;
    }

    /**
     * Same fields as the first constructor, with parameters in the other order.
     */
    public TextLayoutHandler(Function1 function1, MutableState mutableState, byte b) {
        this.caseIndex = b;
        this.callback = function1;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.caseIndex) {
            case 0: {
                TextLayoutResult result = (TextLayoutResult) value;
                this.state.setValue(result);
                this.callback.invoke(result);
                return Unit.INSTANCE;
            }
            case 1: {
                // Maps the tapped position to a character offset in the stored layout.
                Offset offset = (Offset) value;
                TextLayoutResult layout = (TextLayoutResult) this.state.getValue();
                // Before any layout is stored the state holds null and the tap is ignored, so the
                // callback is never called without a layout.
                if (layout != null) {
                    long position = offset.a;
                    this.callback.invoke(layout.b.g(position));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                TextLayoutResult result = (TextLayoutResult) value;
                float spacing = CommunityChatScreenKt.messageSpacing;
                int lineCount = result.b.f;
                // The same int goes into state first and then to the callback.
                this.state.setValue(lineCount);
                this.callback.invoke(lineCount);
                return Unit.INSTANCE;
            }
            case 3: {
                Integer index = (Integer) value;
                // Cases 3 and 4 call the callback before setting state to false, so during the
                // callback the state still holds its earlier value.
                this.callback.invoke(index);
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 4: {
                Integer index = (Integer) value;
                this.callback.invoke(index);
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                // Reached for index 5 or any other value; it forwards whatever the state holds,
                // null included.
                this.callback.invoke(this.state.getValue());
                return Unit.INSTANCE;
            }
        }
    }
}
