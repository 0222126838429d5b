/*
 * Produces AppUpdateFeature objects for Dagger from a provider of the preferences DataStore.
 * create stores the provider, get fetches the store when called, and newInstance does the actual
 * construction. Code that already holds a store can therefore call newInstance directly without a
 * provider.
 */
package com.dalrivan.speakly.core.speaklylocal.appupdate;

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
public final class AppUpdateFeature_Factory implements Factory<AppUpdateFeature> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private AppUpdateFeature_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public AppUpdateFeature get() {
    return newInstance(dataStoreProvider.get());
  }

  public static AppUpdateFeature_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new AppUpdateFeature_Factory(dataStoreProvider);
  }

  // Static and free of factory state, so it works without a factory instance.
  public static AppUpdateFeature newInstance(DataStore<Preferences> dataStore) {
    return new AppUpdateFeature(dataStore);
  }
}
