/*
 * Produces LearningFocusDelegateImpl objects from three providers: a LearningFocusFeature, a
 * UserRepository and FeatureFlags. create stores the providers. get resolves all three on each
 * call and forwards them to newInstance, which calls the constructor with the same argument order.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel;

import com.dalrivan.speakly.core.featureflags.FeatureFlags;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.feature.learningfocus.LearningFocusFeature;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for LearningFocusDelegateImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LearningFocusDelegateImpl_Factory implements Factory<LearningFocusDelegateImpl> {
  // The providers are kept unresolved until get, so building the factory fetches nothing.
  private final Provider<LearningFocusFeature> featureProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private LearningFocusDelegateImpl_Factory(Provider<LearningFocusFeature> featureProvider, Provider<UserRepository> userRepositoryProvider, Provider<FeatureFlags> featureFlagsProvider) {
    this.featureProvider = featureProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public LearningFocusDelegateImpl get() {
    // Java evaluates the arguments left to right, so the feature provider is asked first, then the
    // user repository, then the flags. If any provider throws, no delegate is built.
    return newInstance(featureProvider.get(), userRepositoryProvider.get(), featureFlagsProvider.get());
  }

  public static LearningFocusDelegateImpl_Factory create(Provider<LearningFocusFeature> featureProvider, Provider<UserRepository> userRepositoryProvider, Provider<FeatureFlags> featureFlagsProvider) {
    return new LearningFocusDelegateImpl_Factory(featureProvider, userRepositoryProvider, featureFlagsProvider);
  }

  // The parameter order here must match the LearningFocusDelegateImpl constructor.
  public static LearningFocusDelegateImpl newInstance(LearningFocusFeature feature, UserRepository userRepository, FeatureFlags featureFlags) {
    return new LearningFocusDelegateImpl(feature, userRepository, featureFlags);
  }
}
