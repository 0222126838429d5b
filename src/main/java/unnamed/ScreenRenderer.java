/*
 * Calls one composable with stored values. Kind 0 passes the int and both long values, with the
 * composer from the first argument, to AiLevelTestResultsScreenKt.c. Any other kind passes the
 * same values to InAppMessagesKt.e. The values are fixed at construction, so each invocation uses
 * the same inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.speaklyui.shared.inappmessages.InAppMessagesKt;
import com.dalrivan.speakly.feature.aileveltest.ui.AiLevelTestResultsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenRenderer implements Function2 {
    public final byte kind;
    public final int intArg;
    public final long firstLongArg;
    public final long secondLongArg;

    public ScreenRenderer(int intArg, long firstLongArg, long secondLongArg, int flags, byte kind) {
        this.kind = kind;
        this.intArg = intArg;
        this.firstLongArg = firstLongArg;
        this.secondLongArg = secondLongArg;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                // The flags passed on come from RecomposeScopeImplKt.updateChangedFlags(1),
                // computed anew on each call, and the branch returns Unit.INSTANCE after the call.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                AiLevelTestResultsScreenKt.c(this.intArg, this.firstLongArg, this.secondLongArg, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                InAppMessagesKt.e(this.intArg, this.firstLongArg, this.secondLongArg, composer, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
