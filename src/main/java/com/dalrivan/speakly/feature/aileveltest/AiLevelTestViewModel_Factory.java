/*
 * Builds AiLevelTestViewModel instances by combining three runtime arguments (navigator, levelId,
 * unitId) with a UserRepository, an AiLevelTestRepository and a SpeaklyAnalytics taken from
 * providers. The providers are fixed when create runs and are held in final fields. Each get call
 * asks every provider once and passes the results to newInstance, which calls the constructor.
 * Whether repeated get calls share repository or analytics objects depends on how those providers
 * are scoped, not on this class.
 */
package com.dalrivan.speakly.feature.aileveltest;

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.feature.aileveltest.repository.AiLevelTestRepository;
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
public final class AiLevelTestViewModel_Factory {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AiLevelTestRepository> repositoryProvider;

  private final Provider<SpeaklyAnalytics> analyticsProvider;

  private AiLevelTestViewModel_Factory(Provider<UserRepository> userRepositoryProvider, Provider<AiLevelTestRepository> repositoryProvider, Provider<SpeaklyAnalytics> analyticsProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // The providers are read in argument order: user repository, then test repository, then
  // analytics.
  public AiLevelTestViewModel get(AiLevelTestNavigator navigator, int levelId, int unitId) {
    return newInstance(navigator, levelId, unitId, userRepositoryProvider.get(), repositoryProvider.get(), analyticsProvider.get());
  }

  public static AiLevelTestViewModel_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<AiLevelTestRepository> repositoryProvider, Provider<SpeaklyAnalytics> analyticsProvider) {
    return new AiLevelTestViewModel_Factory(userRepositoryProvider, repositoryProvider, analyticsProvider);
  }

  // Lets a caller that already holds the three dependencies bypass the providers.
  public static AiLevelTestViewModel newInstance(AiLevelTestNavigator navigator, int levelId, int unitId, UserRepository userRepository, AiLevelTestRepository repository, SpeaklyAnalytics analytics) {
    return new AiLevelTestViewModel(navigator, levelId, unitId, userRepository, repository, analytics);
  }
}
