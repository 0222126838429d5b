/*
 * Builds AiLevelTestRemoteDataSourceImpl objects from an AiLevelTestApi and a
 * RemoteResponseProcessor. Both providers are fixed through create. get reads each provider and
 * passes the pair to newInstance, which calls the constructor, so every get call builds a new data
 * source even when the providers return shared dependencies.
 */
package com.dalrivan.speakly.feature.aileveltest.remote;

import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessor;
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
    "rawtypes"
})
public final class AiLevelTestRemoteDataSourceImpl_Factory implements Factory<AiLevelTestRemoteDataSourceImpl> {
  private final Provider<AiLevelTestApi> apiProvider;

  private final Provider<RemoteResponseProcessor> responseProcessorProvider;

  private AiLevelTestRemoteDataSourceImpl_Factory(Provider<AiLevelTestApi> apiProvider, Provider<RemoteResponseProcessor> responseProcessorProvider) {
    this.apiProvider = apiProvider;
    this.responseProcessorProvider = responseProcessorProvider;
  }

  @Override
  public AiLevelTestRemoteDataSourceImpl get() {
    return newInstance(apiProvider.get(), responseProcessorProvider.get());
  }

  public static AiLevelTestRemoteDataSourceImpl_Factory create(Provider<AiLevelTestApi> apiProvider, Provider<RemoteResponseProcessor> responseProcessorProvider) {
    return new AiLevelTestRemoteDataSourceImpl_Factory(apiProvider, responseProcessorProvider);
  }

  // Takes the two dependencies directly, for a caller that already has them and needs no
  // providers.
  public static AiLevelTestRemoteDataSourceImpl newInstance(AiLevelTestApi api, RemoteResponseProcessor responseProcessor) {
    return new AiLevelTestRemoteDataSourceImpl(api, responseProcessor);
  }
}
