/*
 * Constructs FavouriteRemoteDataSourceImpl from a FavouriteApi and a RemoteResponseProcessor,
 * obtained through the providers stored by create(). Each get() resolves both providers afresh and
 * forwards them through newInstance(), yielding a separate data source per call. Whether the API
 * or processor is shared between those objects is decided by the providers, not here.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource;

import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessor;
import com.dalrivan.speakly.core.speaklyremote.api.FavouriteApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for FavouriteRemoteDataSourceImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavouriteRemoteDataSourceImpl_Factory implements Factory<FavouriteRemoteDataSourceImpl> {
  private final Provider<FavouriteApi> apiProvider;

  private final Provider<RemoteResponseProcessor> responseProcessorProvider;

  private FavouriteRemoteDataSourceImpl_Factory(Provider<FavouriteApi> apiProvider, Provider<RemoteResponseProcessor> responseProcessorProvider) {
    this.apiProvider = apiProvider;
    this.responseProcessorProvider = responseProcessorProvider;
  }

  @Override
  public FavouriteRemoteDataSourceImpl get() {
    // The API is resolved before the processor because Java evaluates method arguments left to
    // right.
    return newInstance(apiProvider.get(), responseProcessorProvider.get());
  }

  public static FavouriteRemoteDataSourceImpl_Factory create(Provider<FavouriteApi> apiProvider, Provider<RemoteResponseProcessor> responseProcessorProvider) {
    return new FavouriteRemoteDataSourceImpl_Factory(apiProvider, responseProcessorProvider);
  }

  // Usable without providers when both dependencies are already at hand.
  public static FavouriteRemoteDataSourceImpl newInstance(FavouriteApi api, RemoteResponseProcessor responseProcessor) {
    return new FavouriteRemoteDataSourceImpl(api, responseProcessor);
  }
}
