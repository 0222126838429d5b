/*
 * Builds ExoSoundPlayer from the application Context, a Preferences DataStore and a
 * DispatcherProvider. create() stores the three providers without calling them. get() resolves all
 * three on each call and forwards them to newInstance, which invokes the constructor. Because
 * nothing is kept between calls, each get() makes a new player, and the DataStore it receives is
 * whatever that provider returns.
 */
package com.dalrivan.speakly.core.audioutils.player;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ExoSoundPlayer_Factory implements Factory<ExoSoundPlayer> {
  private final Provider<Context> contextProvider;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private ExoSoundPlayer_Factory(Provider<Context> contextProvider,
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ExoSoundPlayer get() {
    // Resolution order is Context, DataStore, then dispatchers. An exception in any provider
    // prevents the constructor from running.
    return newInstance(contextProvider.get(), dataStoreProvider.get(), dispatcherProvider.get());
  }

  public static ExoSoundPlayer_Factory create(Provider<Context> contextProvider,
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ExoSoundPlayer_Factory(contextProvider, dataStoreProvider, dispatcherProvider);
  }

  public static ExoSoundPlayer newInstance(Context context, DataStore<Preferences> dataStore,
      DispatcherProvider dispatcherProvider) {
    return new ExoSoundPlayer(context, dataStore, dispatcherProvider);
  }
}
