/*
 * One callback class serves three landing-screen actions, selected by the byte id fixed at
 * construction. Id 0 sets the view model's pending consent check flag, hands a closure to
 * BuildersKt.c with the view model scope, and navigates to interface-language selection. Any other
 * id hands an accept or reject consent closure to BuildersKt.c, with the default dispatcher taken
 * from the view model's dispatcher provider. Only id 0 navigates.
 */
package com.dalrivan.speakly.feature.onboarding.landing;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class LandingViewModelAction implements Function0<Unit> {
  public final byte id;
  public final LandingViewModel viewModel;

  public LandingViewModelAction(LandingViewModel viewModel, byte id) {
    this.id = id;
    this.viewModel = viewModel;
  }

  @Override
  public final Unit invoke() {
    byte id = this.id;
    // id picks the action: 0 = choose interface language, 1 = accept consent, otherwise reject consent
    switch (id) {
      case 0:
        // The flag is set before the closure is handed off and before navigation, so both already
        // see it as true.
        viewModel.hasPendingConsentCheck = true;
        BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), null, null,
                new LandingViewModelOnChooseInterfaceLanguageButtonClickClosure(viewModel, null), 3);
        viewModel.getNavigator().navigateToChooseInterfaceLanguage();
        return Unit.INSTANCE;
      case 1:
        BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcherProvider.getDefault(), null,
                new LandingViewModelOnConsentAcceptedClosure(viewModel, null), 2);
        return Unit.INSTANCE;
      default:
        // Every id other than 0 and 1 lands here, for example 2 or -1, so any such value rejects
        // consent.
        BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcherProvider.getDefault(), null,
                new LandingViewModelOnConsentRejectedClosure(viewModel, null), 2);
        return Unit.INSTANCE;
    }
  }
}
