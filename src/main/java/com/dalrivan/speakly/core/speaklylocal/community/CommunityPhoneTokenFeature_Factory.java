/*
 * Supplies CommunityPhoneTokenFeature instances to Dagger using a single DataStore<Preferences>
 * provider. get pulls the store from that provider when an instance is requested and forwards it
 * to newInstance, which calls the constructor. The factory keeps no instance of its own.
 */
package com.dalrivan.speakly.core.speaklylocal.community;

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
public final class CommunityPhoneTokenFeature_Factory implements Factory<CommunityPhoneTokenFeature> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  // Private, so factory instances come only from create.
  private CommunityPhoneTokenFeature_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public CommunityPhoneTokenFeature get() {
    return newInstance(dataStoreProvider.get());
  }

  public static CommunityPhoneTokenFeature_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new CommunityPhoneTokenFeature_Factory(dataStoreProvider);
  }

  // A static entry point that skips the provider and takes an already resolved store.
  public static CommunityPhoneTokenFeature newInstance(DataStore<Preferences> dataStore) {
    return new CommunityPhoneTokenFeature(dataStore);
  }
}
