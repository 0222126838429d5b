/*
 * Builds AiLeChatViewModel instances from two per-call arguments, a navigator and an exercise id,
 * plus four dependencies taken from Dagger providers. create wraps the four providers once. get
 * then calls get on each provider every time and passes all six values to newInstance, the only
 * place the constructor is called. Whether repositories or analytics are shared between view
 * models depends on how those bindings are scoped, since this class caches nothing.
 */
package com.dalrivan.speakly.feature.ailechat;

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.feature.ailechat.repository.AiLeChatRepository;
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
public final class AiLeChatViewModel_Factory {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AiLeChatRepository> repositoryProvider;

  private final Provider<SpeaklyAnalytics> analyticsProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  // Private, so instances come only from create. The four providers are stored and read on every
  // get.
  private AiLeChatViewModel_Factory(Provider<UserRepository> userRepositoryProvider, Provider<AiLeChatRepository> repositoryProvider, Provider<SpeaklyAnalytics> analyticsProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  // The navigator and exerciseId come from the caller, not the graph, so this is not a no-argument
  // Factory. Each call builds a new view model.
  public AiLeChatViewModel get(AiLeChatNavigator navigator, long exerciseId) {
    return newInstance(navigator, exerciseId, userRepositoryProvider.get(), repositoryProvider.get(), analyticsProvider.get(), dispatcherProviderProvider.get());
  }

  public static AiLeChatViewModel_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<AiLeChatRepository> repositoryProvider, Provider<SpeaklyAnalytics> analyticsProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new AiLeChatViewModel_Factory(userRepositoryProvider, repositoryProvider, analyticsProvider, dispatcherProviderProvider);
  }

  // Argument order must match AiLeChatViewModel's constructor: navigator, exerciseId, user
  // repository, chat repository, analytics, dispatcher provider. A constructor change has to be
  // mirrored here.
  public static AiLeChatViewModel newInstance(AiLeChatNavigator navigator, long exerciseId, UserRepository userRepository, AiLeChatRepository repository, SpeaklyAnalytics analytics, DispatcherProvider dispatcherProvider) {
    return new AiLeChatViewModel(navigator, exerciseId, userRepository, repository, analytics, dispatcherProvider);
  }
}
