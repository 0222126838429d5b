/*
 * Shows either the header or the content of a new-word card for a stored NewWordCardState, chosen
 * by the kind byte, and passes the Composer given to invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.studyarea.ui.card.NewWordCardKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.NewWordCardState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final public class NewWordCardLambda implements Function2 {
    public final NewWordCardState state;
    public final byte kind;

    public NewWordCardLambda(NewWordCardState state, int changed, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer rememberComposableLambda;
        int updatedFlags;
        // Kind 0 calls NewWordCardHeader with updateChangedFlags(1). Any other byte reaches
        // NewWordCardContent with updateChangedFlags(7). The incoming changed is never read.
        switch (this.kind) {
            case 0:
                rememberComposableLambda = (Composer)composer;
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                NewWordCardKt.NewWordCardHeader(this.state, rememberComposableLambda, updatedFlags);
                return Unit.INSTANCE;
            case 1:
            default:
                rememberComposableLambda = (Composer)composer;
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                NewWordCardKt.NewWordCardContent(this.state, rememberComposableLambda, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
