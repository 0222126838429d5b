/*
 * Creates CommunityWelcomeFeature objects for Dagger using a single DataStore<Preferences>
 * provider. get fetches the store from the provider when an instance is requested and hands it to
 * newInstance, which runs the constructor.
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
public final class CommunityWelcomeFeature_Factory implements Factory<CommunityWelcomeFeature> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  // Private, leaving create as the one way to build the factory.
  private CommunityWelcomeFeature_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public CommunityWelcomeFeature get() {
    // Nothing is cached here, so repeated calls yield separate objects.
    return newInstance(dataStoreProvider.get());
  }

  public static CommunityWelcomeFeature_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new CommunityWelcomeFeature_Factory(dataStoreProvider);
  }

  public static CommunityWelcomeFeature newInstance(DataStore<Preferences> dataStore) {
    return new CommunityWelcomeFeature(dataStore);
  }
}
