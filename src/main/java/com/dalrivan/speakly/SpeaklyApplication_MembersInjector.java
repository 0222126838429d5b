/*
 * Writes the component's dependencies into SpeaklyApplication's injected fields. create() receives
 * one Provider per field and the injector keeps them. injectMembers then takes a value from each,
 * in field order, and passes it to a static setter that assigns the field directly.
 * Hilt_SpeaklyApplication.hiltInternalInject reaches this code through
 * SpeaklyApplication_GeneratedInjector, so every value is resolved before the application's base
 * onCreate runs.
 */
package com.dalrivan.speakly;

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
public final class SpeaklyApplication_MembersInjector implements MembersInjector<SpeaklyApplication> {
  // Providers are kept instead of values, so nothing is created until injectMembers calls get().
  private final Provider<com.dalrivan.speakly.core.speaklyrepository.global.GlobalRepository> globalRepositoryProvider;

  private final Provider<com.dalrivan.speakly.core.speaklyrepository.user.UserRepository> userRepositoryProvider;

  private final Provider<com.dalrivan.speakly.core.speaklylocal.global.GlobalLocalDataSource> globalLdsProvider;

  private final Provider<com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics> analyticsProvider;

  private final Provider<com.dalrivan.speakly.core.androidutils.support.Support> supportProvider;

  private final Provider<com.dalrivan.speakly.feature.paywall.PaywallFeature> paywallFeatureProvider;

  // Asks for the concrete RemoteImportDataProviderImpl, not the RemoteImportDataProvider interface
  // that MainActivity's injector uses.
  private final Provider<com.dalrivan.speakly.shared.RemoteImportDataProviderImpl> remoteImportDataProviderProvider;

  private final Provider<com.dalrivan.speakly.feature.studyreminders.notification.StudyReminderNotification> studyReminderNotificationProvider;

  private final Provider<com.dalrivan.speakly.push.CommunityPushNotifications> communityPushNotificationsProvider;

  private final Provider<com.dalrivan.speakly.core.androidutils.AppForegroundState> appForegroundStateProvider;

  // The provider type comes from androidx.hilt.work rather than from this app's own packages.
  private final Provider<androidx.hilt.work.HiltWorkerFactory> workerFactoryProvider;

  private final Provider<com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider> dispatchersProvider;

  private final Provider<com.dalrivan.speakly.feature.learningfocus.LearningFocusFeature> learningFocusFeatureProvider;

  // Private, so create() is the only way to build one; each argument is stored as given, with no
  // checks.
  private SpeaklyApplication_MembersInjector(Provider<com.dalrivan.speakly.core.speaklyrepository.global.GlobalRepository> globalRepositoryProvider, Provider<com.dalrivan.speakly.core.speaklyrepository.user.UserRepository> userRepositoryProvider, Provider<com.dalrivan.speakly.core.speaklylocal.global.GlobalLocalDataSource> globalLdsProvider, Provider<com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics> analyticsProvider, Provider<com.dalrivan.speakly.core.androidutils.support.Support> supportProvider, Provider<com.dalrivan.speakly.feature.paywall.PaywallFeature> paywallFeatureProvider, Provider<com.dalrivan.speakly.shared.RemoteImportDataProviderImpl> remoteImportDataProviderProvider, Provider<com.dalrivan.speakly.feature.studyreminders.notification.StudyReminderNotification> studyReminderNotificationProvider, Provider<com.dalrivan.speakly.push.CommunityPushNotifications> communityPushNotificationsProvider, Provider<com.dalrivan.speakly.core.androidutils.AppForegroundState> appForegroundStateProvider, Provider<androidx.hilt.work.HiltWorkerFactory> workerFactoryProvider, Provider<com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider> dispatchersProvider, Provider<com.dalrivan.speakly.feature.learningfocus.LearningFocusFeature> learningFocusFeatureProvider) {
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.globalLdsProvider = globalLdsProvider;
    this.analyticsProvider = analyticsProvider;
    this.supportProvider = supportProvider;
    this.paywallFeatureProvider = paywallFeatureProvider;
    this.remoteImportDataProviderProvider = remoteImportDataProviderProvider;
    this.studyReminderNotificationProvider = studyReminderNotificationProvider;
    this.communityPushNotificationsProvider = communityPushNotificationsProvider;
    this.appForegroundStateProvider = appForegroundStateProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.learningFocusFeatureProvider = learningFocusFeatureProvider;
  }

  @Override
  public void injectMembers(SpeaklyApplication instance) {
    // Thirteen get() calls run in declaration order; if one throws, the fields before it stay set
    // and the rest are left unchanged.
    injectGlobalRepository(instance, globalRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectGlobalLds(instance, globalLdsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectSupport(instance, supportProvider.get());
    injectPaywallFeature(instance, paywallFeatureProvider.get());
    injectRemoteImportDataProvider(instance, remoteImportDataProviderProvider.get());
    injectStudyReminderNotification(instance, studyReminderNotificationProvider.get());
    injectCommunityPushNotifications(instance, communityPushNotificationsProvider.get());
    injectAppForegroundState(instance, appForegroundStateProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectDispatchers(instance, dispatchersProvider.get());
    injectLearningFocusFeature(instance, learningFocusFeatureProvider.get());
  }

  // Static factory the component calls with the providers in the same order as the constructor's
  // parameters.
  public static MembersInjector<SpeaklyApplication> create(Provider<com.dalrivan.speakly.core.speaklyrepository.global.GlobalRepository> globalRepositoryProvider, Provider<com.dalrivan.speakly.core.speaklyrepository.user.UserRepository> userRepositoryProvider, Provider<com.dalrivan.speakly.core.speaklylocal.global.GlobalLocalDataSource> globalLdsProvider, Provider<com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics> analyticsProvider, Provider<com.dalrivan.speakly.core.androidutils.support.Support> supportProvider, Provider<com.dalrivan.speakly.feature.paywall.PaywallFeature> paywallFeatureProvider, Provider<com.dalrivan.speakly.shared.RemoteImportDataProviderImpl> remoteImportDataProviderProvider, Provider<com.dalrivan.speakly.feature.studyreminders.notification.StudyReminderNotification> studyReminderNotificationProvider, Provider<com.dalrivan.speakly.push.CommunityPushNotifications> communityPushNotificationsProvider, Provider<com.dalrivan.speakly.core.androidutils.AppForegroundState> appForegroundStateProvider, Provider<androidx.hilt.work.HiltWorkerFactory> workerFactoryProvider, Provider<com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider> dispatchersProvider, Provider<com.dalrivan.speakly.feature.learningfocus.LearningFocusFeature> learningFocusFeatureProvider) {
    return new SpeaklyApplication_MembersInjector(globalRepositoryProvider, userRepositoryProvider, globalLdsProvider, analyticsProvider, supportProvider, paywallFeatureProvider, remoteImportDataProviderProvider, studyReminderNotificationProvider, communityPushNotificationsProvider, appForegroundStateProvider, workerFactoryProvider, dispatchersProvider, learningFocusFeatureProvider);
  }

  // The annotation names the SpeaklyApplication field written; a direct assignment from this class
  // needs that field to be non-private.
  @InjectedFieldSignature("com.dalrivan.speakly.SpeaklyApplication.globalRepository")
  public static void injectGlobalRepository(SpeaklyApplication instance, com.dalrivan.speakly.core.speaklyrepository.global.GlobalRepository globalRepository) {
    instance.globalRepository = globalRepository;
  }

  // Public and static, so this field can be set alone without injectMembers.
  @InjectedFieldSignature("com.dalrivan.speakly.SpeaklyApplication.userRepository")
  public static void injectUserRepository(SpeaklyApplication instance, com.dalrivan.speakly.core.speaklyrepository.user.UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  // Assigns the GlobalLocalDataSource to the field named globalLds.
  @InjectedFieldSignature("com.dalrivan.speakly.SpeaklyApplication.globalLds")
  public static void injectGlobalLds(SpeaklyApplication instance, com.dalrivan.speakly.core.speaklylocal.global.GlobalLocalDataSource globalLds) {
    instance.globalLds = globalLds;
  }

  // Overwrites any analytics object the application already held.
  @InjectedFieldSignature("com.dalrivan.speakly.SpeaklyApplication.analytics")
  public static void injectAnalytics(SpeaklyApplication instance, com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics analytics) {
    instance.analytics = analytics;
  }

  // Stores the given Support object in SpeaklyApplication.support.
  @InjectedFieldSignature("com.dalrivan.speakly.SpeaklyApplication.support")
  public static void injectSupport(SpeaklyApplication instance, com.dalrivan.speakly.core.androidutils.support.Support support) {
    instance.support = support;
  }

  // Sets the PaywallFeature field; injectMembers calls this sixth.
  @InjectedFieldSignature("com.dalrivan.speakly.SpeaklyApplication.paywallFeature")
  public static void injectPaywallFeature(SpeaklyApplication instance, com.dalrivan.speakly.feature.paywall.PaywallFeature paywallFeature) {
    instance.paywallFeature = paywallFeature;
  }

  // The field is typed as the concrete implementation, so only a RemoteImportDataProviderImpl can
  // be stored here.
  @InjectedFieldSignature("com.dalrivan.speakly.SpeaklyApplication.remoteImportDataProvider")
  public static void injectRemoteImportDataProvider(SpeaklyApplication instance, com.dalrivan.speakly.shared.RemoteImportDataProviderImpl remoteImportDataProvider) {
    instance.remoteImportDataProvider = remoteImportDataProvider;
  }

  // Stores the StudyReminderNotification given.
  @InjectedFieldSignature("com.dalrivan.speakly.SpeaklyApplication.studyReminderNotification")
  public static void injectStudyReminderNotification(SpeaklyApplication instance, com.dalrivan.speakly.feature.studyreminders.notification.StudyReminderNotification studyReminderNotification) {
    instance.studyReminderNotification = studyReminderNotification;
  }

  // Assigns the CommunityPushNotifications field from the value passed in.
  @InjectedFieldSignature("com.dalrivan.speakly.SpeaklyApplication.communityPushNotifications")
  public static void injectCommunityPushNotifications(SpeaklyApplication instance, com.dalrivan.speakly.push.CommunityPushNotifications communityPushNotifications) {
    instance.communityPushNotifications = communityPushNotifications;
  }

  // Sets the AppForegroundState field, just before the worker factory in injectMembers.
  @InjectedFieldSignature("com.dalrivan.speakly.SpeaklyApplication.appForegroundState")
  public static void injectAppForegroundState(SpeaklyApplication instance, com.dalrivan.speakly.core.androidutils.AppForegroundState appForegroundState) {
    instance.appForegroundState = appForegroundState;
  }

  // Stores the HiltWorkerFactory in SpeaklyApplication.workerFactory.
  @InjectedFieldSignature("com.dalrivan.speakly.SpeaklyApplication.workerFactory")
  public static void injectWorkerFactory(SpeaklyApplication instance, androidx.hilt.work.HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  // Assigns the DispatcherProvider to the field named dispatchers.
  @InjectedFieldSignature("com.dalrivan.speakly.SpeaklyApplication.dispatchers")
  public static void injectDispatchers(SpeaklyApplication instance, com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider dispatchers) {
    instance.dispatchers = dispatchers;
  }

  // Last setter injectMembers calls, so once this field is set all thirteen have been.
  @InjectedFieldSignature("com.dalrivan.speakly.SpeaklyApplication.learningFocusFeature")
  public static void injectLearningFocusFeature(SpeaklyApplication instance, com.dalrivan.speakly.feature.learningfocus.LearningFocusFeature learningFocusFeature) {
    instance.learningFocusFeature = learningFocusFeature;
  }

}
