/*
 * Re-invokes a screen composable with the captured Integer when called with a composer. Actions 0
 * and 1 call GuestSignUpScreenKt.b, while 2 and any other value call PasswordRecoveryScreenKt.f.
 * Each pair of branches is identical, so the action byte only chooses between the two screens.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.onboarding.guestsignup.GuestSignUpScreenKt;
import com.dalrivan.speakly.feature.onboarding.passwordrecovery.PasswordRecoveryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentFunction2 implements Function2 {

    /**
     * The changed bits captured from the caller; invoke ORs in 1 before passing them through
     * updateChangedFlags.
     */
    public final int changed;

    public final Integer argument;

    public final byte action;

    public ScreenContentFunction2(Integer num, int changed, byte action) {
        this.action = action;
        this.argument = num;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.action) {
            case 0:
                ((Integer) obj2).intValue();
                Integer num = this.argument;
                // With changed 6, the value passed to updateChangedFlags is 7, so bit 0 is always
                // set on this call.
                GuestSignUpScreenKt.b(num, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 1:
                ((Integer) obj2).intValue();
                Integer num2 = this.argument;
                GuestSignUpScreenKt.b(num2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 2:
                ((Integer) obj2).intValue();
                Integer num3 = this.argument;
                PasswordRecoveryScreenKt.f(num3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                ((Integer) obj2).intValue();
                Integer num4 = this.argument;
                PasswordRecoveryScreenKt.f(num4, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
