/*
 * Supplies CommunityFiltersFeature instances to Dagger, built from a DataStore<Preferences>
 * provider and a UserLocalDataSource provider. get fetches both values at call time and passes
 * them to newInstance. create is the public way in, since the constructor is private.
 */
package com.dalrivan.speakly.core.speaklylocal.community;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSource;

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
public final class CommunityFiltersFeature_Factory implements Factory<CommunityFiltersFeature> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<UserLocalDataSource> userLocalDataSourceProvider;

  // Keeps the two providers unresolved, so building the factory does not yet fetch the store or
  // the user data source.
  private CommunityFiltersFeature_Factory(Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
  }

  @Override
  public CommunityFiltersFeature get() {
    return newInstance(dataStoreProvider.get(), userLocalDataSourceProvider.get());
  }

  public static CommunityFiltersFeature_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider) {
    return new CommunityFiltersFeature_Factory(dataStoreProvider, userLocalDataSourceProvider);
  }

  // Static and independent of the providers, so callers holding both dependencies can build an
  // instance directly.
  public static CommunityFiltersFeature newInstance(DataStore<Preferences> dataStore,
      UserLocalDataSource userLocalDataSource) {
    return new CommunityFiltersFeature(dataStore, userLocalDataSource);
  }
}
