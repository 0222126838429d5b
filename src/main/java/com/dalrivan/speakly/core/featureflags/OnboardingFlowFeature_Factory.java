/*
 * Builds OnboardingFlowFeature from FeatureFlags and a Preferences DataStore. create() stores both
 * providers; get() resolves them and hands them to newInstance, which calls the constructor. Each
 * get() produces a new feature object. The FeatureFlags it receives is whatever its provider hands
 * out at that moment, which is a newly built instance when FeatureFlags_Factory backs it
 * unwrapped.
 */
package com.dalrivan.speakly.core.featureflags;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingFlowFeature_Factory implements Factory<OnboardingFlowFeature> {
  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private OnboardingFlowFeature_Factory(Provider<FeatureFlags> featureFlagsProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.featureFlagsProvider = featureFlagsProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public OnboardingFlowFeature get() {
    return newInstance(featureFlagsProvider.get(), dataStoreProvider.get());
  }

  public static OnboardingFlowFeature_Factory create(
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new OnboardingFlowFeature_Factory(featureFlagsProvider, dataStoreProvider);
  }

  /**
   * Direct path for callers that already hold both dependencies.
   */
  public static OnboardingFlowFeature newInstance(FeatureFlags featureFlags,
      DataStore<Preferences> dataStore) {
    return new OnboardingFlowFeature(featureFlags, dataStore);
  }
}
