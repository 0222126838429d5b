/*
 * Adapts StudyReminderViewModel_Factory to the view model's own Factory interface: create forwards
 * the navigator to the delegate's get. createFactoryProvider wraps a new adapter in an
 * InstanceFactory, whose get returns that same adapter on every call, so each view model creation
 * through that provider goes through one shared adapter.
 */
package com.dalrivan.speakly.feature.studyreminders;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudyReminderViewModel_Factory_Impl implements StudyReminderViewModel.Factory {
  private final StudyReminderViewModel_Factory delegateFactory;

  StudyReminderViewModel_Factory_Impl(StudyReminderViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StudyReminderViewModel create(StudyReminderNavigator navigator) {
    return delegateFactory.get(navigator);
  }

  public static Provider<StudyReminderViewModel.Factory> createFactoryProvider(StudyReminderViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StudyReminderViewModel_Factory_Impl(delegateFactory));
  }
}
