/*
 * Compose content lambda that draws one of two guest sign-up screen parts, using the padding, view
 * model and action captured at construction. Kind 0 calls GuestSignUpScreenKt.g, and any other
 * kind calls h, with the same four inputs.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.onboarding.guestsignup.GuestSignUpScreenKt;
import com.dalrivan.speakly.feature.onboarding.guestsignup.GuestSignUpViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentUpdate
        implements Function2 {

    public final PaddingValues padding;

    public final GuestSignUpViewModel viewModel;

    public final Function0 onAction;

    public final byte kind;

    public ScreenContentUpdate(PaddingValues padding, GuestSignUpViewModel viewModel, Function0 onAction, int n, byte kind) {
        this.kind = kind;
        this.padding = padding;
        this.viewModel = viewModel;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composer, Object p2) {
        Composer composer2 = (Composer) composer;
        // The second argument p2 is not read; the changed flags passed on are derived from the
        // constant 1 on every invocation.
        int n = RecomposeScopeImplKt.updateChangedFlags(1);
        switch (kind) {
            default:
                GuestSignUpScreenKt.h(this.padding, this.viewModel, this.onAction, composer2, n);
                return Unit.INSTANCE;
            case 0:
                GuestSignUpScreenKt.g(this.padding,
                        this.viewModel, this.onAction, composer2, n);
                return Unit.INSTANCE;
        }
    }
}
