/*
 * Replays a speak-card instructions composable with the stored state and data when invoked with a
 * Composer. Kind 0 calls the header function, and any other kind calls the full instructions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardData;
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardInstructionsKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpeakCardInstructionsLambda implements Function2 {
    public final byte kind;
    public final SpeakCardState state;
    public final SpeakCardData data;

    public SpeakCardInstructionsLambda(SpeakCardState speakCardState, SpeakCardData speakCardData, int changed, byte b) {
        // Both branches build flags from the constant 7, binary 111, rather than from the
        // constructor's changed argument.
        this.kind = b;
        this.state = speakCardState;
        this.data = speakCardData;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        SpeakCardData speakCardData = this.data;
        SpeakCardState speakCardState = this.state;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The integer argument is only cast, so a non-Integer throws ClassCastException, and its
        // value is not used.
        switch (kind) {
            case 0:
                SpeakCardInstructionsKt.SpeakCardInstructionsHeader(speakCardState, speakCardData, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                SpeakCardInstructionsKt.SpeakCardInstructions(speakCardState, speakCardData, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
