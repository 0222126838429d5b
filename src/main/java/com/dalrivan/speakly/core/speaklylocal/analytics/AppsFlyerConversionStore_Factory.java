/*
 * Supplies AppsFlyerConversionStore instances to Dagger, taking the DataStore<Preferences> they
 * need from a provider. create is the only entry point because the constructor is private. get
 * then looks up the store and passes it to newInstance.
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
public final class AppsFlyerConversionStore_Factory implements Factory<AppsFlyerConversionStore> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private AppsFlyerConversionStore_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  // This factory keeps no instance of its own, and newInstance runs the constructor on every call,
  // so repeated calls do not share an object.
  @Override
  public AppsFlyerConversionStore get() {
    return newInstance(dataStoreProvider.get());
  }

  public static AppsFlyerConversionStore_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new AppsFlyerConversionStore_Factory(dataStoreProvider);
  }

  public static AppsFlyerConversionStore newInstance(DataStore<Preferences> dataStore) {
    return new AppsFlyerConversionStore(dataStore);
  }
}
