/*
 * Builds ConsentManager objects for Dagger's dependency graph from a preferences DataStore and an
 * Android Context, each taken from its own provider. The graph calls create once with both
 * providers, then calls get whenever a ConsentManager is needed. newInstance is the static path
 * for callers that already hold both values.
 */
package com.dalrivan.speakly.core.speaklylocal.consent;

import android.content.Context;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConsentManager_Factory implements Factory<ConsentManager> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<Context> contextProvider;

  private ConsentManager_Factory(Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<Context> contextProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConsentManager get() {
    // Both providers are read on every call, DataStore first and then Context, and each call
    // yields a new ConsentManager.
    return newInstance(dataStoreProvider.get(), contextProvider.get());
  }

  public static ConsentManager_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider, Provider<Context> contextProvider) {
    return new ConsentManager_Factory(dataStoreProvider, contextProvider);
  }

  public static ConsentManager newInstance(DataStore<Preferences> dataStore, Context context) {
    return new ConsentManager(dataStore, context);
  }
}
