package unnamed;

import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction;
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click actions for the languages and subscriptions screen.
 */
public final class LanguagesAndSubscriptionsActions implements Function0 {
    // Selects which screen action this instance runs.
    public final byte mode;
    public final LanguagesAndSubscriptionsViewModel viewModel;

    public LanguagesAndSubscriptionsActions(LanguagesAndSubscriptionsViewModel languagesAndSubscriptionsViewModel, byte mode) {
        this.mode = mode;
        this.viewModel = languagesAndSubscriptionsViewModel;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        LanguagesAndSubscriptionsViewModel languagesAndSubscriptionsViewModel = this.viewModel;
        switch (mode) {
            case 0:
                languagesAndSubscriptionsViewModel.navigator.navigateToLevelTest();
                return Unit.a;
            case 1:
                languagesAndSubscriptionsViewModel.navigator.navigateBack();
                return Unit.a;
            // Modes 2 and default both open the paywall but report different screen actions for
            // tracking.
            case 2:
                languagesAndSubscriptionsViewModel.openPaywall(ScreenAction.LANG_START_TRIAL);
                return Unit.a;
            default:
                languagesAndSubscriptionsViewModel.openPaywall(ScreenAction.LANG_PREMIUM);
                return Unit.a;
        }
    }
}
