/*
 * Builds CommunityProfileFeature instances for Dagger from a DataStore<Preferences> provider. The
 * factory stores only the provider. get looks up the store when asked and passes it to
 * newInstance, which constructs the feature.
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
public final class CommunityProfileFeature_Factory implements Factory<CommunityProfileFeature> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private CommunityProfileFeature_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public CommunityProfileFeature get() {
    return newInstance(dataStoreProvider.get());
  }

  // The public way to obtain the factory, since its constructor is private.
  public static CommunityProfileFeature_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new CommunityProfileFeature_Factory(dataStoreProvider);
  }

  // Takes the store directly, so it can be used where no provider exists.
  public static CommunityProfileFeature newInstance(DataStore<Preferences> dataStore) {
    return new CommunityProfileFeature(dataStore);
  }
}
