/*
 * Builds CommunityChatOutboxFeature objects for Dagger from five providers: an Android Context,
 * the preferences DataStore, UserLocalDataSource, SpeaklyAnalytics and DispatcherProvider. create
 * captures all five providers. get resolves every one of them at call time and passes the results
 * to newInstance, which calls the constructor. Neither get nor newInstance keeps the object it
 * makes, so each get call returns a new instance.
 */
package com.dalrivan.speakly.core.speaklylocal.community;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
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
public final class CommunityChatOutboxFeature_Factory implements Factory<CommunityChatOutboxFeature> {
  // The five provider fields are set once in the constructor and read, in the same order, on every
  // get.
  private final Provider<Context> contextProvider;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<UserLocalDataSource> userLocalDataSourceProvider;

  private final Provider<SpeaklyAnalytics> analyticsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private CommunityChatOutboxFeature_Factory(Provider<Context> contextProvider,
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider,
      Provider<SpeaklyAnalytics> analyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CommunityChatOutboxFeature get() {
    // Arguments are resolved left to right and must stay in newInstance's parameter order:
    // context, dataStore, userLocalDataSource, analytics, dispatchers.
    return newInstance(contextProvider.get(), dataStoreProvider.get(), userLocalDataSourceProvider.get(), analyticsProvider.get(), dispatchersProvider.get());
  }

  // The parameter order here mirrors the private constructor, so callers must pass the providers
  // in the same sequence.
  public static CommunityChatOutboxFeature_Factory create(Provider<Context> contextProvider,
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider,
      Provider<SpeaklyAnalytics> analyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new CommunityChatOutboxFeature_Factory(contextProvider, dataStoreProvider, userLocalDataSourceProvider, analyticsProvider, dispatchersProvider);
  }

  // Takes already resolved dependencies, so it can be called without any providers.
  public static CommunityChatOutboxFeature newInstance(Context context,
      DataStore<Preferences> dataStore, UserLocalDataSource userLocalDataSource,
      SpeaklyAnalytics analytics, DispatcherProvider dispatchers) {
    return new CommunityChatOutboxFeature(context, dataStore, userLocalDataSource, analytics, dispatchers);
  }
}
