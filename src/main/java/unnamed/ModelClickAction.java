/*
 * No-argument callback for the guest sign-up screen, where the kind byte picks the action on the
 * view model. Kinds 0 to 3 report a click on the name, email, password or confirm_password field
 * by that string key. Any other value calls the navigator's navigateToLogIn with the view model's
 * source and its isCommunityOnboarding flag. Every case returns Unit.
 */
package unnamed;

import com.dalrivan.speakly.feature.onboarding.guestsignup.GuestSignUpViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModelClickAction implements Function0 {
    public final byte kind;
    public final GuestSignUpViewModel viewModel;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.kind;
        GuestSignUpViewModel guestSignUpViewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                guestSignUpViewModel.onFieldClicked("name");
                return unit;
            case 1:
                guestSignUpViewModel.onFieldClicked("email");
                return unit;
            case 2:
                guestSignUpViewModel.onFieldClicked("password");
                return unit;
            case 3:
                guestSignUpViewModel.onFieldClicked("confirm_password");
                return unit;
            default:
                guestSignUpViewModel.navigator.navigateToLogIn(guestSignUpViewModel.source, guestSignUpViewModel.isCommunityOnboarding);
                return unit;
        }
    }

    public ModelClickAction(GuestSignUpViewModel guestSignUpViewModel, byte b) {
        this.kind = b;
        this.viewModel = guestSignUpViewModel;
    }
}
