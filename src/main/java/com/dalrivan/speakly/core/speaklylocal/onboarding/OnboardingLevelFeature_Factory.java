/*
 * Creates OnboardingLevelFeature objects for injection, each built around the preferences
 * DataStore. create captures a provider for that DataStore. get reads it and calls newInstance,
 * the same static constructor call available to code that already holds a DataStore.
 */
package com.dalrivan.speakly.core.speaklylocal.onboarding;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnboardingLevelFeature_Factory implements Factory<OnboardingLevelFeature> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private OnboardingLevelFeature_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public OnboardingLevelFeature get() {
    // The DataStore provider is consulted on every call, and the result is a brand-new
    // OnboardingLevelFeature each time.
    return newInstance(dataStoreProvider.get());
  }

  public static OnboardingLevelFeature_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new OnboardingLevelFeature_Factory(dataStoreProvider);
  }

  public static OnboardingLevelFeature newInstance(DataStore<Preferences> dataStore) {
    return new OnboardingLevelFeature(dataStore);
  }
}
