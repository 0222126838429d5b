/*
 * Fills three fields of an OnBootReceiver: the study reminder scheduler, its local data source and
 * the user repository. create stores one provider per field. injectMembers resolves each one once
 * and writes it through a static setter that assigns the field by name, so those fields must stay
 * visible within this package.
 */
package com.dalrivan.speakly.receiver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnBootReceiver_MembersInjector implements MembersInjector<OnBootReceiver> {
  private final Provider<com.dalrivan.speakly.feature.studyreminders.StudyReminderScheduler> schedulerProvider;

  private final Provider<com.dalrivan.speakly.feature.studyreminders.StudyReminderLocalDataSource> localDataSourceProvider;

  private final Provider<com.dalrivan.speakly.core.speaklyrepository.user.UserRepository> userRepositoryProvider;

  private OnBootReceiver_MembersInjector(Provider<com.dalrivan.speakly.feature.studyreminders.StudyReminderScheduler> schedulerProvider, Provider<com.dalrivan.speakly.feature.studyreminders.StudyReminderLocalDataSource> localDataSourceProvider, Provider<com.dalrivan.speakly.core.speaklyrepository.user.UserRepository> userRepositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public void injectMembers(OnBootReceiver instance) {
    injectScheduler(instance, schedulerProvider.get());
    injectLocalDataSource(instance, localDataSourceProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  // No provider is queried here; resolution waits for injectMembers.
  public static MembersInjector<OnBootReceiver> create(Provider<com.dalrivan.speakly.feature.studyreminders.StudyReminderScheduler> schedulerProvider, Provider<com.dalrivan.speakly.feature.studyreminders.StudyReminderLocalDataSource> localDataSourceProvider, Provider<com.dalrivan.speakly.core.speaklyrepository.user.UserRepository> userRepositoryProvider) {
    return new OnBootReceiver_MembersInjector(schedulerProvider, localDataSourceProvider, userRepositoryProvider);
  }

  // The annotation string names the target field. If the field is renamed, this string must change
  // along with the assignment.
  @InjectedFieldSignature("com.dalrivan.speakly.receiver.OnBootReceiver.scheduler")
  public static void injectScheduler(OnBootReceiver instance, com.dalrivan.speakly.feature.studyreminders.StudyReminderScheduler scheduler) {
    instance.scheduler = scheduler;
  }

  @InjectedFieldSignature("com.dalrivan.speakly.receiver.OnBootReceiver.localDataSource")
  public static void injectLocalDataSource(OnBootReceiver instance, com.dalrivan.speakly.feature.studyreminders.StudyReminderLocalDataSource localDataSource) {
    // Stores the data source as given, null included.
    instance.localDataSource = localDataSource;
  }

  @InjectedFieldSignature("com.dalrivan.speakly.receiver.OnBootReceiver.userRepository")
  public static void injectUserRepository(OnBootReceiver instance, com.dalrivan.speakly.core.speaklyrepository.user.UserRepository userRepository) {
    // UserRepository also reaches CommunityPushIntentHandler_Factory and SupportImpl_Factory; this
    // setter only stores it.
    instance.userRepository = userRepository;
  }

}
