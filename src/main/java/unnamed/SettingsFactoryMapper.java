package unnamed;

import com.dalrivan.speakly.feature.settings.SettingsNavigator;
import com.dalrivan.speakly.feature.settings.viewmodel.AccountViewModel;
import com.dalrivan.speakly.feature.settings.viewmodel.DeleteAccountViewModel;
import com.dalrivan.speakly.feature.settings.viewmodel.SettingsMenuViewModel;
import com.dalrivan.speakly.feature.settings.viewmodel.StudySettingsViewModel;
import com.dalrivan.speakly.feature.settings.viewmodel.TimezonesViewModel;
import com.dalrivan.speakly.navigation.SpeaklyNavigationKt;

import kotlin.jvm.functions.Function1;

/**
 * Maps a view-model factory to its view model for one settings screen, chosen by kind and sharing
 * one navigator.
 */
public final class SettingsFactoryMapper implements Function1 {
    public final byte kind;
    public final SettingsNavigator navigator;

    public SettingsFactoryMapper(SettingsNavigator navigator, byte b2) {
        this.kind = b2;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 0 and 1 both take a DeleteAccountViewModel.Factory but go through different
            // builder functions.
            case 0:
                return SpeaklyNavigationKt.deleteAccountViewModel(this.navigator, (DeleteAccountViewModel.Factory) obj);
            case 1:
                return SpeaklyNavigationKt.deleteAccountFlowViewModel(this.navigator, (DeleteAccountViewModel.Factory) obj);
            case 2:
                return SpeaklyNavigationKt.studySettingsViewModel(this.navigator, (StudySettingsViewModel.Factory) obj);
            case 3:
                return SpeaklyNavigationKt.accountViewModel(this.navigator, (AccountViewModel.Factory) obj);
            case 4:
                return SpeaklyNavigationKt.settingsMenuViewModel(this.navigator, (SettingsMenuViewModel.Factory) obj);
            // Every kind from 5 up builds the timezones view model, so the argument must be a
            // TimezonesViewModel.Factory there.
            default:
                return SpeaklyNavigationKt.timezonesViewModel(this.navigator, (TimezonesViewModel.Factory) obj);
        }
    }
}
