/*
 * Assembles LanguagesAndSubscriptionsViewModel from one runtime argument, a
 * LanguagesAndSubscriptionsNavigator, plus nine injected dependencies. create captures the nine
 * providers, and get takes the navigator, resolves each provider in field order and forwards
 * everything to newInstance, which calls the view model constructor. Unlike the other factories
 * shown, it does not implement Factory, because its get needs the navigator.
 * LanguagesAndSubscriptionsViewModel_Factory_Impl wraps it to meet the assisted
 * LanguagesAndSubscriptionsViewModel.Factory interface.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions;

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.speaklyrepository.SettingsRepository;
import com.dalrivan.speakly.core.speaklyrepository.billing.BillingRepository;
import com.dalrivan.speakly.core.speaklyrepository.global.GlobalRepository;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.feature.firstdaygoal.FirstDayGoalFeature;
import com.dalrivan.speakly.feature.paywall.PaywallTracker;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguagesAndSubscriptionsViewModel_Factory {
  /**
   * Each provider field is resolved on every get, so each new view model receives instances
   * according to that binding's own scope, never shared by this factory.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<FirstDayGoalFeature> firstDayGoalFeatureProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<SpeaklyAnalytics> analyticsProvider;

  private final Provider<PaywallTracker> paywallTrackerProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  /**
   * Private, so instances come only from create, which takes the providers in the same order as
   * the constructor's arguments after the navigator.
   */
  private LanguagesAndSubscriptionsViewModel_Factory(Provider<UserRepository> userRepositoryProvider, Provider<GlobalRepository> globalRepositoryProvider, Provider<SettingsRepository> settingsRepositoryProvider, Provider<FirstDayGoalFeature> firstDayGoalFeatureProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<SpeaklyAnalytics> analyticsProvider, Provider<PaywallTracker> paywallTrackerProvider, Provider<BillingRepository> billingRepositoryProvider, Provider<ScreenViewTracker> screenViewTrackerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.firstDayGoalFeatureProvider = firstDayGoalFeatureProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.analyticsProvider = analyticsProvider;
    this.paywallTrackerProvider = paywallTrackerProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.screenViewTrackerProvider = screenViewTrackerProvider;
  }

  /**
   * The navigator is not injected but arrives per call, so one factory can build view models for
   * different navigators. The other nine values are fetched again each time, and nothing is
   * cached, so two calls give two separate view models.
   */
  public LanguagesAndSubscriptionsViewModel get(LanguagesAndSubscriptionsNavigator navigator) {
    return newInstance(navigator, userRepositoryProvider.get(), globalRepositoryProvider.get(), settingsRepositoryProvider.get(), firstDayGoalFeatureProvider.get(), dispatcherProviderProvider.get(), analyticsProvider.get(), paywallTrackerProvider.get(), billingRepositoryProvider.get(), screenViewTrackerProvider.get());
  }

  /**
   * The argument order matches newInstance and the view model constructor, minus the navigator,
   * which is supplied later at get time.
   */
  public static LanguagesAndSubscriptionsViewModel_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<GlobalRepository> globalRepositoryProvider, Provider<SettingsRepository> settingsRepositoryProvider, Provider<FirstDayGoalFeature> firstDayGoalFeatureProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<SpeaklyAnalytics> analyticsProvider, Provider<PaywallTracker> paywallTrackerProvider, Provider<BillingRepository> billingRepositoryProvider, Provider<ScreenViewTracker> screenViewTrackerProvider) {
    return new LanguagesAndSubscriptionsViewModel_Factory(userRepositoryProvider, globalRepositoryProvider, settingsRepositoryProvider, firstDayGoalFeatureProvider, dispatcherProviderProvider, analyticsProvider, paywallTrackerProvider, billingRepositoryProvider, screenViewTrackerProvider);
  }

  /**
   * The navigator is the first constructor argument. Callers holding ready instances can use this
   * directly and bypass the providers.
   */
  public static LanguagesAndSubscriptionsViewModel newInstance(LanguagesAndSubscriptionsNavigator navigator, UserRepository userRepository, GlobalRepository globalRepository, SettingsRepository settingsRepository, FirstDayGoalFeature firstDayGoalFeature, DispatcherProvider dispatcherProvider, SpeaklyAnalytics analytics, PaywallTracker paywallTracker, BillingRepository billingRepository, ScreenViewTracker screenViewTracker) {
    return new LanguagesAndSubscriptionsViewModel(navigator, userRepository, globalRepository, settingsRepository, firstDayGoalFeature, dispatcherProvider, analytics, paywallTracker, billingRepository, screenViewTracker);
  }
}
