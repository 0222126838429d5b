/*
 * Creates CommunityConversationIdeasFeature objects for Dagger from two providers, one for the
 * preferences DataStore and one for UserLocalDataSource. create stores both. get resolves them
 * when called, DataStore first, and hands the pair to newInstance, which calls the constructor.
 * The factory holds no built instance, so each get call yields a new object.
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
public final class CommunityConversationIdeasFeature_Factory implements Factory<CommunityConversationIdeasFeature> {
  // Both provider fields are final and are only read inside get.
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<UserLocalDataSource> userLocalDataSourceProvider;

  private CommunityConversationIdeasFeature_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
  }

  @Override
  public CommunityConversationIdeasFeature get() {
    // Lookups happen per call, so nothing is fetched when the factory itself is built.
    return newInstance(dataStoreProvider.get(), userLocalDataSourceProvider.get());
  }

  public static CommunityConversationIdeasFeature_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider) {
    return new CommunityConversationIdeasFeature_Factory(dataStoreProvider, userLocalDataSourceProvider);
  }

  // The parameter order, DataStore then UserLocalDataSource, matches the constructor it forwards
  // to.
  public static CommunityConversationIdeasFeature newInstance(DataStore<Preferences> dataStore,
      UserLocalDataSource userLocalDataSource) {
    return new CommunityConversationIdeasFeature(dataStore, userLocalDataSource);
  }
}
