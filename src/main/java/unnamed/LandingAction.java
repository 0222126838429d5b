/*
 * Two click handlers for the landing screen, picked by kind: 0 leads to get-started and any other
 * value leads to log-in. Each sets the view model's pending consent flag, sends a named analytics
 * event, records a Welcome screen action and then navigates, in that order.
 */
package unnamed;

import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker;
import com.dalrivan.speakly.feature.onboarding.landing.LandingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LandingAction implements Function0 {

    public final byte kind;

    public final LandingViewModel viewModel;

    public LandingAction(LandingViewModel landingViewModel, byte kind) {
        this.kind = kind;
        this.viewModel = landingViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                LandingViewModel landingViewModel = this.viewModel;
                // Set before any tracking or navigation, and by both kinds alike.
                landingViewModel.hasPendingConsentCheck = true;
                landingViewModel.analytics.event("OB_Landing_GetStarted_Click");
                // null and 12 go to trackAction unchanged; only the action constant differs from
                // the log-in branch.
                ScreenViewTracker.trackAction(landingViewModel.screenViewTracker, ScreenView.Welcome, ScreenAction.WELCOME_GET_STARTED, null, 12);
                landingViewModel.navigator.navigateToGetStarted();
                return Unit.INSTANCE;
            default:
                LandingViewModel landingViewModel2 = this.viewModel;
                landingViewModel2.hasPendingConsentCheck = true;
                // Same sequence as kind 0, with the log-in event name, action and destination.
                landingViewModel2.analytics.event("OB_Landing_LogIn_Click");
                ScreenViewTracker.trackAction(landingViewModel2.screenViewTracker, ScreenView.Welcome, ScreenAction.WELCOME_LOGIN, null, 12);
                landingViewModel2.navigator.navigateToLogIn();
                return Unit.INSTANCE;
        }
    }
}
