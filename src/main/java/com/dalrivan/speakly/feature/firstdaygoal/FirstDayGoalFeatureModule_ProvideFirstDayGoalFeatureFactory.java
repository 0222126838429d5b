/*
 * Dagger factory that builds a FirstDayGoalFeature by reading a Preferences DataStore from its
 * provider and handing it to FirstDayGoalFeatureModule.INSTANCE. The private constructor leaves
 * create as the only way to obtain one. The static provideFirstDayGoalFeature lets callers skip
 * the provider when they already hold a DataStore.
 */
package com.dalrivan.speakly.feature.firstdaygoal;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Provider for the module-provided feature over the shared Preferences DataStore.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirstDayGoalFeatureModule_ProvideFirstDayGoalFeatureFactory implements Factory<FirstDayGoalFeature> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private FirstDayGoalFeatureModule_ProvideFirstDayGoalFeatureFactory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public FirstDayGoalFeature get() {
    // The provider is asked again on each get(); this factory keeps no instance.
    return provideFirstDayGoalFeature(dataStoreProvider.get());
  }

  public static FirstDayGoalFeatureModule_ProvideFirstDayGoalFeatureFactory create(Provider<DataStore<Preferences>> dataStoreProvider) {
    return new FirstDayGoalFeatureModule_ProvideFirstDayGoalFeatureFactory(dataStoreProvider);
  }

  public static FirstDayGoalFeature provideFirstDayGoalFeature(DataStore<Preferences> dataStore) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
    // null.
    return Preconditions.checkNotNullFromProvides(FirstDayGoalFeatureModule.INSTANCE.provideFirstDayGoalFeature(dataStore));
  }
}
