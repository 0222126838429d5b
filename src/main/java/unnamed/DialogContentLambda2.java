/*
 * Adapts a width and a composable content lambda into a two-argument function that is called with
 * a Composer, and kind picks which of two composables receives them. Kind 0 goes to
 * AlertDialogKt.b and every other kind goes to JourneyMainSectionKt.PaddedBox. The second argument
 * is ignored, and the result is always Unit.
 */
package unnamed;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.dalrivan.speakly.feature.learningjourney.ui.JourneyMainSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda2 implements Function2 {
    public final byte kind;
    public final ComposableLambdaImpl content;
    public final float width;

    public DialogContentLambda2(float width, ComposableLambdaImpl content, int changed, byte kind) {
        this.kind = kind;
        this.width = width;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        ComposableLambdaImpl content = this.content;
        float width = this.width;
        Composer composer = (Composer) obj;
        // Any kind other than 0 falls to the default branch, so a new kind value lands in
        // PaddedBox unless a case is added for it.
        switch (kind) {
            case 0:
                AlertDialogKt.b(width, content, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            default:
                JourneyMainSectionKt.PaddedBox(width, content, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
        }
    }
}
