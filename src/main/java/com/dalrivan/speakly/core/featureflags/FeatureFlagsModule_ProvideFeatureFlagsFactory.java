/*
 * Supplies FeatureFlags by calling provideFeatureFlags on a FeatureFlagsModule instance passed in
 * at creation, together with dispatchers, a Preferences DataStore and a Json helper. Unlike the
 * other module factories here, it holds the module object as a field instead of reaching a static
 * INSTANCE. Its behaviour therefore depends on the particular module object given to create().
 * get() resolves the three providers, and the static provideFeatureFlags rejects a null result.
 */
package com.dalrivan.speakly.core.featureflags;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.dalrivan.speakly.core.androidutils.Json;
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeatureFlagsModule_ProvideFeatureFlagsFactory implements Factory<FeatureFlags> {
  /**
   * Module object supplied by create(); every get() calls this same one.
   */
  private final FeatureFlagsModule module;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<Json> jsonProvider;

  private FeatureFlagsModule_ProvideFeatureFlagsFactory(FeatureFlagsModule module,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<DataStore<Preferences>> dataStoreProvider, Provider<Json> jsonProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public FeatureFlags get() {
    return provideFeatureFlags(module, dispatchersProvider.get(), dataStoreProvider.get(), jsonProvider.get());
  }

  public static FeatureFlagsModule_ProvideFeatureFlagsFactory create(FeatureFlagsModule module,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<DataStore<Preferences>> dataStoreProvider, Provider<Json> jsonProvider) {
    return new FeatureFlagsModule_ProvideFeatureFlagsFactory(module, dispatchersProvider, dataStoreProvider, jsonProvider);
  }

  /**
   * Taking the module as a parameter lets this static path work with any FeatureFlagsModule, not
   * just the one stored in a factory.
   */
  public static FeatureFlags provideFeatureFlags(FeatureFlagsModule instance,
      DispatcherProvider dispatchers, DataStore<Preferences> dataStore, Json json) {
    FeatureFlags flags = instance.provideFeatureFlags(dispatchers, dataStore, json);
    // The module result goes through Preconditions.checkNotNullFromProvides before it is handed back.
    Preconditions.checkNotNullFromProvides(flags);
    return flags;
  }
}
