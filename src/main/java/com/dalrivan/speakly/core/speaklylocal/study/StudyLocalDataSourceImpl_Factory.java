/*
 * Assembles StudyLocalDataSourceImpl objects from a preferences DataStore, the Json helper and a
 * StudyLocalDataSourceCache. Each dependency arrives through its own provider, captured by create.
 * get pulls one value from each provider and passes them to newInstance, which forwards them to
 * the constructor in the order DataStore, Json, cache.
 */
package com.dalrivan.speakly.core.speaklylocal.study;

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
public final class StudyLocalDataSourceImpl_Factory implements Factory<StudyLocalDataSourceImpl> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<Json> jsonProvider;

  // Typed as the StudyLocalDataSourceCache interface, so the graph's binding chooses the
  // implementation.
  private final Provider<StudyLocalDataSourceCache> cacheProvider;

  private StudyLocalDataSourceImpl_Factory(Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<Json> jsonProvider, Provider<StudyLocalDataSourceCache> cacheProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.jsonProvider = jsonProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public StudyLocalDataSourceImpl get() {
    // Every call resolves all three providers and constructs a new data source. A failure in any
    // provider stops construction.
    return newInstance(dataStoreProvider.get(), jsonProvider.get(), cacheProvider.get());
  }

  public static StudyLocalDataSourceImpl_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider, Provider<Json> jsonProvider,
      Provider<StudyLocalDataSourceCache> cacheProvider) {
    return new StudyLocalDataSourceImpl_Factory(dataStoreProvider, jsonProvider, cacheProvider);
  }

  public static StudyLocalDataSourceImpl newInstance(DataStore<Preferences> dataStore, Json json,
      StudyLocalDataSourceCache cache) {
    return new StudyLocalDataSourceImpl(dataStore, json, cache);
  }
}
