/*
 * Supplies the app's preferences DataStore to Dagger by delegating to the singleton
 * SpeaklyLocalProviderModule's providePreferencesDataStore. The Context it needs comes from a
 * provider. get resolves the Context on each call and forwards to the static
 * providePreferencesDataStore, which rejects a null result.
 */
package com.dalrivan.speakly.core.speaklylocal.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class SpeaklyLocalProviderModule_ProvidePreferencesDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  private SpeaklyLocalProviderModule_ProvidePreferencesDataStoreFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return providePreferencesDataStore(contextProvider.get());
  }

  public static SpeaklyLocalProviderModule_ProvidePreferencesDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new SpeaklyLocalProviderModule_ProvidePreferencesDataStoreFactory(contextProvider);
  }

  public static DataStore<Preferences> providePreferencesDataStore(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // injection fails here rather than handing null to a consumer that expects a DataStore.
    return Preconditions.checkNotNullFromProvides(SpeaklyLocalProviderModule.INSTANCE.providePreferencesDataStore(context));
  }
}
