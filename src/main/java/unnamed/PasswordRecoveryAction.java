/*
 * Turns a kind byte into a parameterless callback on a PasswordRecoveryViewModel. Kinds 0, 1 and 2
 * each call submit, and any other byte navigates back through the view model's navigator; Unit is
 * returned either way.
 */
package unnamed;

import com.dalrivan.speakly.feature.onboarding.passwordrecovery.PasswordRecoveryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PasswordRecoveryAction implements Function0 {
    public final byte kind;
    public final PasswordRecoveryViewModel viewModel;

    public PasswordRecoveryAction(PasswordRecoveryViewModel passwordRecoveryViewModel, byte b) {
        this.kind = b;
        this.viewModel = passwordRecoveryViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.submit();
                break;
            case 1:
                this.viewModel.submit();
                break;
            case 2:
                this.viewModel.submit();
                break;
            // Covers 3 and every other byte value, including negatives.
            default:
                this.viewModel.navigator.navigateBack();
                break;
        }
        return Unit.INSTANCE;
    }
}
