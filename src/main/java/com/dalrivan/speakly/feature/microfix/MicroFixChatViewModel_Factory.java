/*
 * Builds MicroFixChatViewModel instances that need three values known only at the call site
 * (navigator, id and title) alongside three injected dependencies. The static create is the only
 * way to obtain a factory. get resolves the dependency providers afresh on each call, so every
 * call yields a new view model combined with whatever the providers return at that moment.
 */
package com.dalrivan.speakly.feature.microfix;

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.feature.aitutorchat.PracticeSessionAbandoner;
import com.dalrivan.speakly.feature.microfix.repository.MicroFixRepository;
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
public final class MicroFixChatViewModel_Factory {
  private final Provider<MicroFixRepository> repositoryProvider;

  private final Provider<PracticeSessionAbandoner> sessionAbandonerProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private MicroFixChatViewModel_Factory(Provider<MicroFixRepository> repositoryProvider, Provider<PracticeSessionAbandoner> sessionAbandonerProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionAbandonerProvider = sessionAbandonerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  // Runtime arguments come first, followed by the provider values, matching the parameter order
  // that newInstance forwards to the constructor.
  public MicroFixChatViewModel get(MicroFixNavigator navigator, long microFixId, String initialTitle) {
    return newInstance(navigator, microFixId, initialTitle, repositoryProvider.get(), sessionAbandonerProvider.get(), dispatcherProviderProvider.get());
  }

  public static MicroFixChatViewModel_Factory create(Provider<MicroFixRepository> repositoryProvider, Provider<PracticeSessionAbandoner> sessionAbandonerProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new MicroFixChatViewModel_Factory(repositoryProvider, sessionAbandonerProvider, dispatcherProviderProvider);
  }

  // Constructs directly with no providers involved, for when all six values are already at hand.
  public static MicroFixChatViewModel newInstance(MicroFixNavigator navigator, long microFixId, String initialTitle, MicroFixRepository repository, PracticeSessionAbandoner sessionAbandoner, DispatcherProvider dispatcherProvider) {
    return new MicroFixChatViewModel(navigator, microFixId, initialTitle, repository, sessionAbandoner, dispatcherProvider);
  }
}
