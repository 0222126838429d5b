/*
 * Builds FaqViewModel instances through the FaqViewModel.Factory interface, pairing a navigator
 * from the caller with a DispatcherProvider taken from switchingProvider's singletonCImpl each
 * time create runs.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsNavigator;
import com.dalrivan.speakly.feature.languagesandsubscriptions.faq.FaqViewModel;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure17 implements FaqViewModel.Factory {
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure17(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final FaqViewModel create(LanguagesAndSubscriptionsNavigator navigator) {
    // The dispatcher lookup happens on each call, not in the constructor, so each new view model
    // gets whatever the provider yields at that moment; if it yields another type, the cast throws
    // ClassCastException.
    return new FaqViewModel(navigator, (DispatcherProvider) switchingProvider.singletonCImpl.dispatcherProviderProvider.get());}
}
