/*
 * Dagger factory for MicroFixRemoteDataSourceImpl. create stores the MicroFixApi and
 * RemoteResponseProcessor providers once; each get resolves both again and hands them to
 * newInstance, which calls the constructor directly. Callers that already hold both dependencies
 * can call newInstance and skip the providers.
 */
package com.dalrivan.speakly.feature.microfix.remote;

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
public final class MicroFixRemoteDataSourceImpl_Factory implements Factory<MicroFixRemoteDataSourceImpl> {
  private final Provider<MicroFixApi> apiProvider;

  private final Provider<RemoteResponseProcessor> responseProcessorProvider;

  private MicroFixRemoteDataSourceImpl_Factory(Provider<MicroFixApi> apiProvider, Provider<RemoteResponseProcessor> responseProcessorProvider) {
    this.apiProvider = apiProvider;
    this.responseProcessorProvider = responseProcessorProvider;
  }

  @Override
  public MicroFixRemoteDataSourceImpl get() {
    // Arguments follow the constructor's order, API first and response processor second, and both
    // providers are queried on every call.
    return newInstance(apiProvider.get(), responseProcessorProvider.get());
  }

  public static MicroFixRemoteDataSourceImpl_Factory create(Provider<MicroFixApi> apiProvider, Provider<RemoteResponseProcessor> responseProcessorProvider) {
    return new MicroFixRemoteDataSourceImpl_Factory(apiProvider, responseProcessorProvider);
  }

  public static MicroFixRemoteDataSourceImpl newInstance(MicroFixApi api, RemoteResponseProcessor responseProcessor) {
    return new MicroFixRemoteDataSourceImpl(api, responseProcessor);
  }
}
