/*
 * Builds FeatureFlags directly through its constructor from dispatchers, a Preferences DataStore
 * and a Json helper. It does not go through FeatureFlagsModule, as the module-based factory in
 * this package does. create() only stores the providers; get() resolves them in parameter order
 * and passes them to newInstance. No instance is cached, so each get() constructs another
 * FeatureFlags.
 */
package com.dalrivan.speakly.core.featureflags;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.dalrivan.speakly.core.androidutils.Json;
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeatureFlags_Factory implements Factory<FeatureFlags> {
  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<Json> jsonProvider;

  private FeatureFlags_Factory(Provider<DispatcherProvider> dispatchersProvider,
      Provider<DataStore<Preferences>> dataStoreProvider, Provider<Json> jsonProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public FeatureFlags get() {
    return newInstance(dispatchersProvider.get(), dataStoreProvider.get(), jsonProvider.get());
  }

  public static FeatureFlags_Factory create(Provider<DispatcherProvider> dispatchersProvider,
      Provider<DataStore<Preferences>> dataStoreProvider, Provider<Json> jsonProvider) {
    return new FeatureFlags_Factory(dispatchersProvider, dataStoreProvider, jsonProvider);
  }

  /**
   * Takes the same three arguments as the module's provideFeatureFlags, but needs no null check
   * because a constructor cannot return null.
   */
  public static FeatureFlags newInstance(DispatcherProvider dispatchers,
      DataStore<Preferences> dataStore, Json json) {
    return new FeatureFlags(dispatchers, dataStore, json);
  }
}
