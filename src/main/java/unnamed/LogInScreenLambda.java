/*
 * Defers rendering of one login text composable until a Composer is supplied. Kind 0 draws
 * LogInTextField and any other kind draws LogInTextInput, each with the captured view model and
 * text state.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.onboarding.login.LogInScreenKt;
import com.dalrivan.speakly.feature.onboarding.login.LogInViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LogInScreenLambda implements Function2 {
    public final byte kind;
    public final LogInViewModel viewModel;
    public final TextFieldState textState;
    /**
     * The caller's changed-flag word. invoke sets bit 0 before adjustment, so flags 2 becomes 3.
     */
    public final int flags;

    public LogInScreenLambda(LogInViewModel viewModel, TextFieldState textState, int flags, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.textState = textState;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Composer $composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Both branches compute the same flags, so only the target composable depends on kind.
        switch (b) {
            case 0:
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                LogInScreenKt.LogInTextField(this.viewModel, this.textState, $composer, $changed);
                return Unit.INSTANCE;
            default:
                int $changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                LogInScreenKt.LogInTextInput(this.viewModel, this.textState, $composer, $changed2);
                return Unit.INSTANCE;
        }
    }
}
