package com.dalrivan.speakly.feature.studyreminders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope means the component keeps a single StudyReminderScheduler.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StudyReminderScheduler_Factory implements Factory<StudyReminderScheduler> {
  @Override
  public StudyReminderScheduler get() {
    throw null;
  }
}
