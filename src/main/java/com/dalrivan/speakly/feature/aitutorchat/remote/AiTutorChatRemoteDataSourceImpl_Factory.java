/*
 * Builds AiTutorChatRemoteDataSourceImpl from an AiTutorChatApi and a RemoteResponseProcessor,
 * each taken from its own provider. create stores both providers without reading them. get reads
 * them on each call and hands the values to newInstance, which calls the constructor.
 */
package com.dalrivan.speakly.feature.aitutorchat.remote;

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
public final class AiTutorChatRemoteDataSourceImpl_Factory implements Factory<AiTutorChatRemoteDataSourceImpl> {
  private final Provider<AiTutorChatApi> apiProvider;

  private final Provider<RemoteResponseProcessor> responseProcessorProvider;

  private AiTutorChatRemoteDataSourceImpl_Factory(Provider<AiTutorChatApi> apiProvider, Provider<RemoteResponseProcessor> responseProcessorProvider) {
    this.apiProvider = apiProvider;
    this.responseProcessorProvider = responseProcessorProvider;
  }

  @Override
  public AiTutorChatRemoteDataSourceImpl get() {
    // Both providers are resolved on every get. They are read api first and response processor
    // second, matching the constructor's parameter order.
    return newInstance(apiProvider.get(), responseProcessorProvider.get());
  }

  public static AiTutorChatRemoteDataSourceImpl_Factory create(Provider<AiTutorChatApi> apiProvider, Provider<RemoteResponseProcessor> responseProcessorProvider) {
    return new AiTutorChatRemoteDataSourceImpl_Factory(apiProvider, responseProcessorProvider);
  }

  // Can be used directly when both dependencies are already at hand, which skips the providers.
  public static AiTutorChatRemoteDataSourceImpl newInstance(AiTutorChatApi api, RemoteResponseProcessor responseProcessor) {
    return new AiTutorChatRemoteDataSourceImpl(api, responseProcessor);
  }
}
