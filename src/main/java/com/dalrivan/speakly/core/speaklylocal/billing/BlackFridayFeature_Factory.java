/*
 * Creates BlackFridayFeature objects through Dagger's Factory interface, with a
 * DataStore<Preferences> provider as the sole input. get asks the provider for the store at the
 * moment of the call and forwards it to newInstance, which runs the constructor.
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
public final class BlackFridayFeature_Factory implements Factory<BlackFridayFeature> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  // Private so that create is the one public way to build the factory; the provider is kept in a
  // final field.
  private BlackFridayFeature_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public BlackFridayFeature get() {
    return newInstance(dataStoreProvider.get());
  }

  public static BlackFridayFeature_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new BlackFridayFeature_Factory(dataStoreProvider);
  }

  public static BlackFridayFeature newInstance(DataStore<Preferences> dataStore) {
    return new BlackFridayFeature(dataStore);
  }
}
