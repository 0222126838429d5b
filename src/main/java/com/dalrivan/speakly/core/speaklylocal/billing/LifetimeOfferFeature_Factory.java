/*
 * Supplies LifetimeOfferFeature instances to Dagger using one provider of the preferences
 * DataStore. The factory keeps only that provider. get resolves it per call and delegates to
 * newInstance, so no LifetimeOfferFeature is kept between calls.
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
public final class LifetimeOfferFeature_Factory implements Factory<LifetimeOfferFeature> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private LifetimeOfferFeature_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public LifetimeOfferFeature get() {
    // The provider lookup happens here rather than in the constructor, so building the factory
    // does not touch the DataStore.
    return newInstance(dataStoreProvider.get());
  }

  public static LifetimeOfferFeature_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new LifetimeOfferFeature_Factory(dataStoreProvider);
  }

  public static LifetimeOfferFeature newInstance(DataStore<Preferences> dataStore) {
    return new LifetimeOfferFeature(dataStore);
  }
}
