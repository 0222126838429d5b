/*
 * Exposes FaqViewModel_Factory through the FaqViewModel.Factory interface; createFactoryProvider
 * wraps a single Impl, so that provider always returns the same adapter, and every create call
 * forwards the navigator to the delegate.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions.faq;

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsNavigator;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FaqViewModel_Factory_Impl implements FaqViewModel.Factory {
  private final FaqViewModel_Factory delegateFactory;

  // Package-private; reached through createFactoryProvider.
  FaqViewModel_Factory_Impl(FaqViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FaqViewModel create(LanguagesAndSubscriptionsNavigator navigator) {
    return delegateFactory.get(navigator);
  }

  public static Provider<FaqViewModel.Factory> createFactoryProvider(FaqViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FaqViewModel_Factory_Impl(delegateFactory));
  }
}
