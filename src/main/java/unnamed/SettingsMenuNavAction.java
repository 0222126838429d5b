/*
 * Zero-argument action that forwards to the settings view model or its navigator, chosen by the
 * variant byte given at construction. Variants 0 and 3 both go back, and any byte outside 0 to 4,
 * including negative ones, takes the default sign-in path.
 */
package unnamed;

import com.dalrivan.speakly.feature.settings.viewmodel.SettingsMenuViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsMenuNavAction implements Function0 {
    public final byte variant;
    public final SettingsMenuViewModel viewModel;

    public SettingsMenuNavAction(SettingsMenuViewModel settingsMenuViewModel, byte variant) {
        this.variant = variant;
        this.viewModel = settingsMenuViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                SettingsMenuViewModel settingsMenuViewModel = this.viewModel;
                settingsMenuViewModel.navigator.navigateBack();
                return Unit.INSTANCE;
            case 1:
                // The only variant that calls the view model itself rather than its navigator.
                this.viewModel.onLevelOkErrorButtonClick();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.navigator.navigateToLevelTest();
                return Unit.INSTANCE;
            case 3:
                this.viewModel.navigator.navigateBack();
                return Unit.INSTANCE;
            case 4:
                this.viewModel.navigator.navigateToSignUp();
                return Unit.INSTANCE;
            default:
                this.viewModel.navigator.navigateToSignIn();
                return Unit.INSTANCE;
        }
    }
}
