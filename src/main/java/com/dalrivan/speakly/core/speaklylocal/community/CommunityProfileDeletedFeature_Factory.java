/*
 * Creates CommunityProfileDeletedFeature objects for Dagger, with one provider of the preferences
 * DataStore as input. create captures the provider, get resolves it at call time, and newInstance
 * builds the object from the resolved store.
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
public final class CommunityProfileDeletedFeature_Factory implements Factory<CommunityProfileDeletedFeature> {
  // Left unresolved until get runs.
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private CommunityProfileDeletedFeature_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  // Returns a new object on every call, because newInstance runs the constructor each time and
  // nothing is cached here.
  @Override
  public CommunityProfileDeletedFeature get() {
    return newInstance(dataStoreProvider.get());
  }

  public static CommunityProfileDeletedFeature_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new CommunityProfileDeletedFeature_Factory(dataStoreProvider);
  }

  public static CommunityProfileDeletedFeature newInstance(DataStore<Preferences> dataStore) {
    return new CommunityProfileDeletedFeature(dataStore);
  }
}
