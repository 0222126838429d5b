/*
 * Fills the eight injectable fields of a SpeaklyFirebaseMessagingService: the token registrar,
 * community push notifications, community UI signals, the feature announcements repository, the
 * onboarding flow feature, app foreground state, diagnostics and analytics. create stores one
 * provider per field. injectMembers asks each provider once and hands the result to a static
 * setter that writes the field directly. The setters can also be called on their own to set a
 * single field. They assign fields by name, so each target field must stay reachable from this
 * package.
 */
package com.dalrivan.speakly.push;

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
public final class SpeaklyFirebaseMessagingService_MembersInjector implements MembersInjector<SpeaklyFirebaseMessagingService> {
  // Each provider field feeds exactly one service field. All are fixed at construction and never
  // reassigned.
  private final Provider<com.dalrivan.speakly.push.PushTokenRegistrar> pushTokenRegistrarProvider;

  private final Provider<com.dalrivan.speakly.push.CommunityPushNotifications> communityPushNotificationsProvider;

  private final Provider<com.dalrivan.speakly.feature.community.ui.CommunityUiSignals> communityUiSignalsProvider;

  private final Provider<com.dalrivan.speakly.core.speaklyrepository.notifications.FeatureAnnouncementsRepository> featureAnnouncementsRepositoryProvider;

  private final Provider<com.dalrivan.speakly.core.featureflags.OnboardingFlowFeature> onboardingFlowFeatureProvider;

  private final Provider<com.dalrivan.speakly.core.androidutils.AppForegroundState> appForegroundStateProvider;

  private final Provider<com.dalrivan.speakly.push.PushDiagnostics> diagnosticsProvider;

  private final Provider<com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics> analyticsProvider;

  // Arguments are stored unread. Nothing is resolved until injectMembers runs, so building the
  // injector does not touch the providers.
  private SpeaklyFirebaseMessagingService_MembersInjector(Provider<com.dalrivan.speakly.push.PushTokenRegistrar> pushTokenRegistrarProvider, Provider<com.dalrivan.speakly.push.CommunityPushNotifications> communityPushNotificationsProvider, Provider<com.dalrivan.speakly.feature.community.ui.CommunityUiSignals> communityUiSignalsProvider, Provider<com.dalrivan.speakly.core.speaklyrepository.notifications.FeatureAnnouncementsRepository> featureAnnouncementsRepositoryProvider, Provider<com.dalrivan.speakly.core.featureflags.OnboardingFlowFeature> onboardingFlowFeatureProvider, Provider<com.dalrivan.speakly.core.androidutils.AppForegroundState> appForegroundStateProvider, Provider<com.dalrivan.speakly.push.PushDiagnostics> diagnosticsProvider, Provider<com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics> analyticsProvider) {
    this.pushTokenRegistrarProvider = pushTokenRegistrarProvider;
    this.communityPushNotificationsProvider = communityPushNotificationsProvider;
    this.communityUiSignalsProvider = communityUiSignalsProvider;
    this.featureAnnouncementsRepositoryProvider = featureAnnouncementsRepositoryProvider;
    this.onboardingFlowFeatureProvider = onboardingFlowFeatureProvider;
    this.appForegroundStateProvider = appForegroundStateProvider;
    this.diagnosticsProvider = diagnosticsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Fields are written in declaration order, registrar first and analytics last. If a provider
  // throws, the earlier fields stay set and the later ones are untouched, so the service can end
  // up partly injected. Calling this twice resolves every provider again and overwrites all eight
  // fields.
  @Override
  public void injectMembers(SpeaklyFirebaseMessagingService instance) {
    injectPushTokenRegistrar(instance, pushTokenRegistrarProvider.get());
    injectCommunityPushNotifications(instance, communityPushNotificationsProvider.get());
    injectCommunityUiSignals(instance, communityUiSignalsProvider.get());
    injectFeatureAnnouncementsRepository(instance, featureAnnouncementsRepositoryProvider.get());
    injectOnboardingFlowFeature(instance, onboardingFlowFeatureProvider.get());
    injectAppForegroundState(instance, appForegroundStateProvider.get());
    injectDiagnostics(instance, diagnosticsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  // The return type is the MembersInjector interface, so callers see only injectMembers and not
  // the concrete class.
  public static MembersInjector<SpeaklyFirebaseMessagingService> create(Provider<com.dalrivan.speakly.push.PushTokenRegistrar> pushTokenRegistrarProvider, Provider<com.dalrivan.speakly.push.CommunityPushNotifications> communityPushNotificationsProvider, Provider<com.dalrivan.speakly.feature.community.ui.CommunityUiSignals> communityUiSignalsProvider, Provider<com.dalrivan.speakly.core.speaklyrepository.notifications.FeatureAnnouncementsRepository> featureAnnouncementsRepositoryProvider, Provider<com.dalrivan.speakly.core.featureflags.OnboardingFlowFeature> onboardingFlowFeatureProvider, Provider<com.dalrivan.speakly.core.androidutils.AppForegroundState> appForegroundStateProvider, Provider<com.dalrivan.speakly.push.PushDiagnostics> diagnosticsProvider, Provider<com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics> analyticsProvider) {
    return new SpeaklyFirebaseMessagingService_MembersInjector(pushTokenRegistrarProvider, communityPushNotificationsProvider, communityUiSignalsProvider, featureAnnouncementsRepositoryProvider, onboardingFlowFeatureProvider, appForegroundStateProvider, diagnosticsProvider, analyticsProvider);
  }

  // The signature string records which field this setter targets. It must name the same field that
  // the body assigns.
  @InjectedFieldSignature("com.dalrivan.speakly.push.SpeaklyFirebaseMessagingService.pushTokenRegistrar")
  public static void injectPushTokenRegistrar(SpeaklyFirebaseMessagingService instance, com.dalrivan.speakly.push.PushTokenRegistrar pushTokenRegistrar) {
    // Plain field write with no null check, so a null from the provider ends up in the field as
    // is.
    instance.pushTokenRegistrar = pushTokenRegistrar;
  }

  // Same pattern as the registrar setter, aimed at the community push notifications field.
  @InjectedFieldSignature("com.dalrivan.speakly.push.SpeaklyFirebaseMessagingService.communityPushNotifications")
  public static void injectCommunityPushNotifications(SpeaklyFirebaseMessagingService instance, com.dalrivan.speakly.push.CommunityPushNotifications communityPushNotifications) {
    instance.communityPushNotifications = communityPushNotifications;
  }

  // CommunityUiSignals is also a dependency in CommunityPushIntentHandler_Factory and
  // HomeViewModel_Factory. Whether they get the same instance depends on how that type is bound,
  // not on this setter.
  @InjectedFieldSignature("com.dalrivan.speakly.push.SpeaklyFirebaseMessagingService.communityUiSignals")
  public static void injectCommunityUiSignals(SpeaklyFirebaseMessagingService instance, com.dalrivan.speakly.feature.community.ui.CommunityUiSignals communityUiSignals) {
    instance.communityUiSignals = communityUiSignals;
  }

  // FeatureAnnouncementsRepository is also a HomeViewModel dependency; here it is only stored on
  // the service.
  @InjectedFieldSignature("com.dalrivan.speakly.push.SpeaklyFirebaseMessagingService.featureAnnouncementsRepository")
  public static void injectFeatureAnnouncementsRepository(SpeaklyFirebaseMessagingService instance, com.dalrivan.speakly.core.speaklyrepository.notifications.FeatureAnnouncementsRepository featureAnnouncementsRepository) {
    instance.featureAnnouncementsRepository = featureAnnouncementsRepository;
  }

  // Writes the onboarding flow feature object as given; the setter never reads it.
  @InjectedFieldSignature("com.dalrivan.speakly.push.SpeaklyFirebaseMessagingService.onboardingFlowFeature")
  public static void injectOnboardingFlowFeature(SpeaklyFirebaseMessagingService instance, com.dalrivan.speakly.core.featureflags.OnboardingFlowFeature onboardingFlowFeature) {
    instance.onboardingFlowFeature = onboardingFlowFeature;
  }

  // AppForegroundState is passed in unchanged. HomeViewModel_Factory wires the same type into the
  // view model.
  @InjectedFieldSignature("com.dalrivan.speakly.push.SpeaklyFirebaseMessagingService.appForegroundState")
  public static void injectAppForegroundState(SpeaklyFirebaseMessagingService instance, com.dalrivan.speakly.core.androidutils.AppForegroundState appForegroundState) {
    instance.appForegroundState = appForegroundState;
  }

  // Stores the PushDiagnostics value. PushTokenRegistrar_Factory wires the same type into the
  // registrar held by the first field.
  @InjectedFieldSignature("com.dalrivan.speakly.push.SpeaklyFirebaseMessagingService.diagnostics")
  public static void injectDiagnostics(SpeaklyFirebaseMessagingService instance, com.dalrivan.speakly.push.PushDiagnostics diagnostics) {
    instance.diagnostics = diagnostics;
  }

  // The announcement and community intent handlers and the token registrar also take analytics.
  // Here it is the last field written by injectMembers, so it is still unset if any earlier
  // provider failed.
  @InjectedFieldSignature("com.dalrivan.speakly.push.SpeaklyFirebaseMessagingService.analytics")
  public static void injectAnalytics(SpeaklyFirebaseMessagingService instance, com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics analytics) {
    instance.analytics = analytics;
  }

}
