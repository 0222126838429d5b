/*
 * Builds AiLeChatRemoteDataSourceImpl from an AiLeChatApi and a RemoteResponseProcessor, both read
 * from providers on each get. ScopeMetadata declares no scope, and get never caches, so every call
 * constructs a new data source. newInstance is the only constructor call.
 */
package com.dalrivan.speakly.feature.ailechat.remote;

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
public final class AiLeChatRemoteDataSourceImpl_Factory implements Factory<AiLeChatRemoteDataSourceImpl> {
  private final Provider<AiLeChatApi> apiProvider;

  private final Provider<RemoteResponseProcessor> responseProcessorProvider;

  private AiLeChatRemoteDataSourceImpl_Factory(Provider<AiLeChatApi> apiProvider, Provider<RemoteResponseProcessor> responseProcessorProvider) {
    this.apiProvider = apiProvider;
    this.responseProcessorProvider = responseProcessorProvider;
  }

  @Override
  public AiLeChatRemoteDataSourceImpl get() {
    // Both providers are queried on every call. If either provider fails, no data source is built.
    return newInstance(apiProvider.get(), responseProcessorProvider.get());
  }

  public static AiLeChatRemoteDataSourceImpl_Factory create(Provider<AiLeChatApi> apiProvider, Provider<RemoteResponseProcessor> responseProcessorProvider) {
    return new AiLeChatRemoteDataSourceImpl_Factory(apiProvider, responseProcessorProvider);
  }

  public static AiLeChatRemoteDataSourceImpl newInstance(AiLeChatApi api, RemoteResponseProcessor responseProcessor) {
    // Argument order is api, then response processor. It must track the data source's constructor.
    return new AiLeChatRemoteDataSourceImpl(api, responseProcessor);
  }
}
