/*
 * Composes one of two screen bodies, guest sign-up or password recovery, chosen by the kind byte
 * fixed at construction. Each branch gets the same enabled flag, loading flag and content lambda,
 * and takes the Composer from the first argument. The call always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.dalrivan.speakly.feature.onboarding.guestsignup.GuestSignUpScreenKt;
import com.dalrivan.speakly.feature.onboarding.passwordrecovery.PasswordRecoveryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AuthScreenContent implements Function2 {
    // selects which of the bundled lambda bodies this instance runs
    public final byte kind;
    public final boolean isEnabled;
    public final boolean isLoading;
    public final ComposableLambdaImpl content;

    public AuthScreenContent(boolean z, boolean z2, ComposableLambdaImpl composableLambdaImpl, int i, byte b) {
        this.kind = b;
        this.isEnabled = z;
        this.isLoading = z2;
        this.content = composableLambdaImpl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 selects guest sign-up; every other byte value, not only 1, falls through to
        // password recovery.
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) obj2).intValue();
                // The changed flags passed on are derived from the fixed value 385, independent of
                // the Integer in the second argument; the same holds for the recovery branch.
                GuestSignUpScreenKt.GuestSignUpContent(this.isEnabled, this.isLoading, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            default:
                int intValue2 = ((Integer) obj2).intValue();
                PasswordRecoveryScreenKt.PasswordRecoveryContent(this.isEnabled, this.isLoading, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
        }
    }
}
