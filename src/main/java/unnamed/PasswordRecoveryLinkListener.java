/*
 * Handles a click on the log-in screen's password-recovery link by recording an onboarding
 * analytics event and then opening password recovery through the view model's navigator.
 */
package unnamed;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction;
import com.dalrivan.speakly.feature.onboarding.login.LogInViewModel;

public final class PasswordRecoveryLinkListener implements LinkInteractionListener {
    public final LogInViewModel viewModel;

    public PasswordRecoveryLinkListener(LogInViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override  // androidx.compose.ui.text.LinkInteractionListener
    public final void onClick(LinkAnnotation linkAnnotation) {
        linkAnnotation.getClass();
        LogInViewModel viewModel = this.viewModel;
        viewModel.getClass();
        ScreenAction screenAction = ScreenAction.Companion.getCOMMUNITY_SIGN_IN_FORGOT_PASSWORD();
        // Logging comes first, so the COMMUNITY_SIGN_IN_FORGOT_PASSWORD action is sent before
        // navigateToPasswordRecovery is called.
        viewModel.logCommunityOnboardingEvent(screenAction);
        viewModel.getNavigator().navigateToPasswordRecovery();
    }
}
