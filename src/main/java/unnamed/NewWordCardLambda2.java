/*
 * Restartable composition lambda for the new-word card that passes the captured card state and
 * action on to one of two composables. Variant 0 calls NewWordCard again, and any other value
 * calls NewWordCardContent again. Both branches use updateChangedFlags(1), the low bit alone, as
 * their change flags instead of caller-supplied bits.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.studyarea.ui.card.NewWordCardKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.NewWordCardState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NewWordCardLambda2 implements Function2 {
    // 0 = card, otherwise card content
    public final byte variant;
    public final NewWordCardState state;
    public final Function0 action;

    public NewWordCardLambda2(NewWordCardState newWordCardState, Function0 function0, int changed, byte b) {
        this.variant = b;
        this.state = newWordCardState;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        byte b = this.variant;
        NewWordCardState newWordCardState = this.state;
        Function0 function0 = this.action;
        // Only the exact value 0 selects NewWordCard. Every other byte, including negatives, falls
        // through to the content composable.
        switch (b) {
            case 0:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                NewWordCardKt.NewWordCard(newWordCardState, function0, composer, flags);
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                NewWordCardKt.NewWordCardContent(newWordCardState, function0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
