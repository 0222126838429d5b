/*
 * Builds StudyReminderLocalDataSourceImpl from a Preferences DataStore and a Context: create
 * stores the two providers, and each get pulls one value from each and hands them to newInstance
 * in the constructor's order, data store first.
 */
package com.dalrivan.speakly.feature.studyreminders;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for StudyReminderLocalDataSourceImpl, with no scope.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudyReminderLocalDataSourceImpl_Factory implements Factory<StudyReminderLocalDataSourceImpl> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  // The qualifier metadata on the class refers to this provider: Hilt binds it under
  // ApplicationContext, so the data source receives the application context rather than an
  // activity.
  private final Provider<Context> contextProvider;

  private StudyReminderLocalDataSourceImpl_Factory(Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<Context> contextProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public StudyReminderLocalDataSourceImpl get() {
    // Both providers are asked on every call; since the factory has no scope, each get builds a
    // new data source.
    return newInstance(dataStoreProvider.get(), contextProvider.get());
  }

  public static StudyReminderLocalDataSourceImpl_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider, Provider<Context> contextProvider) {
    return new StudyReminderLocalDataSourceImpl_Factory(dataStoreProvider, contextProvider);
  }

  public static StudyReminderLocalDataSourceImpl newInstance(DataStore<Preferences> dataStore,
      Context context) {
    return new StudyReminderLocalDataSourceImpl(dataStore, context);
  }
}
