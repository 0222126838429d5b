/*
 * Wires ForegroundUserRefresher to the user repository, the Google Play billing service and
 * analytics. create keeps the three providers, get resolves them in that order, and newInstance
 * passes them to the constructor by position. Despite the Singleton scope metadata, this class
 * keeps no instance, so each get gives a new refresher.
 */
package com.dalrivan.speakly.shared;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata()
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ForegroundUserRefresher_Factory implements Factory<ForegroundUserRefresher> {
  private final Provider<com.dalrivan.speakly.core.speaklyrepository.user.UserRepository> userRepositoryProvider;

  // The billing provider is queried only inside get, so the billing service is not touched when
  // the factory is created.
  private final Provider<com.dalrivan.speakly.core.speaklyrepository.billing.GooglePlayBillingService> billingServiceProvider;

  private final Provider<com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics> analyticsProvider;

  private ForegroundUserRefresher_Factory(Provider<com.dalrivan.speakly.core.speaklyrepository.user.UserRepository> userRepositoryProvider, Provider<com.dalrivan.speakly.core.speaklyrepository.billing.GooglePlayBillingService> billingServiceProvider, Provider<com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics> analyticsProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ForegroundUserRefresher get() {
    // One lookup per provider per call, left to right. If the billing provider throws, analytics
    // is never asked.
    return newInstance(userRepositoryProvider.get(), billingServiceProvider.get(), analyticsProvider.get());
  }

  public static ForegroundUserRefresher_Factory create(Provider<com.dalrivan.speakly.core.speaklyrepository.user.UserRepository> userRepositoryProvider, Provider<com.dalrivan.speakly.core.speaklyrepository.billing.GooglePlayBillingService> billingServiceProvider, Provider<com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics> analyticsProvider) {
    return new ForegroundUserRefresher_Factory(userRepositoryProvider, billingServiceProvider, analyticsProvider);
  }

  // Direct path with no provider lookups; the three arguments go to the constructor in the same
  // order that get uses.
  public static ForegroundUserRefresher newInstance(com.dalrivan.speakly.core.speaklyrepository.user.UserRepository userRepository, com.dalrivan.speakly.core.speaklyrepository.billing.GooglePlayBillingService billingService, com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics analytics) {
    return new ForegroundUserRefresher(userRepository, billingService, analytics);
  }
}
