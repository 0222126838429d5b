/*
 * Adapts one of four composable screen functions to a Function2 that takes a Composer and a
 * changed-flags Integer, with the type byte choosing the callee. Each callee receives, in order,
 * the stored size, freshly computed flags, the composer, onClick and isLoading. The two
 * constructors fill the same fields and differ only in parameter order; both accept mask but do
 * not store it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.classroom.ui.StreakUiKt;
import com.dalrivan.speakly.feature.onboarding.passwordrecovery.PasswordRecoveryScreenKt;
import com.dalrivan.speakly.feature.paywall.ui.exitoffer.ExitOfferScreenKt;
import com.dalrivan.speakly.feature.studyarea.ui.StreakInfoUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda32 implements Function2 {
    public final byte type;
    public final int size;
    public final boolean isLoading;
    public final Function0 onClick;

    public ScreenContentLambda32(int size, boolean isLoading, Function0 onClick, int mask, byte type) {
        this.type = type;
        this.size = size;
        this.isLoading = isLoading;
        this.onClick = onClick;

    }

    public ScreenContentLambda32(boolean isLoading, int size, Function0 onClick, int mask, byte type) {
        this.type = type;
        this.isLoading = isLoading;
        this.size = size;
        this.onClick = onClick;

    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (this.type) {
            case 0:
                // Each branch computes its flags from the constant 1 through updateChangedFlags,
                // so the callee's flags do not depend on what the parent passed.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ExitOfferScreenKt.ToggleTab(this.size, changedFlags, composer, this.onClick, this.isLoading);
                return Unit.INSTANCE;
            case 1:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                PasswordRecoveryScreenKt.resendLink(this.size, changedFlags2, composer, this.onClick, this.isLoading);
                return Unit.INSTANCE;
            case 2:
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                StreakInfoUiKt.StreakPaywallText(this.size, changedFlags3, composer, this.onClick, this.isLoading);
                return Unit.INSTANCE;
            // Every type byte other than 0, 1 and 2 renders PaywallMessage.
            default:
                int changedFlags4 = RecomposeScopeImplKt.updateChangedFlags(1);
                StreakUiKt.PaywallMessage(this.size, changedFlags4, composer, this.onClick, this.isLoading);
                return Unit.INSTANCE;
        }
    }
}
