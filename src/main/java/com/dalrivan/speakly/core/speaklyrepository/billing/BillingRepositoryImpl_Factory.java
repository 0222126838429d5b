/*
 * Creates BillingRepositoryImpl from a billing remote data source, a GooglePlayBillingService and
 * a DispatcherProvider. get() resolves all three providers on every call and passes them to
 * newInstance, so each call yields a new repository built on whatever the providers hand back.
 */
package com.dalrivan.speakly.core.speaklyrepository.billing;

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.speaklyremote.datasource.BillingRemoteDataSource;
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
public final class BillingRepositoryImpl_Factory implements Factory<BillingRepositoryImpl> {
  private final Provider<BillingRemoteDataSource> remoteDataSourceProvider;

  // Supplies the type that GooglePlayBillingService_Factory marks as Singleton-scoped. Within one
  // component, successive repositories can therefore receive the same billing service even though
  // each repository is new.
  private final Provider<GooglePlayBillingService> googlePlayBillingServiceProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private BillingRepositoryImpl_Factory(Provider<BillingRemoteDataSource> remoteDataSourceProvider, Provider<GooglePlayBillingService> googlePlayBillingServiceProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.googlePlayBillingServiceProvider = googlePlayBillingServiceProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public BillingRepositoryImpl get() {
    // The three get() calls follow the constructor order; an exception from any provider aborts
    // construction.
    return newInstance(remoteDataSourceProvider.get(), googlePlayBillingServiceProvider.get(), dispatcherProviderProvider.get());
  }

  public static BillingRepositoryImpl_Factory create(Provider<BillingRemoteDataSource> remoteDataSourceProvider, Provider<GooglePlayBillingService> googlePlayBillingServiceProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new BillingRepositoryImpl_Factory(remoteDataSourceProvider, googlePlayBillingServiceProvider, dispatcherProviderProvider);
  }

  // Static constructor call for callers holding ready instances; it adds no checks of its own.
  public static BillingRepositoryImpl newInstance(BillingRemoteDataSource remoteDataSource, GooglePlayBillingService googlePlayBillingService, DispatcherProvider dispatcherProvider) {
    return new BillingRepositoryImpl(remoteDataSource, googlePlayBillingService, dispatcherProvider);
  }
}
