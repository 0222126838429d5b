package com.dalrivan.speakly.feature.studyreminders.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for StudyReminderNotification, with no scope.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudyReminderNotification_Factory implements Factory<StudyReminderNotification> {
  @Override
  public StudyReminderNotification get() {
    throw null;
  }
}
