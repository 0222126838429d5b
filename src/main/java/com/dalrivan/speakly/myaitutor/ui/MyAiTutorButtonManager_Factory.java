/*
 * Builds MyAiTutorButtonManager from a Preferences DataStore taken from its provider. create only
 * stores the provider. Each get asks the provider again and calls newInstance, so the factory
 * holds no manager, and whether managers share one DataStore depends on how that DataStore is
 * bound.
 */
package com.dalrivan.speakly.myaitutor.ui;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger provider class for MyAiTutorButtonManager.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyAiTutorButtonManager_Factory implements Factory<MyAiTutorButtonManager> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private MyAiTutorButtonManager_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MyAiTutorButtonManager get() {
    return newInstance(dataStoreProvider.get());
  }

  public static MyAiTutorButtonManager_Factory create(Provider<DataStore<Preferences>> dataStoreProvider) {
    return new MyAiTutorButtonManager_Factory(dataStoreProvider);
  }

  // Direct construction path for a caller that already has a DataStore; it skips the provider.
  public static MyAiTutorButtonManager newInstance(DataStore<Preferences> dataStore) {
    return new MyAiTutorButtonManager(dataStore);
  }
}
