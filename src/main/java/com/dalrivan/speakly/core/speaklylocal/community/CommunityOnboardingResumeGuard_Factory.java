/*
 * Builds CommunityOnboardingResumeGuard objects for Dagger from one provider of the preferences
 * DataStore. create wraps the provider. get resolves it on each call and passes the store to
 * newInstance, which runs the constructor, so every get produces a new guard object.
 */
package com.dalrivan.speakly.core.speaklylocal.community;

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
    "rawtypes"
})
public final class CommunityOnboardingResumeGuard_Factory implements Factory<CommunityOnboardingResumeGuard> {
  // Final, set once through create, and read only in get.
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private CommunityOnboardingResumeGuard_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public CommunityOnboardingResumeGuard get() {
    return newInstance(dataStoreProvider.get());
  }

  public static CommunityOnboardingResumeGuard_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new CommunityOnboardingResumeGuard_Factory(dataStoreProvider);
  }

  // Usable without a factory when a store is already at hand.
  public static CommunityOnboardingResumeGuard newInstance(DataStore<Preferences> dataStore) {
    return new CommunityOnboardingResumeGuard(dataStore);
  }
}
