/*
 * Builds StudyReminderViewModel with one argument supplied at call time: create stores providers
 * for the local data source, the scheduler and the context, and get takes a StudyReminderNavigator
 * and combines it with one value from each provider. It does not implement Factory, whose get
 * takes no arguments; StudyReminderViewModel_Factory_Impl calls get on its behalf.
 */
package com.dalrivan.speakly.feature.studyreminders;

import android.content.Context;
import dagger.internal.DaggerGenerated;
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
public final class StudyReminderViewModel_Factory {
  private final Provider<StudyReminderLocalDataSource> localDataSourceProvider;

  private final Provider<StudyReminderScheduler> schedulerProvider;

  private final Provider<Context> contextProvider;

  private StudyReminderViewModel_Factory(Provider<StudyReminderLocalDataSource> localDataSourceProvider, Provider<StudyReminderScheduler> schedulerProvider, Provider<Context> contextProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.schedulerProvider = schedulerProvider;
    this.contextProvider = contextProvider;
  }

  public StudyReminderViewModel get(StudyReminderNavigator navigator) {
    // The providers are read on each call, in the constructor's order after the navigator; the
    // scheduler provider's own scope decides whether successive view models share a scheduler.
    return newInstance(navigator, localDataSourceProvider.get(), schedulerProvider.get(), contextProvider.get());
  }

  public static StudyReminderViewModel_Factory create(Provider<StudyReminderLocalDataSource> localDataSourceProvider, Provider<StudyReminderScheduler> schedulerProvider, Provider<Context> contextProvider) {
    return new StudyReminderViewModel_Factory(localDataSourceProvider, schedulerProvider, contextProvider);
  }

  public static StudyReminderViewModel newInstance(StudyReminderNavigator navigator, StudyReminderLocalDataSource localDataSource, StudyReminderScheduler scheduler, Context context) {
    return new StudyReminderViewModel(navigator, localDataSource, scheduler, context);
  }
}
