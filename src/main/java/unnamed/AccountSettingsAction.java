/*
 * Wraps one account-screen action in a no-argument callback. The constructor fixes a selector byte
 * and the view model, and each invoke runs the matching view-model or navigator call and returns
 * Unit.
 */
package unnamed;

import com.dalrivan.speakly.feature.settings.viewmodel.AccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountSettingsAction implements Function0 {
    /**
     * Selects the action: 1 and 2 toggle the analytics and personalized-ads consents, 3 opens
     * account deletion, and 0 or any value outside 0–3 navigates back.
     */
    public final byte kind;
    public final AccountViewModel viewModel;

    public AccountSettingsAction(AccountViewModel viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.accountNavigator.navigateBack();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.toggleAnalyticsConsent();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.togglePersonalizedAdsConsent();
                return Unit.INSTANCE;
            case 3:
                this.viewModel.accountNavigator.navigateToDeleteAccount();
                return Unit.INSTANCE;
            default:
                this.viewModel.accountNavigator.navigateBack();
                return Unit.INSTANCE;
        }
    }
}
