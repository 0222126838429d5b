/*
 * Builds HomeViewModel from eight dependencies: the paywall feature, community repository, push
 * token registrar, feature announcements repository, community UI signals, screen view tracker,
 * community profile feature and app foreground state. create keeps the eight providers, get
 * resolves each once, and newInstance passes them to the constructor in that fixed order.
 * HomeViewModel_HiltModules binds a HomeViewModel into the ViewModel map, the type this factory
 * produces. No instance is kept here.
 */
package com.dalrivan.speakly.ui;

import com.dalrivan.speakly.core.androidutils.AppForegroundState;
import com.dalrivan.speakly.core.speaklylocal.community.CommunityProfileFeature;
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository;
import com.dalrivan.speakly.core.speaklyrepository.notifications.FeatureAnnouncementsRepository;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker;
import com.dalrivan.speakly.feature.community.ui.CommunityUiSignals;
import com.dalrivan.speakly.feature.paywall.PaywallFeature;
import com.dalrivan.speakly.push.PushTokenRegistrar;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  // The provider fields mirror the constructor parameters one for one and are never reassigned.
  private final Provider<PaywallFeature> paywallFeatureProvider;

  private final Provider<CommunityRepository> communityRepositoryProvider;

  // PushTokenRegistrar is the type PushTokenRegistrar_Factory builds and the service injector
  // stores; here it goes to the view model.
  private final Provider<PushTokenRegistrar> pushTokenRegistrarProvider;

  private final Provider<FeatureAnnouncementsRepository> featureAnnouncementsRepositoryProvider;

  // Named signalsProvider here, while other classes call the same CommunityUiSignals type
  // uiSignals or communityUiSignals.
  private final Provider<CommunityUiSignals> signalsProvider;

  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private final Provider<CommunityProfileFeature> communityProfileFeatureProvider;

  private final Provider<AppForegroundState> appForegroundStateProvider;

  // Stores the eight providers without calling any of them.
  private HomeViewModel_Factory(Provider<PaywallFeature> paywallFeatureProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<PushTokenRegistrar> pushTokenRegistrarProvider,
      Provider<FeatureAnnouncementsRepository> featureAnnouncementsRepositoryProvider,
      Provider<CommunityUiSignals> signalsProvider,
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<CommunityProfileFeature> communityProfileFeatureProvider,
      Provider<AppForegroundState> appForegroundStateProvider) {
    this.paywallFeatureProvider = paywallFeatureProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.pushTokenRegistrarProvider = pushTokenRegistrarProvider;
    this.featureAnnouncementsRepositoryProvider = featureAnnouncementsRepositoryProvider;
    this.signalsProvider = signalsProvider;
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.communityProfileFeatureProvider = communityProfileFeatureProvider;
    this.appForegroundStateProvider = appForegroundStateProvider;
  }

  @Override
  public HomeViewModel get() {
    // Eight lookups per call, paywall feature first and app foreground state last. If a provider
    // throws, the later ones are skipped and no view model is built.
    return newInstance(paywallFeatureProvider.get(), communityRepositoryProvider.get(), pushTokenRegistrarProvider.get(), featureAnnouncementsRepositoryProvider.get(), signalsProvider.get(), screenViewTrackerProvider.get(), communityProfileFeatureProvider.get(), appForegroundStateProvider.get());
  }

  // Forwards to the private constructor, which only this method calls, so create is the one way to
  // get this factory.
  public static HomeViewModel_Factory create(Provider<PaywallFeature> paywallFeatureProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<PushTokenRegistrar> pushTokenRegistrarProvider,
      Provider<FeatureAnnouncementsRepository> featureAnnouncementsRepositoryProvider,
      Provider<CommunityUiSignals> signalsProvider,
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<CommunityProfileFeature> communityProfileFeatureProvider,
      Provider<AppForegroundState> appForegroundStateProvider) {
    return new HomeViewModel_Factory(paywallFeatureProvider, communityRepositoryProvider, pushTokenRegistrarProvider, featureAnnouncementsRepositoryProvider, signalsProvider, screenViewTrackerProvider, communityProfileFeatureProvider, appForegroundStateProvider);
  }

  // Provider-free path taking the eight dependencies in the same order as get. Nothing is checked
  // or kept before the constructor runs.
  public static HomeViewModel newInstance(PaywallFeature paywallFeature,
      CommunityRepository communityRepository, PushTokenRegistrar pushTokenRegistrar,
      FeatureAnnouncementsRepository featureAnnouncementsRepository, CommunityUiSignals signals,
      ScreenViewTracker screenViewTracker, CommunityProfileFeature communityProfileFeature,
      AppForegroundState appForegroundState) {
    return new HomeViewModel(paywallFeature, communityRepository, pushTokenRegistrar, featureAnnouncementsRepository, signals, screenViewTracker, communityProfileFeature, appForegroundState);
  }
}
