/*
 * Builds StudyReminderScheduler from the application context: create stores the context provider
 * and get passes its value to newInstance.
 */
package com.dalrivan.speakly.feature.studyreminders;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is recorded only as metadata; get itself constructs a new scheduler on every
 * call, so keeping one shared instance falls to whatever wraps this factory in the singleton
 * component.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudyReminderScheduler_Factory implements Factory<StudyReminderScheduler> {
  private final Provider<Context> contextProvider;

  private StudyReminderScheduler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StudyReminderScheduler get() {
    return newInstance(contextProvider.get());
  }

  public static StudyReminderScheduler_Factory create(Provider<Context> contextProvider) {
    return new StudyReminderScheduler_Factory(contextProvider);
  }

  public static StudyReminderScheduler newInstance(Context context) {
    return new StudyReminderScheduler(context);
  }
}
