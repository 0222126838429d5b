/*
 * Builds StudyReminderNotification from a Context and a UserRepository: create stores both
 * providers, and each get asks each provider once and passes the values to newInstance in
 * constructor order, context first. Because the class has empty scope metadata, get returns a new
 * notification object on every call.
 */
package com.dalrivan.speakly.feature.studyreminders.notification;

import android.content.Context;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for StudyReminderNotification.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudyReminderNotification_Factory implements Factory<StudyReminderNotification> {
  // Bound under the ApplicationContext qualifier recorded on the class, so the notification is
  // built with the application context rather than an activity's.
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private StudyReminderNotification_Factory(Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public StudyReminderNotification get() {
    return newInstance(contextProvider.get(), userRepositoryProvider.get());
  }

  public static StudyReminderNotification_Factory create(Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new StudyReminderNotification_Factory(contextProvider, userRepositoryProvider);
  }

  public static StudyReminderNotification newInstance(Context context, UserRepository userRepository) {
    return new StudyReminderNotification(context, userRepository);
  }
}
