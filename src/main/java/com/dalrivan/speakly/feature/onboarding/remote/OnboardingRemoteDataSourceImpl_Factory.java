/*
 * Dagger factory for OnboardingRemoteDataSourceImpl. create stores an API provider and a
 * response-processor provider. Each get asks both providers for a value and passes the two values
 * to newInstance, which calls the constructor.
 */
package com.dalrivan.speakly.feature.onboarding.remote;

import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingRemoteDataSourceImpl_Factory implements Factory<OnboardingRemoteDataSourceImpl> {
  private final Provider<OnboardingApi> apiProvider;

  private final Provider<RemoteResponseProcessor> responseProcessorProvider;

  /**
   * Private, so instances come from create.
   */
  private OnboardingRemoteDataSourceImpl_Factory(Provider<OnboardingApi> apiProvider,
      Provider<RemoteResponseProcessor> responseProcessorProvider) {
    this.apiProvider = apiProvider;
    this.responseProcessorProvider = responseProcessorProvider;
  }

  @Override
  public OnboardingRemoteDataSourceImpl get() {
    // Both providers are queried on each get call, so whether two data sources share an API or
    // processor depends on how those are bound.
    return newInstance(apiProvider.get(), responseProcessorProvider.get());
  }

  public static OnboardingRemoteDataSourceImpl_Factory create(Provider<OnboardingApi> apiProvider,
      Provider<RemoteResponseProcessor> responseProcessorProvider) {
    return new OnboardingRemoteDataSourceImpl_Factory(apiProvider, responseProcessorProvider);
  }

  /**
   * Builds the data source from objects that already exist, with no providers involved.
   */
  public static OnboardingRemoteDataSourceImpl newInstance(OnboardingApi api,
      RemoteResponseProcessor responseProcessor) {
    return new OnboardingRemoteDataSourceImpl(api, responseProcessor);
  }
}
