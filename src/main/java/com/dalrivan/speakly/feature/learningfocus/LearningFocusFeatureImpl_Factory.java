/*
 * Builds LearningFocusFeatureImpl objects for dependency injection. create() stores the three
 * providers, and it is the only way to get a factory because the constructor is private. Each
 * get() asks every provider for its value and passes the results to newInstance, which calls the
 * constructor. newInstance can also be called directly with ready-made dependencies, skipping the
 * providers.
 */
package com.dalrivan.speakly.feature.learningfocus;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.dalrivan.speakly.core.featureflags.FeatureFlags;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class LearningFocusFeatureImpl_Factory implements Factory<LearningFocusFeatureImpl> {
  // The provider fields are read only inside get(), so the new instance receives whatever each
  // provider returns at that moment.
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private LearningFocusFeatureImpl_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public LearningFocusFeatureImpl get() {
    return newInstance(userRepositoryProvider.get(), featureFlagsProvider.get(), dataStoreProvider.get());
  }

  public static LearningFocusFeatureImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new LearningFocusFeatureImpl_Factory(userRepositoryProvider, featureFlagsProvider, dataStoreProvider);
  }

  // Argument order must match the LearningFocusFeatureImpl constructor: user repository, feature
  // flags, then data store.
  public static LearningFocusFeatureImpl newInstance(UserRepository userRepository,
      FeatureFlags featureFlags, DataStore<Preferences> dataStore) {
    return new LearningFocusFeatureImpl(userRepository, featureFlags, dataStore);
  }
}
