/*
 * Handles focus changes for login fields. On each call it stores the boolean from FocusState.a()
 * into focusedState. When that boolean is true, it also reports a field name to
 * LogInViewModel.trackField. Variant 1 sends "password", while 0 and every other value send
 * "email".
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import com.dalrivan.speakly.feature.onboarding.login.LogInViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FocusChangeHandler2 implements Function1 {
    public final byte variant;
    public final LogInViewModel viewModel;
    public final MutableState focusedState;

    public FocusChangeHandler2(LogInViewModel viewModel, MutableState focusedState, byte variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.focusedState = focusedState;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0:
                FocusState it = (FocusState) p1;
                // getClass() on the cast value throws at once if the incoming state is null.
                it.getClass();
                // The state is written before the check, so it follows both focus gain and loss,
                // while trackField runs only when a() returns true.
                this.focusedState.setValue(Boolean.valueOf(it.a()));
                if (it.a()) {
                    this.viewModel.trackField("email");
                }
                return Unit.INSTANCE;
            case 1:
                FocusState it2 = (FocusState) p1;
                it2.getClass();
                this.focusedState.setValue(Boolean.valueOf(it2.a()));
                if (it2.a()) {
                    this.viewModel.trackField("password");
                }
                return Unit.INSTANCE;
            default:
                FocusState it3 = (FocusState) p1;
                it3.getClass();
                this.focusedState.setValue(Boolean.valueOf(it3.a()));
                if (it3.a()) {
                    this.viewModel.trackField("email");
                }
                return Unit.INSTANCE;
        }
    }
}
