/*
 * Turns one view-model action into a no-argument callback. Mode 0 goes to the level test, 1 goes
 * back, 2 opens the paywall with the start-trial screen action, and any other mode opens it with
 * the premium action. Every case returns Unit.
 */
package unnamed;

import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction;
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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
        LanguagesAndSubscriptionsViewModel languagesAndSubscriptionsViewModel = this.viewModel;
        switch (mode) {
            case 0:
                // The navigator is looked up from the view model each time the callback runs, not
                // when the callback is built.
                languagesAndSubscriptionsViewModel.getNavigator().navigateToLevelTest();
                return Unit.INSTANCE;
            case 1:
                languagesAndSubscriptionsViewModel.getNavigator().navigateBack();
                return Unit.INSTANCE;
            case 2:
                languagesAndSubscriptionsViewModel.openPaywall(ScreenAction.Companion.getLANG_START_TRIAL());
                return Unit.INSTANCE;
            default:
                languagesAndSubscriptionsViewModel.openPaywall(ScreenAction.Companion.getLANG_PREMIUM());
                return Unit.INSTANCE;
        }
    }
}
