/*
 * Builds SpeaklyAnalyticsImpl objects from three providers: build configuration, consent manager
 * and conversion store. create() only stores the providers, so nothing is resolved until get()
 * runs. get() then pulls one value from each provider and passes them to newInstance, which calls
 * the constructor. The class keeps no built instance, so each get() yields a new object.
 */
package com.dalrivan.speakly.analytics;

import com.dalrivan.speakly.core.androidutils.config.BuildConfigProvider;
import com.dalrivan.speakly.core.speaklylocal.analytics.AppsFlyerConversionStore;
import com.dalrivan.speakly.core.speaklylocal.consent.ConsentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpeaklyAnalyticsImpl_Factory implements Factory<SpeaklyAnalyticsImpl> {
  private final Provider<BuildConfigProvider> buildConfigProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<AppsFlyerConversionStore> appsFlyerConversionStoreProvider;

  private SpeaklyAnalyticsImpl_Factory(Provider<BuildConfigProvider> buildConfigProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<AppsFlyerConversionStore> appsFlyerConversionStoreProvider) {
    this.buildConfigProvider = buildConfigProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.appsFlyerConversionStoreProvider = appsFlyerConversionStoreProvider;
  }

  @Override
  public SpeaklyAnalyticsImpl get() {
    // Providers are queried in constructor-argument order on every call. A provider that throws
    // stops the build before the constructor runs.
    return newInstance(buildConfigProvider.get(), consentManagerProvider.get(), appsFlyerConversionStoreProvider.get());
  }

  public static SpeaklyAnalyticsImpl_Factory create(
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<AppsFlyerConversionStore> appsFlyerConversionStoreProvider) {
    return new SpeaklyAnalyticsImpl_Factory(buildConfigProvider, consentManagerProvider, appsFlyerConversionStoreProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies and need no providers.
   */
  public static SpeaklyAnalyticsImpl newInstance(BuildConfigProvider buildConfigProvider,
      ConsentManager consentManager, AppsFlyerConversionStore appsFlyerConversionStore) {
    return new SpeaklyAnalyticsImpl(buildConfigProvider, consentManager, appsFlyerConversionStore);
  }
}
