package com.dalrivan.speakly.feature.studyreminders;

import dagger.internal.DaggerGenerated;

/**
 * Assisted factory for the view model: the caller passes the navigator when the view model is
 * created.
 */
@DaggerGenerated
public final class StudyReminderViewModel_Factory_Impl implements StudyReminderViewModel.Factory {
  @Override
  public StudyReminderViewModel create(StudyReminderNavigator navigator) {
    throw null;
  }
}
