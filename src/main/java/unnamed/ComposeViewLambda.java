/*
 * Two composable bodies tied to an AndroidComposeView share this class, and kind picks between
 * them: the three-argument constructor sets kind 0 and the four-argument one sets kind 1. Kind 0
 * decodes the changed int and then either calls CompositionLocalsKt.a with the view, the view
 * context's l field and the content, wrapped between composer.W and composer.Q, or calls
 * composer.M instead. Kind 1 hands the view and content to the view context's own a method.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.ComposeViewContext;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeViewLambda implements Function2 {
    public final byte kind;
    public final AndroidComposeView view;
    public final ComposeViewContext viewContext;
    public final ComposableLambdaImpl content;

    public ComposeViewLambda(AndroidComposeView view, ComposeViewContext viewContext, ComposableLambdaImpl content) {
        this.kind = (byte) 0;
        this.view = view;
        this.viewContext = viewContext;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        ComposableLambdaImpl composableLambdaImpl = this.content;
        AndroidComposeView androidComposeView = this.view;
        ComposeViewContext composeViewContext = this.viewContext;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (kind) {
            case 0:
                int intValue = changed.intValue();
                // The call receives bit 0 of the changed int and whether its low two bits differ
                // from 2; for example, changed = 2 gives 0 and false, and changed = 3 gives 1 and
                // true.
                if (composer.s(intValue & 1, (intValue & 3) != 2)) {
                    composer.W(866651995);
                    CompositionLocalsKt.a(androidComposeView, composeViewContext.l, composableLambdaImpl, composer, 0);
                    composer.Q();
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            default:
                changed.intValue();
                composeViewContext.a(androidComposeView, composableLambdaImpl, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public ComposeViewLambda(ComposeViewContext viewContext, AndroidComposeView view, ComposableLambdaImpl content, int changedFlags) {
        this.kind = (byte) 1;
        this.viewContext = viewContext;
        this.view = view;
        this.content = content;
    }
}
