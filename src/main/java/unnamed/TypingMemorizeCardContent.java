/*
 * Keeps a TypingMemorizeCardState and, when invoked with a Composer, renders one part of the card
 * chosen by the kind byte. Kind 0 calls CardHeader, 1 calls CardBody, 2 calls CardInputField, and
 * any other value calls CardFooter, each with the same state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.studyarea.ui.card.TypingMemorizeCardKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.TypingMemorizeCardState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TypingMemorizeCardContent implements Function2 {
    public final byte kind;
    /**
     * The same state object is handed to whichever part is selected, so every part built from one
     * instance reads one state.
     */
    public final TypingMemorizeCardState state;

    public TypingMemorizeCardContent(TypingMemorizeCardState state, int changedFlags, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        byte kind = this.kind;
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // Masks are constants per branch: the header and body pass 1 to updateChangedFlags, while
        // the input field and footer pass 7.
        switch (kind) {
            case 0:
                int updatedChangedFlags0 = RecomposeScopeImplKt.updateChangedFlags(1);
                TypingMemorizeCardKt.CardHeader(this.state, composer, updatedChangedFlags0);
                return Unit.INSTANCE;
            case 1:
                int updatedChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(1);
                TypingMemorizeCardKt.CardBody(this.state, composer, updatedChangedFlags1);
                return Unit.INSTANCE;
            case 2:
                int updatedChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(7);
                TypingMemorizeCardKt.CardInputField(this.state, composer, updatedChangedFlags2);
                return Unit.INSTANCE;
            default:
                int updatedChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(7);
                TypingMemorizeCardKt.CardFooter(this.state, composer, updatedChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
