/*
 * Builds GlobalLocalDataSourceImpl objects from three dependencies: a preferences DataStore, the
 * Json helper and a GlobalLocalDataSourceCache. create stores one provider per dependency. get
 * resolves all three and hands them to newInstance, which calls the constructor in the same
 * argument order.
 */
package com.dalrivan.speakly.core.speaklylocal.global;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.dalrivan.speakly.core.androidutils.Json;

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
public final class GlobalLocalDataSourceImpl_Factory implements Factory<GlobalLocalDataSourceImpl> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<Json> jsonProvider;

  // Held as the interface type, so any binding for GlobalLocalDataSourceCache satisfies it, not
  // only GlobalLocalDataSourceCacheImpl.
  private final Provider<GlobalLocalDataSourceCache> cacheProvider;

  private GlobalLocalDataSourceImpl_Factory(Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<Json> jsonProvider, Provider<GlobalLocalDataSourceCache> cacheProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.jsonProvider = jsonProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public GlobalLocalDataSourceImpl get() {
    // Providers are resolved in constructor order: DataStore, then Json, then cache. If any
    // provider throws, no data source is built.
    return newInstance(dataStoreProvider.get(), jsonProvider.get(), cacheProvider.get());
  }

  public static GlobalLocalDataSourceImpl_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider, Provider<Json> jsonProvider,
      Provider<GlobalLocalDataSourceCache> cacheProvider) {
    return new GlobalLocalDataSourceImpl_Factory(dataStoreProvider, jsonProvider, cacheProvider);
  }

  public static GlobalLocalDataSourceImpl newInstance(DataStore<Preferences> dataStore, Json json,
      GlobalLocalDataSourceCache cache) {
    return new GlobalLocalDataSourceImpl(dataStore, json, cache);
  }
}
