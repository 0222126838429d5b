/*
 * Assisted factory for FaqViewModel: the navigator comes from the caller, and the dispatcher
 * provider is read from its injected provider on each get call. newInstance calls the constructor
 * directly.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions.faq;

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsNavigator;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FaqViewModel_Factory {
  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private FaqViewModel_Factory(Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  // Builds a new view model on every call.
  public FaqViewModel get(LanguagesAndSubscriptionsNavigator navigator) {
    return newInstance(navigator, dispatcherProviderProvider.get());
  }

  public static FaqViewModel_Factory create(Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new FaqViewModel_Factory(dispatcherProviderProvider);
  }

  public static FaqViewModel newInstance(LanguagesAndSubscriptionsNavigator navigator, DispatcherProvider dispatcherProvider) {
    return new FaqViewModel(navigator, dispatcherProvider);
  }
}
