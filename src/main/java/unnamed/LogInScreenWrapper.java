/*
 * Re-invokes one of four LogInScreenKt composables for a stored LogInViewModel with the supplied
 * Composer, selected by mode, and returns Unit. Every branch derives its flags the same way from
 * the stored changedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.onboarding.login.LogInScreenKt;
import com.dalrivan.speakly.feature.onboarding.login.LogInViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LogInScreenWrapper implements Function2 {
    public final byte mode;
    public final LogInViewModel viewModel;
    public final int changedFlags;

    public LogInScreenWrapper(LogInViewModel viewModel, int changedFlags, byte mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object composerArg, Object changed) {
        byte mode = this.mode;
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        // 0 maps to signInButton, 1 to passwordInputField, 2 to logInForm, and any other byte,
        // including negative ones, to googleSignInButton.
        switch (mode) {
            case 0:
                // OR-ing 1 sets bit 0 before updateChangedFlags: stored 0 becomes 1, stored 8
                // becomes 9, and an odd value is unchanged. The Integer argument to invoke is
                // unboxed but its value is not used.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LogInScreenKt.signInButton(this.viewModel, composer, updatedChanged);
                return Unit.INSTANCE;
            case 1:
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LogInScreenKt.passwordInputField(this.viewModel, composer, updatedChanged2);
                return Unit.INSTANCE;
            case 2:
                int updatedChanged3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LogInScreenKt.logInForm(this.viewModel, composer, updatedChanged3);
                return Unit.INSTANCE;
            default:
                int updatedChanged4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LogInScreenKt.googleSignInButton(this.viewModel, composer, updatedChanged4);
                return Unit.INSTANCE;
        }
    }
}
