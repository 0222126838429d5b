/*
 * Builds UserLocalDataSourceImpl objects from four dependency providers. create() stores the
 * providers, and each get() pulls a value from every provider and passes them to newInstance(),
 * which calls the constructor directly. No instance is cached here, so each get() returns a new
 * object. Whether the dependencies are shared depends on what the providers return.
 */
package com.dalrivan.speakly.core.speaklylocal.user;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.dalrivan.speakly.core.androidutils.Json;
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;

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
public final class UserLocalDataSourceImpl_Factory implements Factory<UserLocalDataSourceImpl> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<UserLocalDataSourceCache> cacheProvider;

  private final Provider<SpeaklyAnalytics> analyticsProvider;

  private UserLocalDataSourceImpl_Factory(Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<Json> jsonProvider, Provider<UserLocalDataSourceCache> cacheProvider,
      Provider<SpeaklyAnalytics> analyticsProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.jsonProvider = jsonProvider;
    this.cacheProvider = cacheProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public UserLocalDataSourceImpl get() {
    // Arguments are evaluated left to right, so dataStoreProvider is queried first and
    // analyticsProvider last. If one provider throws, the later ones are never called and no
    // object is built.
    return newInstance(dataStoreProvider.get(), jsonProvider.get(), cacheProvider.get(), analyticsProvider.get());
  }

  public static UserLocalDataSourceImpl_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider, Provider<Json> jsonProvider,
      Provider<UserLocalDataSourceCache> cacheProvider,
      Provider<SpeaklyAnalytics> analyticsProvider) {
    return new UserLocalDataSourceImpl_Factory(dataStoreProvider, jsonProvider, cacheProvider, analyticsProvider);
  }

  // Static entry point for callers that already hold the four dependencies and want to skip the
  // providers.
  public static UserLocalDataSourceImpl newInstance(DataStore<Preferences> dataStore, Json json,
      UserLocalDataSourceCache cache, SpeaklyAnalytics analytics) {
    return new UserLocalDataSourceImpl(dataStore, json, cache, analytics);
  }
}
