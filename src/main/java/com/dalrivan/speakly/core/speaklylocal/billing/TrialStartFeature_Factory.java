/*
 * Builds TrialStartFeature objects for Dagger from a DataStore<Preferences> provider. create wraps
 * the provider, get pulls the store from it when an instance is requested, and newInstance passes
 * that store straight to the constructor.
 */
package com.dalrivan.speakly.core.speaklylocal.billing;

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
public final class TrialStartFeature_Factory implements Factory<TrialStartFeature> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private TrialStartFeature_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public TrialStartFeature get() {
    return newInstance(dataStoreProvider.get());
  }

  public static TrialStartFeature_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new TrialStartFeature_Factory(dataStoreProvider);
  }

  // Takes an already resolved store, so callers outside Dagger can build an instance from a store
  // they hold.
  public static TrialStartFeature newInstance(DataStore<Preferences> dataStore) {
    return new TrialStartFeature(dataStore);
  }
}
