/*
 * Builds BillingRemoteDataSourceImpl from a BillingApi and a RemoteResponseProcessor, both held as
 * providers captured by create(). Each get() asks apiProvider first and responseProcessorProvider
 * second, then calls newInstance(). A new data source is therefore returned on every call, built
 * from whatever objects those providers supply at that moment.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource;

import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessor;
import com.dalrivan.speakly.core.speaklyremote.api.BillingApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for BillingRemoteDataSourceImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingRemoteDataSourceImpl_Factory implements Factory<BillingRemoteDataSourceImpl> {
  private final Provider<BillingApi> apiProvider;

  private final Provider<RemoteResponseProcessor> responseProcessorProvider;

  private BillingRemoteDataSourceImpl_Factory(Provider<BillingApi> apiProvider, Provider<RemoteResponseProcessor> responseProcessorProvider) {
    this.apiProvider = apiProvider;
    this.responseProcessorProvider = responseProcessorProvider;
  }

  @Override
  public BillingRemoteDataSourceImpl get() {
    return newInstance(apiProvider.get(), responseProcessorProvider.get());
  }

  // Takes providers rather than instances, so neither the BillingApi nor the processor is
  // requested until get() is first called.
  public static BillingRemoteDataSourceImpl_Factory create(Provider<BillingApi> apiProvider, Provider<RemoteResponseProcessor> responseProcessorProvider) {
    return new BillingRemoteDataSourceImpl_Factory(apiProvider, responseProcessorProvider);
  }

  public static BillingRemoteDataSourceImpl newInstance(BillingApi api, RemoteResponseProcessor responseProcessor) {
    return new BillingRemoteDataSourceImpl(api, responseProcessor);
  }
}
