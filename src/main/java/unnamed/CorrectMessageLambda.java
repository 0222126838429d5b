/*
 * Holds two MutableState objects and does one of three things by kind. Kind 0 stores a ChatMessage
 * and its Rect, and kind 1 stores two Float values. Any other kind composes a CorrectionTextField
 * whose value comes from valueState and whose two callbacks are ActionStateHandler objects over
 * the two states. What each state holds therefore depends on kind: the composing branch needs a
 * TextFieldValue in valueState.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.input.TextFieldValue;

import com.dalrivan.speakly.core.speaklymodel.community.ChatMessage;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.community.ui.chat.CorrectMessageScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CorrectMessageLambda implements Function2 {
    public final byte kind;
    public final MutableState resultState;
    public final MutableState valueState;

    /**
     * The first state goes to valueState and the second to resultState, so argument order decides
     * which slot each branch writes.
     */
    public CorrectMessageLambda(MutableState mutableState, MutableState mutableState2, byte kind) {
        this.kind = kind;
        this.valueState = mutableState;
        this.resultState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ChatMessage it = (ChatMessage) obj;
                Rect result = (Rect) obj2;
                float f = CommunityChatScreenKt.LargeSpacing;
                // Both null checks run before either write, so a null argument throws without
                // leaving one state updated and the other stale.
                it.getClass();
                result.getClass();
                this.valueState.setValue(it);
                this.resultState.setValue(result);
                return Unit.INSTANCE;
            case 1:
                Float f2 = (Float) obj;
                // Unboxing both Floats first likewise throws on null before any state changes.
                f2.floatValue();
                Float f3 = (Float) obj2;
                f3.floatValue();
                float f4 = CommunityChatScreenKt.LargeSpacing;
                this.valueState.setValue(f2);
                this.resultState.setValue(f3);
                return Unit.INSTANCE;
            default:
                final Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.s(intValue & 1, (intValue & 3) != 2)) {
                    TextFieldValue textFieldValue = (TextFieldValue) this.valueState.getValue();
                    // Each handler is rebuilt when V reports its own state changed or D returns
                    // the sentinel, so the two are tracked separately.
                    boolean valueChanged = composer.V(this.valueState);
                    Object remembered = composer.D();
                    if (valueChanged || remembered == Composer.Companion.a) {
                        remembered = new ActionStateHandler(this.valueState, (byte) 13);
                        composer.t(remembered);
                    }
                    Function1 function1 = (Function1) remembered;
                    boolean resultChanged = composer.V(this.resultState);
                    Object remembered2 = composer.D();
                    if (resultChanged || remembered2 == Composer.Companion.a) {
                        remembered2 = new ActionStateHandler(this.resultState, (byte) 14);
                        composer.t(remembered2);
                    }
                    CorrectMessageScreenKt.CorrectionTextField(textFieldValue, function1, FocusChangedModifierKt.a(Modifier.Companion.d, (Function1) remembered2), null, composer, 0, 8);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
        }
    }
}
