/*
 * Supplies CommunityProfileSetupStepFeature objects to Dagger from one provider of the preferences
 * DataStore. create wraps the provider. get resolves it per call and passes the store to
 * newInstance, so each call constructs a new instance and the factory holds none.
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
public final class CommunityProfileSetupStepFeature_Factory implements Factory<CommunityProfileSetupStepFeature> {
  // Final, assigned in the private constructor, and read only by get.
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private CommunityProfileSetupStepFeature_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public CommunityProfileSetupStepFeature get() {
    return newInstance(dataStoreProvider.get());
  }

  public static CommunityProfileSetupStepFeature_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new CommunityProfileSetupStepFeature_Factory(dataStoreProvider);
  }

  // Static, so it needs neither the factory nor the provider.
  public static CommunityProfileSetupStepFeature newInstance(DataStore<Preferences> dataStore) {
    return new CommunityProfileSetupStepFeature(dataStore);
  }
}
