/*
 * Makes LeaguesPeriodFeature objects whose only dependency is the preferences DataStore. The
 * provider is stored at create time and read on every get. get passes the DataStore to newInstance
 * and so on to the LeaguesPeriodFeature constructor.
 */
package com.dalrivan.speakly.core.speaklylocal.leagues;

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
public final class LeaguesPeriodFeature_Factory implements Factory<LeaguesPeriodFeature> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private LeaguesPeriodFeature_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public LeaguesPeriodFeature get() {
    // Nothing is cached here, so each get constructs a new LeaguesPeriodFeature. Any sharing of
    // one instance has to come from outside this factory.
    return newInstance(dataStoreProvider.get());
  }

  public static LeaguesPeriodFeature_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new LeaguesPeriodFeature_Factory(dataStoreProvider);
  }

  public static LeaguesPeriodFeature newInstance(DataStore<Preferences> dataStore) {
    return new LeaguesPeriodFeature(dataStore);
  }
}
