/*
 * Produces SoftNudgeFeature objects, whose constructor takes just the preferences DataStore. The
 * graph calls create once with a DataStore provider. Later get calls resolve that provider and
 * delegate to newInstance.
 */
package com.dalrivan.speakly.core.speaklylocal.softnudge;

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
public final class SoftNudgeFeature_Factory implements Factory<SoftNudgeFeature> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private SoftNudgeFeature_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SoftNudgeFeature get() {
    return newInstance(dataStoreProvider.get());
  }

  public static SoftNudgeFeature_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new SoftNudgeFeature_Factory(dataStoreProvider);
  }

  // Static entry point that bypasses providers, for callers that already have a DataStore. It
  // passes the argument straight to the constructor.
  public static SoftNudgeFeature newInstance(DataStore<Preferences> dataStore) {
    return new SoftNudgeFeature(dataStore);
  }
}
