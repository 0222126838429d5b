/*
 * Zero-argument callback that asks the onboarding welcome view model to load the country list
 * again. Its only state is that view model.
 */
package com.dalrivan.speakly.feature.community.ui.onboarding;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class RetryLoadCountriesAction implements Function0 {
    public final CommunityOnboardingWelcomeViewModel viewModel;

    public RetryLoadCountriesAction(CommunityOnboardingWelcomeViewModel communityOnboardingWelcomeViewModel) {
        this.viewModel = communityOnboardingWelcomeViewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.retryLoadCountries();
        return Unit.INSTANCE;
    }
}
