package com.dalrivan.speakly.feature.community.ui.onboarding;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Retries loading the country list, only from the error state.
 */
public final class RetryLoadCountriesAction implements Function0 {
    public final CommunityOnboardingWelcomeViewModel viewModel;

    public RetryLoadCountriesAction(CommunityOnboardingWelcomeViewModel communityOnboardingWelcomeViewModel) {
        this.viewModel = communityOnboardingWelcomeViewModel;
    }

    @Override
    public final Object invoke() {
        CommunityOnboardingWelcomeViewModel vm = this.viewModel;
        MutableStateFlow mutableStateFlow = vm.countryListState;
        if (mutableStateFlow.getValue() instanceof CountryListState.Error) {
            // Switching to Loading first means repeated taps while loading do nothing.
            mutableStateFlow.setValue(CountryListState.Loading.INSTANCE);
            BuildersKt.c(ViewModelKt.getViewModelScope(vm), null, null, new CommunityOnboardingWelcomeViewModel$loadCountries$1(vm, null), 3);
        }
        return Unit.INSTANCE;
    }
}
