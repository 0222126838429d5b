/*
 * Creates GooglePlayBillingService from the application Context, analytics, build configuration
 * and feature flags. get() resolves the four providers and hands them to newInstance; the factory
 * keeps no service of its own.
 */
package com.dalrivan.speakly.core.speaklyrepository.billing;

import android.content.Context;
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.androidutils.config.BuildConfigProvider;
import com.dalrivan.speakly.core.featureflags.FeatureFlags;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope metadata means the component keeps the first service this factory returns and
 * reuses it. The ApplicationContext qualifier makes the Context parameter receive the application
 * Context from Hilt rather than an Activity's.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GooglePlayBillingService_Factory implements Factory<GooglePlayBillingService> {
  // Bound under the ApplicationContext qualifier, so an unqualified Context binding would not
  // satisfy it.
  private final Provider<Context> contextProvider;

  private final Provider<SpeaklyAnalytics> analyticsProvider;

  private final Provider<BuildConfigProvider> buildConfigProviderProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private GooglePlayBillingService_Factory(Provider<Context> contextProvider, Provider<SpeaklyAnalytics> analyticsProvider, Provider<BuildConfigProvider> buildConfigProviderProvider, Provider<FeatureFlags> featureFlagsProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public GooglePlayBillingService get() {
    // Called outside the component's cache, this would create another service each time, since the
    // factory itself does not enforce the Singleton scope.
    return newInstance(contextProvider.get(), analyticsProvider.get(), buildConfigProviderProvider.get(), featureFlagsProvider.get());
  }

  public static GooglePlayBillingService_Factory create(Provider<Context> contextProvider, Provider<SpeaklyAnalytics> analyticsProvider, Provider<BuildConfigProvider> buildConfigProviderProvider, Provider<FeatureFlags> featureFlagsProvider) {
    return new GooglePlayBillingService_Factory(contextProvider, analyticsProvider, buildConfigProviderProvider, featureFlagsProvider);
  }

  public static GooglePlayBillingService newInstance(Context context, SpeaklyAnalytics analytics, BuildConfigProvider buildConfigProvider, FeatureFlags featureFlags) {
    return new GooglePlayBillingService(context, analytics, buildConfigProvider, featureFlags);
  }
}
