/*
 * Creates GrammarViewModel instances by pairing a navigator supplied on each call with a
 * StudyRepository, a UserRepository and FeatureFlags taken from providers. The constructor is
 * private, so the static create method is the only way to obtain a factory. get then resolves the
 * providers and forwards everything to newInstance, which calls the view model constructor
 * directly.
 */
package com.dalrivan.speakly.feature.studyarea.ui.grammar;

import com.dalrivan.speakly.core.featureflags.FeatureFlags;
import com.dalrivan.speakly.core.speaklyrepository.study.StudyRepository;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for GrammarViewModel: the injected dependencies come from providers, the assisted ones from
 * the caller of GrammarViewModel.Factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GrammarViewModel_Factory {
  // The three providers are kept unresolved, so nothing is fetched until get runs.
  private final Provider<StudyRepository> studyRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private GrammarViewModel_Factory(Provider<StudyRepository> studyRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<FeatureFlags> featureFlagsProvider) {
    this.studyRepositoryProvider = studyRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  // Calls get on each provider at every invocation, in the order StudyRepository, UserRepository,
  // FeatureFlags. Whether two view models share a repository depends on how those providers are
  // bound.
  public GrammarViewModel get(GrammarNavigator navigator) {
    return newInstance(navigator, studyRepositoryProvider.get(), userRepositoryProvider.get(), featureFlagsProvider.get());
  }

  public static GrammarViewModel_Factory create(Provider<StudyRepository> studyRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<FeatureFlags> featureFlagsProvider) {
    return new GrammarViewModel_Factory(studyRepositoryProvider, userRepositoryProvider, featureFlagsProvider);
  }

  public static GrammarViewModel newInstance(GrammarNavigator navigator, StudyRepository studyRepository, UserRepository userRepository, FeatureFlags featureFlags) {
    return new GrammarViewModel(navigator, studyRepository, userRepository, featureFlags);
  }
}
