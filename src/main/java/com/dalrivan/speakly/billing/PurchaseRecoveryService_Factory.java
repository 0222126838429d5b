/*
 * Builds PurchaseRecoveryService from six dependencies: the Play billing service, billing and user
 * repositories, paywall feature and tracker, and analytics. create() captures the providers. get()
 * resolves each provider once per call and hands the values to newInstance, which invokes the
 * constructor in the same argument order. The ScopeMetadata annotation records the Singleton
 * scope, but this class itself caches nothing, so two get() calls construct two services.
 */
package com.dalrivan.speakly.billing;

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.speaklyrepository.billing.BillingRepository;
import com.dalrivan.speakly.core.speaklyrepository.billing.GooglePlayBillingService;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.feature.paywall.PaywallFeature;
import com.dalrivan.speakly.feature.paywall.PaywallTracker;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PurchaseRecoveryService_Factory implements Factory<PurchaseRecoveryService> {
  /**
   * There is one provider per constructor parameter. Each is held, not invoked, until get() is
   * called.
   */
  private final Provider<GooglePlayBillingService> billingServiceProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PaywallFeature> paywallFeatureProvider;

  private final Provider<PaywallTracker> paywallTrackerProvider;

  private final Provider<SpeaklyAnalytics> analyticsProvider;

  private PurchaseRecoveryService_Factory(Provider<GooglePlayBillingService> billingServiceProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PaywallFeature> paywallFeatureProvider,
      Provider<PaywallTracker> paywallTrackerProvider,
      Provider<SpeaklyAnalytics> analyticsProvider) {
    this.billingServiceProvider = billingServiceProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.paywallFeatureProvider = paywallFeatureProvider;
    this.paywallTrackerProvider = paywallTrackerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PurchaseRecoveryService get() {
    // The providers run in this order on every call. If a provider hands out a fresh object, the
    // service receives a fresh dependency too. An exception from any provider stops construction.
    return newInstance(billingServiceProvider.get(), billingRepositoryProvider.get(), userRepositoryProvider.get(), paywallFeatureProvider.get(), paywallTrackerProvider.get(), analyticsProvider.get());
  }

  /**
   * Argument order matches the constructor. Because all six types differ, swapping two providers
   * fails to compile, which guards the wiring.
   */
  public static PurchaseRecoveryService_Factory create(Provider<GooglePlayBillingService> billingServiceProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PaywallFeature> paywallFeatureProvider,
      Provider<PaywallTracker> paywallTrackerProvider,
      Provider<SpeaklyAnalytics> analyticsProvider) {
    return new PurchaseRecoveryService_Factory(billingServiceProvider, billingRepositoryProvider, userRepositoryProvider, paywallFeatureProvider, paywallTrackerProvider, analyticsProvider);
  }

  /**
   * Direct construction path that bypasses providers entirely.
   */
  public static PurchaseRecoveryService newInstance(GooglePlayBillingService billingService, BillingRepository billingRepository, UserRepository userRepository, PaywallFeature paywallFeature, PaywallTracker paywallTracker, SpeaklyAnalytics analytics) {
    return new PurchaseRecoveryService(billingService, billingRepository, userRepository, paywallFeature, paywallTracker, analytics);
  }
}
