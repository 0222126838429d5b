/*
 * Builds AppSessionFeature objects for Dagger from a single DataStore<Preferences> provider.
 * create wraps the provider in a factory. get resolves the provider at call time and hands the
 * store to newInstance, which calls the constructor.
 */
package com.dalrivan.speakly.core.speaklylocal.analytics;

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
public final class AppSessionFeature_Factory implements Factory<AppSessionFeature> {
  // Held once and read on every get call, so the DataStore is not fetched until an instance is
  // asked for.
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private AppSessionFeature_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public AppSessionFeature get() {
    return newInstance(dataStoreProvider.get());
  }

  public static AppSessionFeature_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new AppSessionFeature_Factory(dataStoreProvider);
  }

  public static AppSessionFeature newInstance(DataStore<Preferences> dataStore) {
    return new AppSessionFeature(dataStore);
  }
}
