/*
 * Writes the component's dependencies into MainActivity's injected fields. The component passes
 * one Provider per field to create(), the injector keeps them, and injectMembers takes a value
 * from each and hands it to a static setter that assigns the matching MainActivity field directly.
 * Values are resolved only when injectMembers runs and not when the injector is built, so
 * construction never creates any of the dependencies.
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
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // Providers are held rather than values, so each injectMembers call asks the component again;
  // whether a shared or a new object comes back depends on how that type is bound.
  private final Provider<com.dalrivan.speakly.core.audioutils.player.AudioPlayer> audioPlayerProvider;

  private final Provider<com.dalrivan.speakly.core.audioutils.player.SoundPlayer> soundPlayerProvider;

  private final Provider<com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics> analyticsProvider;

  private final Provider<com.dalrivan.speakly.shared.CacheCleaner> cacheCleanerProvider;

  // Typed as the RemoteImportDataProvider interface, whereas SpeaklyApplication's injector asks
  // for the concrete RemoteImportDataProviderImpl.
  private final Provider<com.dalrivan.speakly.core.speaklyremote.RemoteImportDataProvider> remoteImportDataProviderProvider;

  private final Provider<com.dalrivan.speakly.push.PushTokenRegistrar> pushTokenRegistrarProvider;

  private final Provider<com.dalrivan.speakly.core.speaklylocal.community.CommunityOnboardingResumeGuard> communityOnboardingResumeGuardProvider;

  private final Provider<com.dalrivan.speakly.push.CommunityPushIntentHandler> communityPushIntentHandlerProvider;

  private final Provider<com.dalrivan.speakly.shared.ForegroundUserRefresher> foregroundUserRefresherProvider;

  private final Provider<com.dalrivan.speakly.core.speaklylocal.analytics.AppSessionFeature> appSessionFeatureProvider;

  private final Provider<com.dalrivan.speakly.billing.PurchaseRecoveryService> purchaseRecoveryServiceProvider;

  private final Provider<com.dalrivan.speakly.navigation.navigators.SpeaklyNavigatorProvider> navigatorProviderProvider;

  private final Provider<com.dalrivan.speakly.navigation.SavedStateNavBackStack> savedStateNavBackStackProvider;

  private final Provider<com.dalrivan.speakly.push.AnnouncementPushIntentHandler> announcementPushIntentHandlerProvider;

  private final Provider<com.dalrivan.speakly.core.speaklyrepository.user.UserRepository> userRepositoryProvider;

  // Private, so create() is the only way to build one; the arguments are stored as given, with no
  // null checks.
  private MainActivity_MembersInjector(Provider<com.dalrivan.speakly.core.audioutils.player.AudioPlayer> audioPlayerProvider, Provider<com.dalrivan.speakly.core.audioutils.player.SoundPlayer> soundPlayerProvider, Provider<com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics> analyticsProvider, Provider<com.dalrivan.speakly.shared.CacheCleaner> cacheCleanerProvider, Provider<com.dalrivan.speakly.core.speaklyremote.RemoteImportDataProvider> remoteImportDataProviderProvider, Provider<com.dalrivan.speakly.push.PushTokenRegistrar> pushTokenRegistrarProvider, Provider<com.dalrivan.speakly.core.speaklylocal.community.CommunityOnboardingResumeGuard> communityOnboardingResumeGuardProvider, Provider<com.dalrivan.speakly.push.CommunityPushIntentHandler> communityPushIntentHandlerProvider, Provider<com.dalrivan.speakly.shared.ForegroundUserRefresher> foregroundUserRefresherProvider, Provider<com.dalrivan.speakly.core.speaklylocal.analytics.AppSessionFeature> appSessionFeatureProvider, Provider<com.dalrivan.speakly.billing.PurchaseRecoveryService> purchaseRecoveryServiceProvider, Provider<com.dalrivan.speakly.navigation.navigators.SpeaklyNavigatorProvider> navigatorProviderProvider, Provider<com.dalrivan.speakly.navigation.SavedStateNavBackStack> savedStateNavBackStackProvider, Provider<com.dalrivan.speakly.push.AnnouncementPushIntentHandler> announcementPushIntentHandlerProvider, Provider<com.dalrivan.speakly.core.speaklyrepository.user.UserRepository> userRepositoryProvider) {
    this.audioPlayerProvider = audioPlayerProvider;
    this.soundPlayerProvider = soundPlayerProvider;
    this.analyticsProvider = analyticsProvider;
    this.cacheCleanerProvider = cacheCleanerProvider;
    this.remoteImportDataProviderProvider = remoteImportDataProviderProvider;
    this.pushTokenRegistrarProvider = pushTokenRegistrarProvider;
    this.communityOnboardingResumeGuardProvider = communityOnboardingResumeGuardProvider;
    this.communityPushIntentHandlerProvider = communityPushIntentHandlerProvider;
    this.foregroundUserRefresherProvider = foregroundUserRefresherProvider;
    this.appSessionFeatureProvider = appSessionFeatureProvider;
    this.purchaseRecoveryServiceProvider = purchaseRecoveryServiceProvider;
    this.navigatorProviderProvider = navigatorProviderProvider;
    this.savedStateNavBackStackProvider = savedStateNavBackStackProvider;
    this.announcementPushIntentHandlerProvider = announcementPushIntentHandlerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are set in declaration order with one get() per field; if a get() throws, the fields
    // before it stay set and the later ones are left unchanged.
    injectAudioPlayer(instance, audioPlayerProvider.get());
    injectSoundPlayer(instance, soundPlayerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectCacheCleaner(instance, cacheCleanerProvider.get());
    injectRemoteImportDataProvider(instance, remoteImportDataProviderProvider.get());
    injectPushTokenRegistrar(instance, pushTokenRegistrarProvider.get());
    injectCommunityOnboardingResumeGuard(instance, communityOnboardingResumeGuardProvider.get());
    injectCommunityPushIntentHandler(instance, communityPushIntentHandlerProvider.get());
    injectForegroundUserRefresher(instance, foregroundUserRefresherProvider.get());
    injectAppSessionFeature(instance, appSessionFeatureProvider.get());
    injectPurchaseRecoveryService(instance, purchaseRecoveryServiceProvider.get());
    injectNavigatorProvider(instance, navigatorProviderProvider.get());
    injectSavedStateNavBackStack(instance, savedStateNavBackStackProvider.get());
    injectAnnouncementPushIntentHandler(instance, announcementPushIntentHandlerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  // Static factory the component calls with one Provider per injected field, in the same order as
  // the constructor's parameters.
  public static MembersInjector<MainActivity> create(Provider<com.dalrivan.speakly.core.audioutils.player.AudioPlayer> audioPlayerProvider, Provider<com.dalrivan.speakly.core.audioutils.player.SoundPlayer> soundPlayerProvider, Provider<com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics> analyticsProvider, Provider<com.dalrivan.speakly.shared.CacheCleaner> cacheCleanerProvider, Provider<com.dalrivan.speakly.core.speaklyremote.RemoteImportDataProvider> remoteImportDataProviderProvider, Provider<com.dalrivan.speakly.push.PushTokenRegistrar> pushTokenRegistrarProvider, Provider<com.dalrivan.speakly.core.speaklylocal.community.CommunityOnboardingResumeGuard> communityOnboardingResumeGuardProvider, Provider<com.dalrivan.speakly.push.CommunityPushIntentHandler> communityPushIntentHandlerProvider, Provider<com.dalrivan.speakly.shared.ForegroundUserRefresher> foregroundUserRefresherProvider, Provider<com.dalrivan.speakly.core.speaklylocal.analytics.AppSessionFeature> appSessionFeatureProvider, Provider<com.dalrivan.speakly.billing.PurchaseRecoveryService> purchaseRecoveryServiceProvider, Provider<com.dalrivan.speakly.navigation.navigators.SpeaklyNavigatorProvider> navigatorProviderProvider, Provider<com.dalrivan.speakly.navigation.SavedStateNavBackStack> savedStateNavBackStackProvider, Provider<com.dalrivan.speakly.push.AnnouncementPushIntentHandler> announcementPushIntentHandlerProvider, Provider<com.dalrivan.speakly.core.speaklyrepository.user.UserRepository> userRepositoryProvider) {
    return new MainActivity_MembersInjector(audioPlayerProvider, soundPlayerProvider, analyticsProvider, cacheCleanerProvider, remoteImportDataProviderProvider, pushTokenRegistrarProvider, communityOnboardingResumeGuardProvider, communityPushIntentHandlerProvider, foregroundUserRefresherProvider, appSessionFeatureProvider, purchaseRecoveryServiceProvider, navigatorProviderProvider, savedStateNavBackStackProvider, announcementPushIntentHandlerProvider, userRepositoryProvider);
  }

  // The annotation names the MainActivity field this setter writes; a direct assignment from this
  // class only compiles if that field is not private.
  @InjectedFieldSignature("com.dalrivan.speakly.MainActivity.audioPlayer")
  public static void injectAudioPlayer(MainActivity instance, com.dalrivan.speakly.core.audioutils.player.AudioPlayer audioPlayer) {
    instance.audioPlayer = audioPlayer;
  }

  // Public and static, so this one field can be set on its own without running injectMembers.
  @InjectedFieldSignature("com.dalrivan.speakly.MainActivity.soundPlayer")
  public static void injectSoundPlayer(MainActivity instance, com.dalrivan.speakly.core.audioutils.player.SoundPlayer soundPlayer) {
    instance.soundPlayer = soundPlayer;
  }

  // Overwrites any analytics object the activity already held.
  @InjectedFieldSignature("com.dalrivan.speakly.MainActivity.analytics")
  public static void injectAnalytics(MainActivity instance, com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics analytics) {
    instance.analytics = analytics;
  }

  // Stores the given CacheCleaner in MainActivity.cacheCleaner; nothing here checks the value
  // before storing it.
  @InjectedFieldSignature("com.dalrivan.speakly.MainActivity.cacheCleaner")
  public static void injectCacheCleaner(MainActivity instance, com.dalrivan.speakly.shared.CacheCleaner cacheCleaner) {
    instance.cacheCleaner = cacheCleaner;
  }

  // The parameter takes the interface type, so any RemoteImportDataProvider binding can be placed
  // in the field.
  @InjectedFieldSignature("com.dalrivan.speakly.MainActivity.remoteImportDataProvider")
  public static void injectRemoteImportDataProvider(MainActivity instance, com.dalrivan.speakly.core.speaklyremote.RemoteImportDataProvider remoteImportDataProvider) {
    instance.remoteImportDataProvider = remoteImportDataProvider;
  }

  // Assigns MainActivity.pushTokenRegistrar; injectMembers calls this sixth, after the remote
  // import provider is set.
  @InjectedFieldSignature("com.dalrivan.speakly.MainActivity.pushTokenRegistrar")
  public static void injectPushTokenRegistrar(MainActivity instance, com.dalrivan.speakly.push.PushTokenRegistrar pushTokenRegistrar) {
    instance.pushTokenRegistrar = pushTokenRegistrar;
  }

  // Sets the activity's CommunityOnboardingResumeGuard field from the value given.
  @InjectedFieldSignature("com.dalrivan.speakly.MainActivity.communityOnboardingResumeGuard")
  public static void injectCommunityOnboardingResumeGuard(MainActivity instance, com.dalrivan.speakly.core.speaklylocal.community.CommunityOnboardingResumeGuard communityOnboardingResumeGuard) {
    instance.communityOnboardingResumeGuard = communityOnboardingResumeGuard;
  }

  // One of two push intent handlers set on the activity; the announcement handler is set
  // separately by injectAnnouncementPushIntentHandler.
  @InjectedFieldSignature("com.dalrivan.speakly.MainActivity.communityPushIntentHandler")
  public static void injectCommunityPushIntentHandler(MainActivity instance, com.dalrivan.speakly.push.CommunityPushIntentHandler communityPushIntentHandler) {
    instance.communityPushIntentHandler = communityPushIntentHandler;
  }

  // Assigns MainActivity.foregroundUserRefresher with the value given.
  @InjectedFieldSignature("com.dalrivan.speakly.MainActivity.foregroundUserRefresher")
  public static void injectForegroundUserRefresher(MainActivity instance, com.dalrivan.speakly.shared.ForegroundUserRefresher foregroundUserRefresher) {
    instance.foregroundUserRefresher = foregroundUserRefresher;
  }

  // Sets the AppSessionFeature field; injectMembers calls this tenth.
  @InjectedFieldSignature("com.dalrivan.speakly.MainActivity.appSessionFeature")
  public static void injectAppSessionFeature(MainActivity instance, com.dalrivan.speakly.core.speaklylocal.analytics.AppSessionFeature appSessionFeature) {
    instance.appSessionFeature = appSessionFeature;
  }

  // Stores the given PurchaseRecoveryService in MainActivity.purchaseRecoveryService.
  @InjectedFieldSignature("com.dalrivan.speakly.MainActivity.purchaseRecoveryService")
  public static void injectPurchaseRecoveryService(MainActivity instance, com.dalrivan.speakly.billing.PurchaseRecoveryService purchaseRecoveryService) {
    instance.purchaseRecoveryService = purchaseRecoveryService;
  }

  // Assigns the SpeaklyNavigatorProvider to MainActivity.navigatorProvider.
  @InjectedFieldSignature("com.dalrivan.speakly.MainActivity.navigatorProvider")
  public static void injectNavigatorProvider(MainActivity instance, com.dalrivan.speakly.navigation.navigators.SpeaklyNavigatorProvider navigatorProvider) {
    instance.navigatorProvider = navigatorProvider;
  }

  // Sets the activity's SavedStateNavBackStack field, just before the announcement handler in
  // injectMembers.
  @InjectedFieldSignature("com.dalrivan.speakly.MainActivity.savedStateNavBackStack")
  public static void injectSavedStateNavBackStack(MainActivity instance, com.dalrivan.speakly.navigation.SavedStateNavBackStack savedStateNavBackStack) {
    instance.savedStateNavBackStack = savedStateNavBackStack;
  }

  // Stores the announcement push handler, the second push intent handler the activity holds.
  @InjectedFieldSignature("com.dalrivan.speakly.MainActivity.announcementPushIntentHandler")
  public static void injectAnnouncementPushIntentHandler(MainActivity instance, com.dalrivan.speakly.push.AnnouncementPushIntentHandler announcementPushIntentHandler) {
    instance.announcementPushIntentHandler = announcementPushIntentHandler;
  }

  // Last setter injectMembers calls, so once this field is set all fifteen have been.
  @InjectedFieldSignature("com.dalrivan.speakly.MainActivity.userRepository")
  public static void injectUserRepository(MainActivity instance, com.dalrivan.speakly.core.speaklyrepository.user.UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

}
