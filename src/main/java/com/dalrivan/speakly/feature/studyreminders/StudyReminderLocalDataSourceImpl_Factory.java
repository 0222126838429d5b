package com.dalrivan.speakly.feature.studyreminders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for StudyReminderLocalDataSourceImpl, with no scope and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudyReminderLocalDataSourceImpl_Factory implements Factory<StudyReminderLocalDataSourceImpl> {
  @Override
  public StudyReminderLocalDataSourceImpl get() {
    throw null;
  }
}
