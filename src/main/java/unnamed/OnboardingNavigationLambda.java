/*
 * Builds one of six onboarding view models through SpeaklyNavigationKt from the factory passed to
 * invoke, always paired with the navigator captured at construction. The mode byte, set once in
 * the constructor, fixes which builder every call uses.
 */
package unnamed;

import com.dalrivan.speakly.feature.onboarding.OnboardingNavigator;
import com.dalrivan.speakly.feature.onboarding.chooseinterfacelanguage.ChooseInterfaceLanguageViewModel;
import com.dalrivan.speakly.feature.onboarding.chooselanguage.ChooseLanguageViewModel;
import com.dalrivan.speakly.feature.onboarding.featuretour.OnboardingFeatureTourViewModel;
import com.dalrivan.speakly.feature.onboarding.landing.LandingViewModel;
import com.dalrivan.speakly.feature.onboarding.passwordrecovery.PasswordRecoveryViewModel;
import com.dalrivan.speakly.feature.onboarding.selectlevel.SelectLevelViewModel;
import com.dalrivan.speakly.navigation.SpeaklyNavigationKt;

import kotlin.jvm.functions.Function1;

public final class OnboardingNavigationLambda implements Function1 {
    public final byte mode;
    public final OnboardingNavigator navigator;

    public OnboardingNavigationLambda(OnboardingNavigator onboardingNavigator, byte mode) {
        this.mode = mode;
        this.navigator = onboardingNavigator;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        OnboardingNavigator onboardingNavigator = this.navigator;
        // 0 landing, 1 select level, 2 password recovery, 3 choose language, 4 feature tour; every
        // other byte, negative ones included, builds the interface-language screen. obj must match
        // that case's Factory type, or the cast throws ClassCastException before any builder runs.
        switch (mode) {
            case 0:
                return SpeaklyNavigationKt.createLandingViewModel(onboardingNavigator, (LandingViewModel.Factory) obj);
            case 1:
                return SpeaklyNavigationKt.createSelectLevelViewModel(onboardingNavigator, (SelectLevelViewModel.Factory) obj);
            case 2:
                return SpeaklyNavigationKt.createPasswordRecoveryViewModel(onboardingNavigator, (PasswordRecoveryViewModel.Factory) obj);
            case 3:
                return SpeaklyNavigationKt.createChooseLanguageViewModel(onboardingNavigator, (ChooseLanguageViewModel.Factory) obj);
            case 4:
                return SpeaklyNavigationKt.createFeatureTourViewModel(onboardingNavigator, (OnboardingFeatureTourViewModel.Factory) obj);
            default:
                return SpeaklyNavigationKt.createChooseInterfaceLanguageViewModel(onboardingNavigator, (ChooseInterfaceLanguageViewModel.Factory) obj);
        }
    }
}
